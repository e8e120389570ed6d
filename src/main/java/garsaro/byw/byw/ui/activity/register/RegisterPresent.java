/*
 * Presenter for registration that forwards SMS-code, email-code and register requests to the
 * injected Api. Each request gets a listener whose onNext passes the response bean to the attached
 * View. That listener reads mView when the response arrives, not when the request is made, so
 * attachView must have run by then. api is set by field injection after the constructor returns.
 */
package garsaro.byw.byw.ui.activity.register;

import android.content.Context;

import garsaro.byw.base.ActivityContext;
import garsaro.byw.byw.bean.CommonBean;
import garsaro.byw.byw.bean.RegisterBean;
import garsaro.byw.byw.bean.RegisterEmailBean;
import garsaro.byw.byw.net.okhttp.Api;
import garsaro.byw.byw.net.okhttp.HttpOnNextListener;

import javax.inject.Inject;

import rx.Subscription;

public class RegisterPresent implements RegisterContract.Presenter {


    private RegisterContract.View mView;


    @Inject
    Api api;
    private Context mContext;

    @Inject
    public RegisterPresent(@ActivityContext Context context) {
        this.mContext=context;
    }

    @Override
    public void attachView(RegisterContract.View view) {
        this.mView=view;
    }

    @Override
    public void detachView() {
         // Clearing the reference lets the view be released once its owner goes away.
         mView=null;
    }




    @Override
    public Subscription getSendSms(String type, String mobile) {
         // The listener overrides only onNext, so only successful responses are forwarded from
         // here; the Subscription from Api goes straight back to the caller.
         return   api.registerSendSms(type, mobile, new HttpOnNextListener<CommonBean>() {
             @Override
             public void onNext(CommonBean response) {
                 mView.getSendSmsSucce(response);
             }
         });
    }

    @Override
    public Subscription getSendEmail(String type, String email) {
        return   api.registerSendEmail(type, email, new HttpOnNextListener<RegisterEmailBean>() {
            @Override
            public void onNext(RegisterEmailBean response) {
                mView.getSendEmailSucce(response);
            }
        });
    }

    @Override
    public Subscription register(String type, String mobile, String yanzhengcode, String password, String intro_user) {
        // Arguments go to Api.register in the order received, with intro_user last before the
        // listener.
        return api.register(type, mobile, yanzhengcode, password,intro_user,new HttpOnNextListener<RegisterBean>() {
            @Override
            public void onNext(RegisterBean response) {
                mView.registerSucce(response);
            }
        });
    }
}
