/*
 * Links the add-address screen to its presenter. The presenter starts the SMS-code and add-address
 * requests, each returning an rx Subscription the caller can keep. It reports each server reply to
 * the view as a CommonBean.
 */
package garsaro.byw.byw.ui.activity.addaddress;

import garsaro.byw.base.BaseView;
import garsaro.byw.byw.base.BasePresenter;
import garsaro.byw.byw.bean.CommonBean;

import rx.Subscription;

public interface AddAddressContract {

    interface View extends BaseView {

        void sendMessageSucce(CommonBean response);

        void addCoinAddressSucce(CommonBean response);
    }

    interface Presenter extends BasePresenter<View> {

        Subscription sendMessage(String sendType, String logintoken);

        Subscription addCoinAddress(String sendMsgCode, String googleCode, String remark, String withdrawAddr, int coinId, String logintoken);
    }
}
