/*
 * Gives RegisterActivity its thirteen view fields, taken from a root view. They are the toolbar
 * set, the phone, code, password and invite-code inputs, the get-code text, clear icons for the
 * phone and invite code, a password visibility icon and the register button. Construction binds
 * all of them at once and unbind clears all of them, rejecting a repeat unbind.
 */
package garsaro.byw.byw.ui.activity.register;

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

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // The single-argument form suits an activity whose window already holds its content layout,
    // while the two-argument form accepts any root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.iv_clear_edit = Utils.findRequiredViewAsType(source, R.id.iv_clear_edit, "field 'iv_clear_edit'", ImageView.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.tv_getCode = Utils.findRequiredViewAsType(source, R.id.tv_getCode, "field 'tv_getCode'", TextView.class);
    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", EditText.class);
    target.iv_show_pwd = Utils.findRequiredViewAsType(source, R.id.iv_show_pwd, "field 'iv_show_pwd'", ImageView.class);
    // The invite-code input is required like the others: if the layout lacks et_invite_code,
    // binding throws instead of leaving the field null.
    target.et_invite_code = Utils.findRequiredViewAsType(source, R.id.et_invite_code, "field 'et_invite_code'", EditText.class);
    target.iv_clear_invite_code = Utils.findRequiredViewAsType(source, R.id.iv_clear_invite_code, "field 'iv_clear_invite_code'", ImageView.class);
    target.btn_register = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btn_register'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so the null check above catches a second call before any field is
    // touched.
    this.target = null;

    // Every field set in the constructor is cleared here, so a field added above needs a matching
    // line below.
    target.my_toolbar = null;
    target.iv_left = null;
    target.toolbar_center_title = null;
    target.lin1 = null;
    target.et_phone = null;
    target.iv_clear_edit = null;
    target.et_code = null;
    target.tv_getCode = null;
    target.et_pwd = null;
    target.iv_show_pwd = null;
    target.et_invite_code = null;
    target.iv_clear_invite_code = null;
    target.btn_register = null;
  }
}
