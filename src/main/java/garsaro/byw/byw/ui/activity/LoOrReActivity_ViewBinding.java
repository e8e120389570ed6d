/*
 * Binds LoOrReActivity's toolbar views and its three buttons to their @BindView fields, and clears
 * them again. Each lookup casts to the field's type and throws if the id is missing from the
 * layout or holds another kind of view. unbind() nulls every field and can succeed only once.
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

public class LoOrReActivity_ViewBinding implements Unbinder {
  private LoOrReActivity target;

  @UiThread
  public LoOrReActivity_ViewBinding(LoOrReActivity target) {
    // Searches the window's decor view, so this must run after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoOrReActivity_ViewBinding(LoOrReActivity target, View source) {
    this.target = target;

    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", Button.class);
    target.btn_register_phone = Utils.findRequiredViewAsType(source, R.id.btn_register_phone, "field 'btn_register_phone'", Button.class);
    target.btn_register_email = Utils.findRequiredViewAsType(source, R.id.btn_register_email, "field 'btn_register_email'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoOrReActivity target = this.target;
    // The first call sets target to null, so a second call throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_left = null;
    target.toolbar_center_title = null;
    target.my_toolbar = null;
    target.lin1 = null;
    target.btn_login = null;
    target.btn_register_phone = null;
    target.btn_register_email = null;
  }
}
