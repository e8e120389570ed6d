/*
 * Finds the refresh layout, the cancel list and the no-data label of CancelOrderFragment by id
 * under a root view, casts each to its field's type and assigns it to the fragment. unbind later
 * clears them.
 */
package garsaro.byw.byw.ui.fragment.cancelorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garsaro.byw.R;

public class CancelOrderFragment_ViewBinding implements Unbinder {
  private CancelOrderFragment target;

  @UiThread
  public CancelOrderFragment_ViewBinding(CancelOrderFragment target, View source) {
    this.target = target;

    // The root must be the fragment's own view, and a missing or mistyped view throws with the
    // field named.
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SwipeRefreshLayout.class);
    target.rv_cancel = Utils.findRequiredViewAsType(source, R.id.rv_cancel, "field 'rv_cancel'", RecyclerView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelOrderFragment target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh_layout = null;
    target.rv_cancel = null;
    target.tv_no_data = null;
  }
}
