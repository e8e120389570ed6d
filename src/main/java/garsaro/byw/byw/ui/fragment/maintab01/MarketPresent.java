package garsaro.byw.byw.ui.fragment.maintab01;

import android.content.Context;

import garsaro.byw.base.ActivityContext;
import garsaro.byw.byw.net.okhttp.Api;

import javax.inject.Inject;

import rx.Subscription;

/**
 * Forwards API results to the attached view and keeps no data of its own.
 */
public class MarketPresent implements MarketContract.Presenter {

    private MarketContract.View mView;
    private Context mContext;
    @Inject
    Api api;

    @Inject
    public MarketPresent(@ActivityContext Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void attachView(MarketContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        // A request still running, such as one whose Subscription the view overwrote, may answer
        // after this, so every callback below skips a detached view.
        this.mView = null;
    }

    /**
     * 首页品种列表
     */
    @Override
    public Subscription getHomeMarket() {
        // Each call starts a new request and returns its Subscription.
        return api.getHomeMarket(response -> {
            if (mView != null) {
                mView.getHomeMarketSucce(response);
            }
        });
    }
    /**
     * 首页广告
     */
    @Override
    public Subscription getHomeAdvert(String currentPage) {
        return api.getHomeAdvert(currentPage,response -> {
            if (mView != null) {
                mView.getHomeAdvertSucce(response);
            }
        });
    }

    /**
     * 获取版本更新
     * */
    @Override
    public Subscription getVersion() {
        return api.getVersion(response -> {
            if (mView != null) {
                mView.getVersionSucce(response);
            }
        });
    }

}
