/*
 * Pairs a registration View with its Presenter: each Presenter method starts a request and returns
 * its rx Subscription so the caller can hold it or unsubscribe, and the matching View callback
 * receives the parsed response bean.
 */
package garsaro.byw.byw.ui.activity.register;

import garsaro.byw.base.BaseView;
import garsaro.byw.byw.base.BasePresenter;
import garsaro.byw.byw.bean.CommonBean;
import garsaro.byw.byw.bean.RegisterBean;
import garsaro.byw.byw.bean.RegisterEmailBean;

import rx.Subscription;

public interface RegisterContract {

  interface View extends BaseView {
    void getSendSmsSucce(CommonBean response);
    void getSendEmailSucce(RegisterEmailBean response);
    void registerSucce(RegisterBean response);
  }

  interface Presenter extends BasePresenter<View> {
    Subscription getSendSms(String type, String mobile);
    Subscription getSendEmail(String type, String email);
    Subscription register(String type, String mobile, String yanzhengcode,String password,String intro_user);
  }
}
