/*
 * Looks up each view of a RmbTiXainActivity layout by resource id and assigns it to the matching
 * activity field, then sets those fields back to null on unbind. The one-argument constructor must
 * run after the activity's content view is set, because its lookups go through the window's decor
 * view. Each binding may be unbound only once.
 */
package garsaro.byw.byw.ui.activity.rmbtixian;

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

public class RmbTiXainActivity_ViewBinding implements Unbinder {
  private RmbTiXainActivity target;

  @UiThread
  public RmbTiXainActivity_ViewBinding(RmbTiXainActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RmbTiXainActivity_ViewBinding(RmbTiXainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the source hierarchy or the view is
    // not of the given class, and the quoted field name goes into that error message.
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    target.tv_usercny = Utils.findRequiredViewAsType(source, R.id.tv_usercny, "field 'tv_usercny'", TextView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tv_no'", TextView.class);
    target.et_bankcard = Utils.findRequiredViewAsType(source, R.id.et_bankcard, "field 'et_bankcard'", EditText.class);
    target.tv_choosebank = Utils.findRequiredViewAsType(source, R.id.tv_choosebank, "field 'tv_choosebank'", TextView.class);
    // Bound as TextView despite the et_ prefix, so the activity field must be declared as TextView
    // or a supertype for this assignment to compile.
    target.et_withdrawBalance = Utils.findRequiredViewAsType(source, R.id.et_withdrawBalance, "field 'et_withdrawBalance'", TextView.class);
    target.et_tradepass = Utils.findRequiredViewAsType(source, R.id.et_tradepass, "field 'et_tradepass'", EditText.class);
    target.ll_google_view = Utils.findRequiredViewAsType(source, R.id.ll_google_view, "field 'll_google_view'", LinearLayout.class);
    target.et_google_code = Utils.findRequiredViewAsType(source, R.id.et_google_code, "field 'et_google_code'", EditText.class);
    target.ll_phoneview = Utils.findRequiredViewAsType(source, R.id.ll_phoneview, "field 'll_phoneview'", LinearLayout.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.tv_getcode = Utils.findRequiredViewAsType(source, R.id.tv_getcode, "field 'tv_getcode'", TextView.class);
    target.tv_sure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tv_sure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RmbTiXainActivity target = this.target;
    // A second call to unbind finds a null target and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means this binding no longer refers to the activity, and it marks
    // the binding as cleared for any later call.
    this.target = null;

    target.iv_left = null;
    target.toolbar_center_title = null;
    target.my_toolbar = null;
    target.lin1 = null;
    target.tv_usercny = null;
    target.tv_no = null;
    target.et_bankcard = null;
    target.tv_choosebank = null;
    target.et_withdrawBalance = null;
    target.et_tradepass = null;
    target.ll_google_view = null;
    target.et_google_code = null;
    target.ll_phoneview = null;
    target.et_code = null;
    target.tv_getcode = null;
    target.tv_sure = null;
  }
}
