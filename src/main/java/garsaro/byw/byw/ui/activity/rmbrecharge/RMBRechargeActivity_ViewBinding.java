/*
 * Binds the activity's seven @BindView fields to views found under a root view and clears them
 * again in unbind. Each binding can be unbound only once.
 */
package garsaro.byw.byw.ui.activity.rmbrecharge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garsaro.byw.R;

public class RMBRechargeActivity_ViewBinding implements Unbinder {
  private RMBRechargeActivity target;

  @UiThread
  public RMBRechargeActivity_ViewBinding(RMBRechargeActivity target) {
    // Uses the window's decor view as the search root, so the content layout must already be set
    // for the lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RMBRechargeActivity_ViewBinding(RMBRechargeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is absent or the view has another type; the quoted
    // field description is used in that error.
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    target.rv_qq_list = Utils.findRequiredViewAsType(source, R.id.rv_qq_list, "field 'rv_qq_list'", RecyclerView.class);
    target.tv_chognzhi_notice = Utils.findRequiredViewAsType(source, R.id.tv_chognzhi_notice, "field 'tv_chognzhi_notice'", TextView.class);
    target.rv_chongzhijilu = Utils.findRequiredViewAsType(source, R.id.rv_chongzhijilu, "field 'rv_chongzhijilu'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RMBRechargeActivity target = this.target;
    // Because target is cleared just below, a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views.
    target.iv_left = null;
    target.toolbar_center_title = null;
    target.my_toolbar = null;
    target.lin1 = null;
    target.rv_qq_list = null;
    target.tv_chognzhi_notice = null;
    target.rv_chongzhijilu = null;
  }
}
