/*
 * Pairs a presenter that starts the deposit-address request with a view that receives the
 * RechargeBean reply. The returned Subscription lets the caller keep hold of the request.
 */
package garsaro.byw.byw.ui.activity.recharge;

import garsaro.byw.base.BaseView;
import garsaro.byw.byw.base.BasePresenter;
import garsaro.byw.byw.bean.RechargeBean;

import rx.Subscription;

public interface RechargeContract {

    interface Presenter extends BasePresenter<View> {

        Subscription chongZhiQRCode(String symbol, String logintoken);
    }

    interface View extends BaseView {

        void chongZhiQRCodeSucce(RechargeBean response);
    }
}
