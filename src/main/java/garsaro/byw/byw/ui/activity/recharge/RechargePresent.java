/*
 * Forwards the deposit-address request to Api with a callback that passes the response to the
 * attached view. attachView must run before a reply arrives, and detachView clears the reference.
 */
package garsaro.byw.byw.ui.activity.recharge;

import android.content.Context;

import garsaro.byw.base.ActivityContext;
import garsaro.byw.byw.net.okhttp.Api;

import javax.inject.Inject;

import rx.Subscription;

public class RechargePresent implements RechargeContract.Presenter {

    @Inject
    Api api;

    private RechargeContract.View mView;
    private Context mContext;

    @Inject
    public RechargePresent(@ActivityContext Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void attachView(RechargeContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }


    @Override
    public Subscription chongZhiQRCode(String symbol, String logintoken) {
        return api.chongZhiQRCode(symbol, logintoken,
                response -> {
                    // mView is read when the reply arrives, not when the request is made.
                    mView.chongZhiQRCodeSucce(response);
                });
    }
}
