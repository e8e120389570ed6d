/*
 * Connects the sell screen to the network layer. A view is attached, each request is passed to the
 * injected Api along with a listener, and that listener hands the parsed bean to the view. The
 * returned Subscription lets the caller cancel a request, and detachView drops the view so later
 * data-fetch results are discarded.
 */
package garsaro.byw.byw.ui.fragment.sellout;

import android.content.Context;

import garsaro.byw.base.ActivityContext;
import garsaro.byw.byw.bean.BuyInBean;
import garsaro.byw.byw.bean.TradeBean;
import garsaro.byw.byw.net.okhttp.Api;
import garsaro.byw.byw.net.okhttp.HttpOnNextListener;

import javax.inject.Inject;

import rx.Subscription;

/**
 * Presenter for the sell-out screen. It forwards requests to the Api and hands the results to the
 * attached view.
 */
public class SellOutPresent implements SellOutContract.Presenter {

    /**
     * Set by attachView and cleared by detachView; it is null outside that window.
     */
    private SellOutContract.View mView;
    /**
     * Filled by field injection after construction, so it is still null inside the constructor.
     */
    @Inject
    Api api;
    private Context mContext;

    @Inject
    public SellOutPresent(@ActivityContext Context context) {
        this.mContext = context;
    }

    @Override
    public void attachView(SellOutContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public Subscription getSellOutData(String token, int coin_id) {
       // Sell-out data is fetched with getBuyInData.
       return api.getBuyInData(token, coin_id, new HttpOnNextListener<BuyInBean>() {
            @Override
            public void onNext(BuyInBean o) {
                // A polled request may answer after detachView.
                if (mView != null) {
                    mView.getSellOutDataSucce(o);
                }
            }
        });
    }

    @Override
    public Subscription startTrade(String token, int type, String symbol, String tradeCnyPrice, String tradeAmount, String tradePwd) {
        // The listener keeps the trade password and passes it back to the view along with the
        // trade result.
        return api.startTrade(token, type, symbol, tradeCnyPrice, tradeAmount, tradePwd, new HttpOnNextListener<TradeBean>() {
            @Override
            public void onNext(TradeBean o) {
                mView.startTradeSucce(o,tradePwd);
            }
        });
    }
}
