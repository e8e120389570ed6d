/*
 * Assigns LoginActivity's ten view fields by searching a root view, and sets them back to null in
 * unbind. The fields cover the phone and password inputs, their clear and close icons, the login
 * button, the forgot-password text and the toolbar views.
 */
package garsaro.byw.byw.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garsaro.byw.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * This reference alone tracks whether the binding is live: non-null after construction, null
   * after unbind.
   */
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // Each field is set independently, so the lookup order does not change the result. If one
    // lookup throws, the fields assigned before it stay set.
    target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", Button.class);
    target.tv_forget_pwd = Utils.findRequiredViewAsType(source, R.id.tv_forget_pwd, "field 'tv_forget_pwd'", TextView.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_psd = Utils.findRequiredViewAsType(source, R.id.et_psd, "field 'et_psd'", EditText.class);
    target.iv_clear_user = Utils.findRequiredViewAsType(source, R.id.iv_clear_user, "field 'iv_clear_user'", ImageView.class);
    target.iv_close_psw = Utils.findRequiredViewAsType(source, R.id.iv_close_psw, "field 'iv_close_psw'", ImageView.class);
    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeat call is caught by the check above.
    this.target = null;

    target.btn_login = null;
    target.tv_forget_pwd = null;
    target.et_phone = null;
    target.et_psd = null;
    target.iv_clear_user = null;
    target.iv_close_psw = null;
    target.toolbar_center_title = null;
    target.iv_left = null;
    target.my_toolbar = null;
    target.lin1 = null;
  }
}
