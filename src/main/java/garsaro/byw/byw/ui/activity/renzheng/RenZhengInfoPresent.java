/*
 * Forwards renZheng requests to the injected Api with a listener that passes each successful
 * RenZhengInfoBean to the attached view. mView is read when the response arrives, not when the
 * request starts, so attachView must have run by then.
 */
package garsaro.byw.byw.ui.activity.renzheng;

import android.content.Context;

import garsaro.byw.base.ActivityContext;
import garsaro.byw.byw.bean.RenZhengInfoBean;
import garsaro.byw.byw.net.okhttp.Api;
import garsaro.byw.byw.net.okhttp.HttpOnNextListener;

import javax.inject.Inject;

import rx.Subscription;

/**
 * 说明： 认证信息
 */

public class RenZhengInfoPresent implements RenZhengInfoContract.Presenter {
    private RenZhengInfoContract.View mView;


    @Inject
    Api api;
    private Context mContext;

    @Inject
    public RenZhengInfoPresent(@ActivityContext Context context) {
        this.mContext=context;
    }
    @Override
    public void attachView(RenZhengInfoContract.View view) {
        this.mView=view;
    }
    @Override
    public void detachView() {
        mView=null;
    }


    @Override
    public Subscription renZheng(String logintoken) {

        // The Subscription returned by Api goes straight back to the caller, which is responsible
        // for keeping it.
        return api.renZheng(logintoken, new HttpOnNextListener<RenZhengInfoBean>() {
            @Override
            public void onNext(RenZhengInfoBean response) {
                  mView.renZhengSucce(response);
            }
        });
    }
}
