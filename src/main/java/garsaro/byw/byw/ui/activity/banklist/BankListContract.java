/*
 * Declares the view and presenter pair for the bank list screen: the presenter fetches the list
 * with a login token and hands the result to getBankListSucce.
 */
package garsaro.byw.byw.ui.activity.banklist;

import garsaro.byw.base.BaseView;
import garsaro.byw.byw.base.BasePresenter;
import garsaro.byw.byw.bean.BankListBean;

import rx.Subscription;

public interface BankListContract {

    interface View extends BaseView {

        void getBankListSucce(BankListBean bankListBean);

    }

    interface Presenter extends BasePresenter<BankListContract.View> {
        Subscription getBankList(String login_token);

    }
}
