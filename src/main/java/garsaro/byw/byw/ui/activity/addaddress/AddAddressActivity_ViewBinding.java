/*
 * Binds the activity's view fields to views in its layout by ID, and clears them again. The
 * constructor looks up every field at once, so after it returns all twelve fields are set. unbind
 * sets all of them back to null and can succeed only once per binding.
 */
package garsaro.byw.byw.ui.activity.addaddress;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garsaro.byw.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // With only the activity given, the window's decor view is the root searched for each ID.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an ID is missing from source or its view is not of the
    // requested class. The quoted field name goes into that error message.
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    target.et_coinaddress = Utils.findRequiredViewAsType(source, R.id.et_coinaddress, "field 'et_coinaddress'", EditText.class);
    target.et_beizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'et_beizhu'", EditText.class);
    target.et_google = Utils.findRequiredViewAsType(source, R.id.et_google, "field 'et_google'", EditText.class);
    target.ll_google_view = Utils.findRequiredViewAsType(source, R.id.ll_google_view, "field 'll_google_view'", LinearLayout.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.tv_getcode = Utils.findRequiredViewAsType(source, R.id.tv_getcode, "field 'tv_getcode'", TextView.class);
    target.ll_phoneview = Utils.findRequiredViewAsType(source, R.id.ll_phoneview, "field 'll_phoneview'", LinearLayout.class);
    target.tv_sure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tv_sure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAddressActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws here instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's bound fields are null, which is why its countdown callbacks test
    // tv_getcode before use.
    target.iv_left = null;
    target.toolbar_center_title = null;
    target.my_toolbar = null;
    target.lin1 = null;
    target.et_coinaddress = null;
    target.et_beizhu = null;
    target.et_google = null;
    target.ll_google_view = null;
    target.et_code = null;
    target.tv_getcode = null;
    target.ll_phoneview = null;
    target.tv_sure = null;
  }
}
