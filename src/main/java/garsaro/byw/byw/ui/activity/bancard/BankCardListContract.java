/*
 * Links the bank card list presenter with its view. Each presenter method starts a network request
 * and returns the Subscription for it. The view receives the parsed response.
 */
package garsaro.byw.byw.ui.activity.bancard;

import garsaro.byw.base.BaseView;
import garsaro.byw.byw.base.BasePresenter;
import garsaro.byw.byw.bean.CommonBean;
import garsaro.byw.byw.bean.UserAssetsBean;

import rx.Subscription;

public interface BankCardListContract {

    interface Presenter extends BasePresenter<View> {

       Subscription getBankCardList(String token);
       Subscription deleteBankCard(int bankId, String token, int position);
    }

    interface View extends BaseView {
        void getBankCardListSucce(UserAssetsBean beans);
        /**
         * Here position is the same value that was given to deleteBankCard, passed back unchanged.
         */
        void deleteBankCardSucce(CommonBean bean,int position);
    }
}
