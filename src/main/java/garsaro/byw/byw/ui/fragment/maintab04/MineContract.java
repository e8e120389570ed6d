/*
 * Defines the view and presenter interfaces: the presenter's getVersion starts a fetch, and the
 * paired View receives a VersionInfo through getVersionSucce.
 */
package garsaro.byw.byw.ui.fragment.maintab04;

import garsaro.byw.base.BaseView;
import garsaro.byw.byw.base.BasePresenter;
import garsaro.byw.byw.bean.VersionInfo;

import rx.Subscription;

public class MineContract {
    interface View extends BaseView {
        void getVersionSucce(VersionInfo version);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Returns the Rx Subscription so the caller can unsubscribe from it later.
         */
        Subscription getVersion();
    }
}
