/*
 * Passes the add-bank-card requests to Api and sends each result it delivers to the matching
 * callback on the attached view. Both requests share the view reference, which attachView sets and
 * detachView clears.
 */
package garsaro.byw.byw.ui.activity.addbankcard;

import android.content.Context;

import garsaro.byw.base.ActivityContext;
import garsaro.byw.byw.net.okhttp.Api;

import javax.inject.Inject;

import rx.Subscription;

public class AddBankCardPresent implements AddBankCardContract.Presenter {
    @Inject
    Api api;
    private Context mContext;
    private AddBankCardContract.View mView;

    @Inject
    public AddBankCardPresent(@ActivityContext Context context) {
        this.mContext = context;
    }

    @Override
    public void attachView(AddBankCardContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public Subscription sendMessage(String type, String token) {
        // The callback reads mView when the response arrives, so the returned Subscription must be
        // unsubscribed before detachView clears it.
        return api.sendMessage(type, token, o -> mView.sendMessageSucce(o));
    }

    @Override
    public Subscription addBankCard(String phonecode, String totpcode, String account, String address, String bankcardtype, String token, String branch) {
        // The arguments go to Api in the same order, with the view callback appended last. The
        // same unsubscribe-before-detach rule applies here as for sendMessage.
        return api.addBankCard(phonecode, totpcode, account, address, bankcardtype, token, branch, o -> mView.addBankCardSucce(o));
    }
}
