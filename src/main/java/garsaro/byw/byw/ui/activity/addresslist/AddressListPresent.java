/*
 * Holds the attached view and, on getUserAssets, asks the injected Api for the user's assets and
 * forwards the result to that view.
 */
package garsaro.byw.byw.ui.activity.addresslist;

import android.content.Context;

import garsaro.byw.base.ActivityContext;
import garsaro.byw.byw.bean.UserAssetsBean;
import garsaro.byw.byw.net.okhttp.Api;

import javax.inject.Inject;

import rx.Subscription;

/**
 *
 * 此类描述的是:
 * 地址列表
 */

public class AddressListPresent implements AddressListContract.Presenter {
    private AddressListContract.View mView;
    @Inject
    Api api;
    private Context mContext;

    @Inject
    public AddressListPresent(@ActivityContext Context mContext) {
        this.mContext=mContext;
    }

    @Override
    public void attachView(AddressListContract.View view) {
        this.mView=view;
    }

    @Override
    public void detachView() {
        mView=null;
    }

    @Override
    public Subscription getUserAssets(String loginToken) {
        // The lambda reads mView only when the result arrives, so the view must still be attached
        // at that time.
        return api.userAssets( loginToken,(UserAssetsBean result) -> mView.getUserAssetsSucce(result));
    }
}
