/*
 * Pairs a history view with its presenter: the presenter's getHistoryData starts a request and
 * returns its Subscription, and the view receives the loaded HistoryListBean through
 * getHistoryDataSucce.
 */
package garsaro.byw.byw.ui.fragment.history;

import garsaro.byw.base.BaseView;
import garsaro.byw.byw.base.BasePresenter;
import garsaro.byw.byw.bean.HistoryListBean;

import rx.Subscription;

public interface HistoryContract {

    interface View extends BaseView {
        /**
         * 获取历史数据
         *
         * @param result
         */
        void getHistoryDataSucce(HistoryListBean result);
    }


    /**
     * The returned Subscription lets a caller cancel an earlier request before starting the next
     * one.
     */
    interface Presenter extends BasePresenter<HistoryContract.View> {


        /**
         * 获取历史数据
         *
         * @param loginToken
         * @param type
         * @param symbol
         * @param currentPage
         * @return
         */
        Subscription getHistoryData(String loginToken, int type, String symbol, int currentPage);
    }
}
