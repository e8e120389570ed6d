/*
 * Ties a presenter interface to its matching view type; neither interface adds methods of its own.
 */
package garsaro.byw.byw.ui.fragment.maintab02;

import garsaro.byw.base.BaseView;
import garsaro.byw.byw.base.BasePresenter;

public class TradeContract {
    interface Presenter extends BasePresenter<TradeContract.View> {

    }

    interface View extends BaseView {

    }

}
