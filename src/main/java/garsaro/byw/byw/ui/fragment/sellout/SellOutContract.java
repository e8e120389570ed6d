/*
 * Defines both sides of the sell screen. The presenter starts the sell-data fetch and the trade
 * request, and each returns an Rx Subscription. Results come back through the View callbacks, and
 * startTradeSucce also receives the trade password that was submitted.
 */
package garsaro.byw.byw.ui.fragment.sellout;

import garsaro.byw.base.BaseView;
import garsaro.byw.byw.base.BasePresenter;
import garsaro.byw.byw.bean.BuyInBean;
import garsaro.byw.byw.bean.TradeBean;

import rx.Subscription;

public interface SellOutContract {
    interface View extends BaseView {
        /**
         * 卖出数据请求成功
         * @param buyInBean
         */
        void getSellOutDataSucce(BuyInBean buyInBean);

        /**
         * 交易
         * @param tradeBean
         */
        void startTradeSucce(TradeBean tradeBean,String tradePwd);
    }

    interface Presenter extends BasePresenter<View> {
        Subscription getSellOutData(String token, int coin_id);
        Subscription startTrade(String token, int type, String symbol, String tradeCnyPrice, String tradeAmount, String tradePwd);
    }
}
