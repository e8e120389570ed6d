/*
 * Binds AdvertActivity's @BindView fields to views in its layout, and clears them again. The
 * constructor looks up each id and casts the view to the field's type, throwing if a view is
 * absent or of another type. unbind() sets every field back to null and can succeed only once.
 */
package garsaro.byw.byw.ui.activity;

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

public class AdvertActivity_ViewBinding implements Unbinder {
  private AdvertActivity target;

  @UiThread
  public AdvertActivity_ViewBinding(AdvertActivity target) {
    // The one-argument form searches the window's decor view, so it works only after the activity
    // has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvertActivity_ViewBinding(AdvertActivity target, View source) {
    this.target = target;

    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    target.tv_advert_title = Utils.findRequiredViewAsType(source, R.id.tv_advert_title, "field 'tv_advert_title'", TextView.class);
    target.tv_advert_id = Utils.findRequiredViewAsType(source, R.id.tv_advert_id, "field 'tv_advert_id'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvertActivity target = this.target;
    // A second unbind() finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_left = null;
    target.toolbar_center_title = null;
    target.my_toolbar = null;
    target.lin1 = null;
    target.tv_advert_title = null;
    target.tv_advert_id = null;
  }
}
