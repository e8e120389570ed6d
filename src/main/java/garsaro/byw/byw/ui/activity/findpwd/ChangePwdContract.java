/*
 * Pairs the presenter for sending SMS or email codes and changing a password with the view that
 * receives the results. Each presenter request returns a Subscription the caller can cancel, and a
 * success arrives through the matching view callback.
 */
package garsaro.byw.byw.ui.activity.findpwd;

import garsaro.byw.base.BaseView;
import garsaro.byw.byw.base.BasePresenter;
import garsaro.byw.byw.bean.ChangePwdBean;
import garsaro.byw.byw.bean.CommonBean;
import garsaro.byw.byw.bean.RegisterEmailBean;

import rx.Subscription;

public interface ChangePwdContract {
    interface Presenter extends BasePresenter<View> {
        Subscription getSendSms(String type, String phone);
        Subscription getSendEmail(String type, String email);
        Subscription changePwd(String type, String email, String newPassword, String code);
    }

    interface View extends BaseView {
        void getSendSmsSucce(CommonBean commonBean);
        void getSendEmailSucce(RegisterEmailBean commonBean);
        void changePwdSucce(ChangePwdBean changePwdBean);
    }
}
