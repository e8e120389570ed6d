package garsaro.byw.byw.ui.fragment.cancelorder;

import garsaro.byw.base.BaseView;
import garsaro.byw.byw.base.BasePresenter;
import garsaro.byw.byw.bean.CommonBean;
import garsaro.byw.byw.bean.HistoryListBean;

import rx.Subscription;

/**
 * Pairs the cancel-order screen with its presenter. Each presenter call returns a Subscription so
 * the caller can keep hold of the request.
 */
public interface CancelOrderContract {

    interface View extends BaseView {
        void getCancelDataSucce(HistoryListBean result);
        /**
         * position is the one passed to cancelOrder: the row the order had when it was asked,
         * which another cancel or a reload may since have moved.
         */
        void cancelOrderSucce(CommonBean result,int position);
    }

    interface Presenter extends BasePresenter<View> {
        /** 获取委托数据 */
        Subscription getCancelData(String logintoken, int type , String symbol, int pageNo);

        // 撤单
        Subscription cancelOrder(String logintoken, String orderId, int position);
    }

}
