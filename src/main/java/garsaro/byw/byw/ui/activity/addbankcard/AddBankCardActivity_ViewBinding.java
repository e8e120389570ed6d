/*
 * Binds the add-bank-card screen's views to AddBankCardActivity fields and later clears them. The
 * constructor looks up each view by resource id under a root view and stores it in the matching
 * field. unbind nulls those same fields exactly once. The held target is the only state, and it
 * records whether the bindings are still live.
 */
package garsaro.byw.byw.ui.activity.addbankcard;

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

public class AddBankCardActivity_ViewBinding implements Unbinder {
  private AddBankCardActivity target;

  @UiThread
  public AddBankCardActivity_ViewBinding(AddBankCardActivity target) {
    // Searching from the window's decor view means the activity's content view must already be
    // set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankCardActivity_ViewBinding(AddBankCardActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found under source or the view is not of the given
    // class. The quoted field name goes into that error message.
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.et_bankcard = Utils.findRequiredViewAsType(source, R.id.et_bankcard, "field 'et_bankcard'", EditText.class);
    target.et_banklist = Utils.findRequiredViewAsType(source, R.id.et_banklist, "field 'et_banklist'", TextView.class);
    target.et_bankaddress = Utils.findRequiredViewAsType(source, R.id.et_bankaddress, "field 'et_bankaddress'", EditText.class);
    target.et_zhihang = Utils.findRequiredViewAsType(source, R.id.et_zhihang, "field 'et_zhihang'", EditText.class);
    target.ll_google_view = Utils.findRequiredViewAsType(source, R.id.ll_google_view, "field 'll_google_view'", LinearLayout.class);
    target.et_google = Utils.findRequiredViewAsType(source, R.id.et_google, "field 'et_google'", EditText.class);
    target.ll_phoneview = Utils.findRequiredViewAsType(source, R.id.ll_phoneview, "field 'll_phoneview'", LinearLayout.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.tv_getcode = Utils.findRequiredViewAsType(source, R.id.tv_getcode, "field 'tv_getcode'", TextView.class);
    target.tv_sure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tv_sure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBankCardActivity target = this.target;
    // Clearing target before the fields makes a second unbind call fail here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, any code that still reads these fields gets null instead of a view.
    target.iv_left = null;
    target.toolbar_center_title = null;
    target.my_toolbar = null;
    target.lin1 = null;
    target.tv_name = null;
    target.et_bankcard = null;
    target.et_banklist = null;
    target.et_bankaddress = null;
    target.et_zhihang = null;
    target.ll_google_view = null;
    target.et_google = null;
    target.ll_phoneview = null;
    target.et_code = null;
    target.tv_getcode = null;
    target.tv_sure = null;
  }
}
