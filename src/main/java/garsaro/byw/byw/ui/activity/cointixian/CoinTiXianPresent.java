/*
 * Presenter that sends two Api requests and hands each response to the attached view, returning
 * the request's Subscription so the caller can cancel it. attachView must run before a response
 * arrives, because both callbacks call mView directly; detachView sets it back to null.
 */
package garsaro.byw.byw.ui.activity.cointixian;

import android.content.Context;

import garsaro.byw.base.ActivityContext;
import garsaro.byw.byw.net.okhttp.Api;

import javax.inject.Inject;

import rx.Subscription;

public class CoinTiXianPresent implements CoinTiXianContract.Presenter {

    /**
     * Set after construction by the members injector, so it is still null inside the constructor.
     */
    @Inject
    Api api;
    
    private CoinTiXianContract.View mView;
    private Context mContext;

    @Inject
    public CoinTiXianPresent(@ActivityContext Context context) {
        
        mContext = context;
    }


    @Override
    public void attachView(CoinTiXianContract.View view) {
        
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public Subscription getCoinTiXianAddress(int coinId, String loginToken) {
        return api.getCoinTiXianAddress(coinId, loginToken, response -> {
           mView.getCoinTiXianAddressSucce(response);
        });
    }

    @Override
    public Subscription sendMessage(String type, String loginToken) {
        return api.sendMessage(type, loginToken, response -> mView.sendMessageSucce(response));
    }
}
