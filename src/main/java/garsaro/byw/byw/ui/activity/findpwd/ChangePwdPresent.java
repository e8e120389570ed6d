/*
 * Implements the presenter by forwarding each request to the injected Api together with a listener
 * that hands the parsed response to the attached view. The view is set by attachView and cleared
 * by detachView, and each callback uses whatever view is held when the response arrives. The
 * Context is kept but not read by these methods.
 */
package garsaro.byw.byw.ui.activity.findpwd;

import android.content.Context;

import garsaro.byw.base.ActivityContext;
import garsaro.byw.byw.bean.ChangePwdBean;
import garsaro.byw.byw.bean.CommonBean;
import garsaro.byw.byw.bean.RegisterEmailBean;
import garsaro.byw.byw.net.okhttp.Api;
import garsaro.byw.byw.net.okhttp.HttpOnNextListener;

import javax.inject.Inject;

import rx.Subscription;

public class ChangePwdPresent implements ChangePwdContract.Presenter {

    private ChangePwdContract.View mView;

    /**
     * Set by field injection after the constructor has run, so it is still null inside the
     * constructor and usable only once the factory has injected members.
     */
    @Inject
    Api api;
    private Context mContext;

    @Inject
    public ChangePwdPresent(@ActivityContext Context context) {
        this.mContext = context;
    }

    @Override
    public void attachView(ChangePwdContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public Subscription getSendSms(String type, String phone) {
        // Only onNext is overridden, so only a successful response is handled here; the returned
        // Subscription lets the caller cancel the request.
        return api.registerSendSms(type, phone, new HttpOnNextListener<CommonBean>() {
            @Override
            public void onNext(CommonBean commonBean) {
                mView.getSendSmsSucce(commonBean);
            }
        });
    }

    @Override
    public Subscription getSendEmail(String type, String email) {
        return api.registerSendEmail(type, email, new HttpOnNextListener<RegisterEmailBean>() {
            @Override
            public void onNext(RegisterEmailBean commonBean) {
                mView.getSendEmailSucce(commonBean);
            }
        });
    }

    @Override
    public Subscription changePwd(String type, String email, String newPassword, String code) {
        return api.changePwd(type,email,newPassword,code, new HttpOnNextListener<ChangePwdBean>() {
            @Override
            public void onNext(ChangePwdBean changePwdBean) {
                mView.changePwdSucce(changePwdBean);
            }
        });
    }
}
