/*
 * Declares a presenter that fetches user assets for a login token and a view that receives the
 * result.
 */
package garsaro.byw.byw.ui.fragment.maintab03;

import garsaro.byw.base.BaseView;
import garsaro.byw.byw.base.BasePresenter;
import garsaro.byw.byw.bean.UserAssetsBean;

import rx.Subscription;

public interface FinanceContract {
    interface Presenter extends BasePresenter<View> {
        /**
         * Returning the rx Subscription lets the caller unsubscribe from the pending request.
         */
        Subscription getUserAssets(String loginToken);
    }

    interface View extends BaseView {
        /**
         * Receives the assets once the request succeeds; no failure callback is declared here.
         */
        void getUserAssetsSucce(UserAssetsBean userAssetsBean);
    }
}
