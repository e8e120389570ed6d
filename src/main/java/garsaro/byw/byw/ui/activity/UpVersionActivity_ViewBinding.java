/*
 * Binds UpVersionActivity's toolbar views, address text and download button to their @BindView
 * fields, and clears them again. Each lookup casts to the field's type and throws if the id is
 * missing or holds another kind of view. unbind() nulls every field and can succeed only once.
 */
package garsaro.byw.byw.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garsaro.byw.R;

public class UpVersionActivity_ViewBinding implements Unbinder {
  private UpVersionActivity target;

  @UiThread
  public UpVersionActivity_ViewBinding(UpVersionActivity target) {
    // Looks in the window's decor view, so it works only once the activity's content view is in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpVersionActivity_ViewBinding(UpVersionActivity target, View source) {
    this.target = target;

    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    target.tv_down_url = Utils.findRequiredViewAsType(source, R.id.tv_down_url, "field 'tv_down_url'", TextView.class);
    target.btn_download = Utils.findRequiredViewAsType(source, R.id.btn_download, "field 'btn_download'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpVersionActivity target = this.target;
    // A repeat call sees target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_left = null;
    target.toolbar_center_title = null;
    target.my_toolbar = null;
    target.lin1 = null;
    target.tv_down_url = null;
    target.btn_download = null;
  }
}
