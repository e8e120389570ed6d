/*
 * Forwards login credentials to the injected Api and hands the reply to the attached view.
 * attachView sets the view and detachView clears it. The api field is set by injection after the
 * constructor runs, so it can only be used once creation through the factory has finished.
 */
package garsaro.byw.byw.ui.activity.login;

import android.content.Context;

import garsaro.byw.base.ActivityContext;
import garsaro.byw.byw.net.okhttp.Api;

import javax.inject.Inject;

import rx.Subscription;

public class LoginPresent implements LoginContract.Presenter {
    private Context mContext;

    @Inject
    public LoginPresent(@ActivityContext Context mContext) {
        this.mContext = mContext;
    }

    @Inject
    Api api;

    private LoginContract.View mView;

    @Override
    public void attachView(LoginContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;

    }


    /**
     * 登录
     */
    @Override
    public Subscription login(String phone, String pwd) {


        return api.login(phone, pwd, o -> {
            // A view must be attached when the callback result arrives.
            mView.loginSucce(o);

        });
    }

}
