/*
 * Requests the bank list through the injected Api and forwards each result to the attached view.
 * attachView must run before a result arrives, and detachView clears the view reference.
 */
package garsaro.byw.byw.ui.activity.banklist;

import android.content.Context;

import garsaro.byw.base.ActivityContext;
import garsaro.byw.byw.net.okhttp.Api;

import javax.inject.Inject;

import rx.Subscription;

public class BankListPresent implements BankListContract.Presenter {

    private BankListContract.View mView;
    private Context mContext;
    /**
     * Set after construction by field injection, so it is still null inside the constructor.
     */
    @Inject
    Api api;

    /**
     * 要获取context
     */
    @Inject
    public BankListPresent(@ActivityContext Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void attachView(BankListContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public Subscription getBankList(String login_token) {
        // The Subscription from Api is returned unchanged so the caller can keep or unsubscribe
        // it.
        return api.getBankList(login_token, o -> {
            mView.getBankListSucce(o);
        });
    }


}
