/*
 * Runs the buy-in requests through Api and passes each result to the attached view. The view is
 * set by attachView and cleared by detachView. Api is filled by field injection after the
 * constructor runs.
 */
package garsaro.byw.byw.ui.fragment.buyin;

import android.content.Context;

import garsaro.byw.base.ActivityContext;
import garsaro.byw.byw.bean.BuyInBean;
import garsaro.byw.byw.bean.TradeBean;
import garsaro.byw.byw.net.okhttp.Api;
import garsaro.byw.byw.net.okhttp.HttpOnNextListener;

import javax.inject.Inject;

import rx.Subscription;

/**
 * Presenter for the buy-in screen. It forwards requests to the Api and hands the results to the
 * attached view.
 */
public class BuyInPresent implements BuyInContract.Presenter {

    private BuyInContract.View mView;
    @Inject
    Api api;
    private Context mContext;

    @Inject
    public BuyInPresent(@ActivityContext Context context) {
        // The constructor must not use api, which is injected only after construction.
        this.mContext = context;
    }

    @Override
    public void attachView(BuyInContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public Subscription getBuyInData(String token, int coin_id) {
        // The listener calls onNext on success; the returned Subscription lets the caller cancel.
        return api.getBuyInData(token, coin_id, new HttpOnNextListener<BuyInBean>() {
            @Override
            public void onNext(BuyInBean o) {
                // A polled request may answer after detachView.
                if (mView != null) {
                    mView.getBuyInDataSucce(o);
                }
            }
        });
    }

    @Override
    public Subscription startTrade(String token, int type, String symbol, String tradeCnyPrice, String tradeAmount, String tradePwd) {
        // tradePwd is captured by the listener so the view receives it with the result.
        return api.startTrade(token, type, symbol, tradeCnyPrice, tradeAmount, tradePwd, new HttpOnNextListener<TradeBean>() {
            @Override
            public void onNext(TradeBean o) {
                // The trade password goes back to the view together with the TradeBean.
                mView.startTradeSucce(o, tradePwd);
            }
        });
    }
}
