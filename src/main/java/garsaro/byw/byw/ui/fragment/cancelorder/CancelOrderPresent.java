/*
 * Presenter for the cancel-order screen. It holds one view between attachView and detachView, and
 * each request method returns the Subscription from Api so the caller can keep it. api is
 * field-injected after the constructor, so requests work only once
 * CancelOrderPresent_MembersInjector has run, as CancelOrderPresent_Factory.get does.
 */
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
 * Turns view requests into Api calls and hands each response to the attached view.
 */
public class CancelOrderPresent implements CancelOrderContract.Presenter {
    private Context mContext;
    /**
     * Read when a reply arrives, not when the request is made, so it is whichever view is attached
     * at that moment.
     */
    private CancelOrderContract.View mView;

    /**
     * Null during the constructor; set by CancelOrderPresent_MembersInjector right afterwards.
     */
    @Inject
    Api api;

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

    /**
     * Passes all four arguments through to getHistoryData unchanged; the page number is the
     * caller's pageNo.
     */
    @Override
    public Subscription getCancelData(String Logintoken, int type ,String symbol, int  currentPage) {
        return api.getHistoryData(Logintoken, type, symbol,  currentPage, new HttpOnNextListener<HistoryListBean>() {
            @Override
            public void onNext(HistoryListBean o) {
                mView.getCancelDataSucce(o);
            }
        });

    }

    /**
     * Only the token and orderId go to the server; position stays local and is handed back with
     * the reply.
     */
    @Override
    public Subscription cancelOrder(String logintoken, String orderId, int position) {
        return api.cancelOrder(logintoken, orderId, new HttpOnNextListener<CommonBean>() {
            @Override
            public void onNext(CommonBean o) {
                // position is captured from the call: the row that asked, as the list stood then.
                mView.cancelOrderSucce(o,position);
            }
        });
    }



}
