/*
 * Pairs the presenter and view of the RmbTiXain screen. The presenter issues requests and returns
 * a Subscription the caller can unsubscribe, and the view receives each response as a CommonBean.
 */
package garsaro.byw.byw.ui.activity.rmbtixian;

import garsaro.byw.base.BaseView;
import garsaro.byw.byw.base.BasePresenter;
import garsaro.byw.byw.bean.CommonBean;

import rx.Subscription;

public interface RmbTiXainContract {

    interface Presenter extends BasePresenter<RmbTiXainContract.View> {
        Subscription sendMessage(String type, String loginToken);

        Subscription rmbTiXian(String tradePwd,String withdrawBalance,String bankType, String phoneCode, String totpCode, String withdrawBank,String loginToken);
    }

    interface View extends BaseView {
        void sendMessageSucce(CommonBean response);

        void rmbTiXianSucce(CommonBean response);

    }
}
