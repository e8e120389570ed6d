/*
 * Pairs the login view's result callback, loginSucce, with the presenter's login call, which
 * returns an RxJava Subscription that the caller can keep.
 */
package garsaro.byw.byw.ui.activity.login;

import garsaro.byw.base.BaseView;
import garsaro.byw.byw.base.BasePresenter;
import garsaro.byw.byw.bean.LoginBean;

import rx.Subscription;

public interface LoginContract {
    interface View extends BaseView{
        void loginSucce(LoginBean loginBean);
    }

    interface Presenter extends BasePresenter<View>{
        Subscription login(String phone, String pwd);
    }

}
