/*
 * Pairs the buy-in view callbacks with the presenter requests that trigger them.
 */
package garsaro.byw.byw.ui.fragment.buyin;

import garsaro.byw.base.BaseView;
import garsaro.byw.byw.base.BasePresenter;
import garsaro.byw.byw.bean.BuyInBean;
import garsaro.byw.byw.bean.TradeBean;

import rx.Subscription;

/**
 * Contract between the buy-in screen and its presenter, the twin of SellOutContract.
 */
public interface BuyInContract {
    interface View extends BaseView {
        /**
         * 买入数据请求成功
         */
        void getBuyInDataSucce(BuyInBean buyInBean);

        /**
         * 交易
         */
        void startTradeSucce(TradeBean tradeBean, String tradePwd);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Returns the Subscription so the caller can cancel a pending load.
         */
        Subscription getBuyInData(String token, int coin_id);
        /**
         * The password passed here comes back unchanged in startTradeSucce.
         */
        Subscription startTrade(String token, int type, String symbol, String tradeCnyPrice, String tradeAmount, String tradePwd);
    }
}
