/*
 * Empty View and Presenter interfaces tie MainActivity and its presenter to the base MVP types
 * without adding methods.
 */
package garsaro.byw.byw.ui.activity.main;

import garsaro.byw.base.BaseView;
import garsaro.byw.byw.base.BasePresenter;

public interface MainContract {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<MainContract.View> {

    }
}
