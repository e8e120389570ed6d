/*
 * Finds the toolbar views, the add-card label and the address list of WalletListActivity by id
 * under a root view, casts each to its field's type and assigns it to the activity. unbind later
 * nulls all six fields and drops the activity, and it may run only once.
 */
package garsaro.byw.byw.ui.activity.walletlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garsaro.byw.R;
import garsaro.byw.widget.ExtraSwipeMenuListView;

public class WalletListActivity_ViewBinding implements Unbinder {
  private WalletListActivity target;

  @UiThread
  public WalletListActivity_ViewBinding(WalletListActivity target) {
    // With no root given, the window's decor view is searched, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletListActivity_ViewBinding(WalletListActivity target, View source) {
    this.target = target;

    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.tv_addCard = Utils.findRequiredViewAsType(source, R.id.tv_addCard, "field 'tv_addCard'", TextView.class);
    // The list must be an ExtraSwipeMenuListView in the layout. A plain ListView fails the type
    // check here, and the exception message names the field.
    target.lv_wallet_list = Utils.findRequiredViewAsType(source, R.id.lv_wallet_list, "field 'lv_wallet_list'", ExtraSwipeMenuListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletListActivity target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lin1 = null;
    target.iv_left = null;
    target.toolbar_center_title = null;
    target.my_toolbar = null;
    target.tv_addCard = null;
    target.lv_wallet_list = null;
  }
}
