/*
 * Binds the fragment's tab bar and pager fields to views found in the inflated layout, and clears
 * them again on unbind.
 */
package garsaro.byw.byw.ui.fragment.maintab02;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garsaro.byw.R;

public class TradeFragment_ViewBinding implements Unbinder {
  private TradeFragment target;

  @UiThread
  public TradeFragment_ViewBinding(TradeFragment target, View source) {
    this.target = target;

    // Throws when the id is missing or the view has another type; the quoted field name goes into
    // that error message.
    target.tl_order_title = Utils.findRequiredViewAsType(source, R.id.tl_order_title, "field 'tl_order_title'", TabLayout.class);
    target.vp_order_content = Utils.findRequiredViewAsType(source, R.id.vp_order_content, "field 'vp_order_content'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeFragment target = this.target;
    // A second unbind throws, since the target is dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after its layout is gone.
    target.tl_order_title = null;
    target.vp_order_content = null;
  }
}
