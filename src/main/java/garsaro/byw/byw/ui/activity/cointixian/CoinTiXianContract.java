/*
 * Pairs the withdrawal screen with its presenter: the presenter's two requests return
 * Subscriptions that the activity keeps, and each answer comes back through the matching View
 * success callback.
 */
package garsaro.byw.byw.ui.activity.cointixian;

import garsaro.byw.base.BaseView;
import garsaro.byw.byw.base.BasePresenter;
import garsaro.byw.byw.bean.CoinTiXianAddressBean;
import garsaro.byw.byw.bean.CommonBean;

import rx.Subscription;

public interface CoinTiXianContract {
    interface View extends BaseView {

        // 获取提现地址 包括手续费
        void getCoinTiXianAddressSucce(CoinTiXianAddressBean result);

        /**
         * Receives the send-code result; the view itself decides success by its code.
         */
        void sendMessageSucce(CommonBean result);
    }

    interface Presenter extends BasePresenter<CoinTiXianContract.View> {
        // 获取提现地址 包括手续费
        Subscription getCoinTiXianAddress(int coinId, String loginToken);

        //发送验证码
        Subscription sendMessage(String type, String loginToken);
    }

}
