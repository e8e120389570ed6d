/*
 * Looks up the six views AddressListActivity uses for its toolbar, address list and
 * pull-to-refresh container, writes them into its fields, and clears those fields again on unbind.
 * The one-argument constructor searches the window's decor view, while the two-argument one
 * searches any root it is given. unbind may run only once, and after it the activity's view fields
 * are null.
 */
package garsaro.byw.byw.ui.activity.addresslist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garsaro.byw.R;

public class AddressListActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the activity, and set to null there to mark the binding as spent.
   */
  private AddressListActivity target;

  @UiThread
  public AddressListActivity_ViewBinding(AddressListActivity target) {
    // The decor view is the window's top view, so views from the content layout are found beneath
    // it only if the activity's content has already been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressListActivity_ViewBinding(AddressListActivity target, View source) {
    this.target = target;

    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.rv_address = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rv_address'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lin1 = null;
    target.toolbar_center_title = null;
    target.iv_left = null;
    target.my_toolbar = null;
    target.rv_address = null;
    target.refresh_layout = null;
  }
}
