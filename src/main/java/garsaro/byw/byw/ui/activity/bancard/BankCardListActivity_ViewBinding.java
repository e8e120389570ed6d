/*
 * Fills BankCardListActivity's toolbar, add-card and card-list fields with the matching views from
 * a root view, and nulls them again in unbind. Each lookup throws an exception naming the field if
 * the id is missing or the view has another type, so the layout must contain all six.
 */
package garsaro.byw.byw.ui.activity.bancard;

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

public class BankCardListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Its null state is what makes a second unbind throw.
   */
  private BankCardListActivity target;

  @UiThread
  public BankCardListActivity_ViewBinding(BankCardListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardListActivity_ViewBinding(BankCardListActivity target, View source) {
    this.target = target;

    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    // tv_addCard and rv_bank_card are the two views, beyond the shared toolbar set, that
    // BankCardListActivity wires up in initViewsAndEvents.
    target.tv_addCard = Utils.findRequiredViewAsType(source, R.id.tv_addCard, "field 'tv_addCard'", TextView.class);
    target.rv_bank_card = Utils.findRequiredViewAsType(source, R.id.rv_bank_card, "field 'rv_bank_card'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lin1 = null;
    target.iv_left = null;
    target.toolbar_center_title = null;
    target.my_toolbar = null;
    target.tv_addCard = null;
    target.rv_bank_card = null;
  }
}
