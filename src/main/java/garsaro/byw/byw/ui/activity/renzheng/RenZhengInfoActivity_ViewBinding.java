/*
 * Finds the four toolbar views of RenZhengInfoActivity by id under a root view, casts each to its
 * field's type and assigns it to the activity, then clears them again in unbind. The binding keeps
 * the activity only until unbind, which nulls the same four fields and drops the reference.
 */
package garsaro.byw.byw.ui.activity.renzheng;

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

public class RenZhengInfoActivity_ViewBinding implements Unbinder {
  private RenZhengInfoActivity target;

  @UiThread
  public RenZhengInfoActivity_ViewBinding(RenZhengInfoActivity target) {
    // With no root given, the window's decor view is searched, so the content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RenZhengInfoActivity_ViewBinding(RenZhengInfoActivity target, View source) {
    this.target = target;

    // A view missing from the layout, or of another type, fails here with an exception whose
    // message uses the field description.
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RenZhengInfoActivity target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_left = null;
    target.toolbar_center_title = null;
    target.my_toolbar = null;
    target.lin1 = null;
  }
}
