/*
 * Connects ChangePwdActivity's fields to the views of its password-change form, plus the shared
 * toolbar views. The form views are the phone and code inputs, the get-code text, a password field
 * with its show toggle, a clear icon for the phone, and the submit button. Lookups happen once in
 * the constructor and are undone by unbind.
 */
package garsaro.byw.byw.ui.activity.findpwd;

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

public class ChangePwdActivity_ViewBinding implements Unbinder {
  private ChangePwdActivity target;

  @UiThread
  public ChangePwdActivity_ViewBinding(ChangePwdActivity target) {
    // Uses the decor view as the root, so the content layout must be in place before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePwdActivity_ViewBinding(ChangePwdActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception carrying the quoted field text if the id is absent from the
    // root or the view is not of the given class. A layout change that drops or retypes any of
    // these eleven views therefore stops binding at once.
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.iv_clear_edit = Utils.findRequiredViewAsType(source, R.id.iv_clear_edit, "field 'iv_clear_edit'", ImageView.class);
    target.tv_getCode = Utils.findRequiredViewAsType(source, R.id.tv_getCode, "field 'tv_getCode'", TextView.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", EditText.class);
    target.iv_show_pwd = Utils.findRequiredViewAsType(source, R.id.iv_show_pwd, "field 'iv_show_pwd'", ImageView.class);
    target.btn_to_change = Utils.findRequiredViewAsType(source, R.id.btn_to_change, "field 'btn_to_change'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lin1 = null;
    target.my_toolbar = null;
    target.iv_left = null;
    target.toolbar_center_title = null;
    target.et_phone = null;
    target.iv_clear_edit = null;
    target.tv_getCode = null;
    target.et_code = null;
    target.et_pwd = null;
    target.iv_show_pwd = null;
    target.btn_to_change = null;
  }
}
