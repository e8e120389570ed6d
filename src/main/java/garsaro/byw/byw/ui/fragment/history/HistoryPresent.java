package garsaro.byw.byw.ui.fragment.history;

import android.content.Context;

import garsaro.byw.base.ActivityContext;
import garsaro.byw.byw.net.okhttp.Api;

import javax.inject.Inject;

import rx.Subscription;

/**
 * Holds one view at a time. detachView sets it back to null.
 */
public class HistoryPresent implements HistoryContract.Presenter {
    private Context mContext;

    private HistoryContract.View mView;
    @Inject
    Api api;

    @Inject
    public HistoryPresent(@ActivityContext Context context) {
        this.mContext = context;
    }

    @Override
    public void attachView(HistoryContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }


    /**
     * 获取历史数据
     *
     * @param loginToken
     * @param type
     * @param symbol
     * @param currentPage
     * @return
     */
    @Override
    public Subscription getHistoryData(String loginToken, int type, String symbol, int currentPage) {
        // The callback passes the response to whatever view is attached when it arrives.
        return api.getHistoryData(loginToken, type, symbol, currentPage, o -> mView.getHistoryDataSucce(o));
    }


}
