/*
 * Pairs the presenter calls for the add-bank-card screen with the view callbacks that receive
 * their results. Each presenter call returns a Subscription the caller can cancel.
 */
package garsaro.byw.byw.ui.activity.addbankcard;

import garsaro.byw.base.BaseView;
import garsaro.byw.byw.base.BasePresenter;
import garsaro.byw.byw.bean.CommonBean;

import rx.Subscription;

public interface AddBankCardContract {
    interface Presenter extends BasePresenter<View> {

        Subscription sendMessage(String type, String token);

        Subscription addBankCard(String phonecode, String totpcode, String account, String address, String bankcardtype, String token, String branch);
    }

    interface View extends BaseView {
        void sendMessageSucce(CommonBean msg);

        void addBankCardSucce(CommonBean msg);
    }
}
