/*
 * Pairs the address list's presenter and view: the presenter starts an asset request and returns
 * its Subscription so the caller can cancel it, and the view receives the parsed result.
 */
package garsaro.byw.byw.ui.activity.addresslist;

import garsaro.byw.base.BaseView;
import garsaro.byw.byw.base.BasePresenter;
import garsaro.byw.byw.bean.UserAssetsBean;

import rx.Subscription;

/**
 *
 * 此类描述的是:
 * 地址列表
 */

public interface AddressListContract {

    interface Presenter extends BasePresenter<View> {
        Subscription getUserAssets(String token);
    }

    interface View extends BaseView {
        void getUserAssetsSucce(UserAssetsBean bean);
    }
}
