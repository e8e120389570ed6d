/*
 * Forwards the screen's requests to Api and hands each reply back to the attached view. The view
 * is held in mView between attachView and detachView. api is set by field injection after the
 * constructor has run.
 */
package garsaro.byw.byw.ui.activity.addaddress;

import android.content.Context;

import garsaro.byw.base.ActivityContext;
import garsaro.byw.byw.bean.CommonBean;
import garsaro.byw.byw.net.okhttp.Api;
import garsaro.byw.byw.net.okhttp.HttpOnNextListener;

import javax.inject.Inject;

import rx.Subscription;

public class AddAddressPresent implements AddAddressContract.Presenter {

    private AddAddressContract.View mView;
    private Context mContext;

    @Inject
    Api api;

    @Inject
    public AddAddressPresent(@ActivityContext Context context) {
        this.mContext = context;
    }

    @Override
    public void attachView(AddAddressContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public Subscription sendMessage(String sendType, final String logintoken) {
        // The listener calls mView directly, so attachView must have run before a reply arrives.
        // The Subscription from Api is returned as is, so the activity can hold on to it.
        return api.sendMessage(sendType, logintoken, new HttpOnNextListener<CommonBean>() {
            @Override
            public void onNext(CommonBean results) {
                mView.sendMessageSucce(results);
            }
        });
    }

    @Override
    public Subscription addCoinAddress(String sendMsgCode, String googleCode, String remark, String withdrawAddr, int coinId, String logintoken) {
        return api.addCoinAddress(sendMsgCode, googleCode, remark, withdrawAddr, coinId, logintoken, new HttpOnNextListener<CommonBean>() {
            @Override
            public void onNext(CommonBean results) {
                mView.addCoinAddressSucce(results);
            }
        });
    }
}
