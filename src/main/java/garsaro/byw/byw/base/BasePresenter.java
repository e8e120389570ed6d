/*
 * Contract for presenters: attachView binds a BaseView subtype, detachView releases it.
 */
package garsaro.byw.byw.base;

import garsaro.byw.base.BaseView;

/********************
 * 描述:Presenter的基础接口
 ********************/
public interface BasePresenter<T extends BaseView> {

    public void attachView(T mvpView);

    public void detachView();

}
