/*
 * Forwards the screen's requests to the injected Api and hands each response back to the attached
 * view. attachView must be called before a response arrives, since each callback calls mView
 * directly. api is set by field injection after the constructor runs, so neither request method
 * may be called from the constructor.
 */
package garsaro.byw.byw.ui.activity.rmbtixian;

import android.content.Context;

import garsaro.byw.base.ActivityContext;
import garsaro.byw.byw.bean.CommonBean;
import garsaro.byw.byw.net.okhttp.Api;
import garsaro.byw.byw.net.okhttp.HttpOnNextListener;

import javax.inject.Inject;

import rx.Subscription;

public class RmbTiXainPresent implements RmbTiXainContract.Presenter {
    @Inject
    Api api;
    private Context mContext;
    private RmbTiXainContract.View mView;

    @Inject
    public RmbTiXainPresent(@ActivityContext Context context) {
        this.mContext = context;
    }


    @Override
    public void attachView(RmbTiXainContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    @Override
    public Subscription sendMessage(String type, String loginToken) {
        return api.sendMessage(type, loginToken, new HttpOnNextListener<CommonBean>() {
            @Override
            public void onNext(CommonBean o) {
                mView.sendMessageSucce(o);
            }
        });
    }

    @Override
    public Subscription rmbTiXian(String tradePwd, String withdrawBalance, String bankType, String phoneCode, String totpCode, String withdrawBank, String loginToken) {
        // The arguments pass to the Api unchanged and in the same order, and no checks happen
        // here.
        return api.rmbTiXian(tradePwd, withdrawBalance, bankType, phoneCode, totpCode, withdrawBank, loginToken, new HttpOnNextListener<CommonBean>() {
            @Override
            public void onNext(CommonBean o) {
                mView.rmbTiXianSucce(o);

            }
        });
    }

}
