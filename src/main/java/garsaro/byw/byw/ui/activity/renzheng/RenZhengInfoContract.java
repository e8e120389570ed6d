/*
 * Pairs one request with one callback: Presenter.renZheng sends a login token and returns its rx
 * Subscription, and View.renZhengSucce receives the resulting RenZhengInfoBean.
 */
package garsaro.byw.byw.ui.activity.renzheng;

import garsaro.byw.base.BaseView;
import garsaro.byw.byw.base.BasePresenter;
import garsaro.byw.byw.bean.RenZhengInfoBean;

import rx.Subscription;

public interface RenZhengInfoContract {

  interface View extends BaseView {
    void renZhengSucce(RenZhengInfoBean response);
  }

  interface Presenter extends BasePresenter<View> {
    Subscription renZheng(String logintoken);
  }
}
