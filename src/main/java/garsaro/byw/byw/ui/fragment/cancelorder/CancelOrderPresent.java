package garsaro.byw.byw.ui.fragment.cancelorder;

import android.content.Context;

import garsaro.byw.base.ActivityContext;
import garsaro.byw.byw.bean.CommonBean;
import garsaro.byw.byw.bean.HistoryListBean;
import garsaro.byw.byw.net.okhttp.Api;
import garsaro.byw.byw.net.okhttp.HttpOnNextListener;

import javax.inject.Inject;

import rx.Subscription;

/**
 * Turns view requests into Api calls and casts each response before handing it to the attached
 * view.
 */
public class CancelOrderPresent implements CancelOrderContract.Presenter {
    private Context mContext;
    private CancelOrderContract.View mView;

    @Inject
    Api api;

    /**
     * Only the Context comes through the constructor. api is set afterwards by field injection, so
     * it is still null inside the constructor.
     */
    @Inject
    public CancelOrderPresent(@ActivityContext Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void attachView(CancelOrderContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public Subscription getCancelData(String Logintoken, int type ,String symbol, int  currentPage) {
        return api.getHistoryData(Logintoken, type, symbol,  currentPage, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                // The cast assumes the listener receives a HistoryListBean. Any other type throws
                // ClassCastException.
                HistoryListBean result = (HistoryListBean) o;
                mView.getCancelDataSucce(result);
            }
        });

    }

    @Override
    public Subscription cancelOrder(String logintoken, String orderId, int position) {
        return api.cancelOrder(logintoken, orderId, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                CommonBean commonBean = (CommonBean) o;
                // position is captured from the call: the row that asked, as the list stood then.
                mView.cancelOrderSucce(commonBean,position);
            }
        });
    }



}
