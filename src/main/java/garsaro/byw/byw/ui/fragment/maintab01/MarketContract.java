/*
 * Pairs the market tab's view callbacks with its presenter. Each presenter request returns an rx
 * Subscription the caller may keep, and its reply comes back through the View method for market
 * data, adverts or version info.
 */
package garsaro.byw.byw.ui.fragment.maintab01;

import garsaro.byw.base.BaseView;
import garsaro.byw.byw.base.BasePresenter;
import garsaro.byw.byw.bean.HomeAdvertBean;
import garsaro.byw.byw.bean.HomeMarketBean;
import garsaro.byw.byw.bean.VersionInfo;

import rx.Subscription;

public interface MarketContract {
    interface View extends BaseView {
        void getHomeMarketSucce(HomeMarketBean homeMarketBean);

        void getHomeAdvertSucce(HomeAdvertBean homeAdvertBean);

        void getVersionSucce(VersionInfo versionInfo);
    }

    interface Presenter extends BasePresenter<View> {
        Subscription getHomeMarket();

        Subscription getHomeAdvert(String currentPage);

        Subscription getVersion();
    }
}
