/*
 * Loads the signed-in user's assets for the finance screen. A view is attached, getUserAssets asks
 * the injected Api for assets with a login token, and each UserAssetsBean received is handed to
 * the view's getUserAssetsSucce. The view reference is shared state, set by attachView and cleared
 * by detachView.
 */
package garsaro.byw.byw.ui.fragment.maintab03;

import android.content.Context;

import garsaro.byw.base.ActivityContext;
import garsaro.byw.byw.bean.UserAssetsBean;
import garsaro.byw.byw.net.okhttp.Api;
import garsaro.byw.byw.net.okhttp.HttpOnNextListener;

import javax.inject.Inject;

import rx.Subscription;

public class FinancePresent implements FinanceContract.Presenter {
    private FinanceContract.View mView;
    private Context mContext;

    @Inject
    Api api;

    @Inject
    public FinancePresent(@ActivityContext Context context) {
        mContext = context;
    }

    @Override
    public void attachView(FinanceContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public Subscription getUserAssets(String loginToken) {
        // The returned Subscription lets the caller cancel the request. Api is set only after
        // construction, so this cannot run from the constructor, and mView must still be attached
        // when onNext fires.
        return api.userAssets(loginToken, new HttpOnNextListener<UserAssetsBean>() {
            @Override
            public void onNext(UserAssetsBean o) {
                mView.getUserAssetsSucce(o);
            }
        });
    }
}
