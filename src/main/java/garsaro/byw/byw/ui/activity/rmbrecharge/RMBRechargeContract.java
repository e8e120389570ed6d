/*
 * Pairs each View callback with a Presenter request. Every Presenter method returns a Subscription
 * the caller can cancel, and its result arrives through the matching View method.
 */
package garsaro.byw.byw.ui.activity.rmbrecharge;

import garsaro.byw.base.BaseView;
import garsaro.byw.byw.base.BasePresenter;
import garsaro.byw.byw.bean.ChongZhiBean;
import garsaro.byw.byw.bean.QQBean;

import rx.Subscription;

public interface RMBRechargeContract {
    public interface View extends BaseView {
        /**
         * 获取人民币充值qq列表成功
         * @param response
         */
        void getRmbRechargeSucce(QQBean response);

        /**
         * 获取充值记录
         * @param response
         */
        void getRechargeRecordSucce(ChongZhiBean response);
    }

    /**
     * attachView and detachView come from BasePresenter and decide which View receives the
     * results.
     */
    public interface Presenter extends BasePresenter<View> {
        /**
         * 获取人民币充值qq列表
         */
        Subscription getRmbRecharge();

        /**
         * 获取充值记录
         * @param loginToken
         * @return
         */
        Subscription getRechargeRecord(String loginToken);
    }
}
