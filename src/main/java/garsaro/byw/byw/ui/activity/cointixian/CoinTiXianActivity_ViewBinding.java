/*
 * Looks up each annotated view of CoinTiXianActivity by id and writes it into the activity's
 * matching field; unbind clears all of them again. The one-argument constructor searches from the
 * window's decor view, so it only works after the content view has been set. unbind works once per
 * binding: it drops its own target reference first, so a second call throws IllegalStateException.
 */
package garsaro.byw.byw.ui.activity.cointixian;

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

public class CoinTiXianActivity_ViewBinding implements Unbinder {
  private CoinTiXianActivity target;

  @UiThread
  public CoinTiXianActivity_ViewBinding(CoinTiXianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoinTiXianActivity_ViewBinding(CoinTiXianActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is missing from the layout
    // or the view has another type. A layout edit that drops or retypes one of these ids therefore
    // breaks the screen at bind time rather than later.
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    target.tv_nouse = Utils.findRequiredViewAsType(source, R.id.tv_nouse, "field 'tv_nouse'", TextView.class);
    target.tv_isuse = Utils.findRequiredViewAsType(source, R.id.tv_isuse, "field 'tv_isuse'", TextView.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    target.tv_chooseaddress = Utils.findRequiredViewAsType(source, R.id.tv_chooseaddress, "field 'tv_chooseaddress'", TextView.class);
    target.et_amount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'et_amount'", EditText.class);
    target.tv_charge = Utils.findRequiredViewAsType(source, R.id.tv_charge, "field 'tv_charge'", TextView.class);
    target.tv_sp_iv2 = Utils.findRequiredViewAsType(source, R.id.tv_sp_iv2, "field 'tv_sp_iv2'", TextView.class);
    target.et_tradepass = Utils.findRequiredViewAsType(source, R.id.et_tradepass, "field 'et_tradepass'", EditText.class);
    target.ll_google_view = Utils.findRequiredViewAsType(source, R.id.ll_google_view, "field 'll_google_view'", LinearLayout.class);
    target.et_google_code = Utils.findRequiredViewAsType(source, R.id.et_google_code, "field 'et_google_code'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.ll_phoneview = Utils.findRequiredViewAsType(source, R.id.ll_phoneview, "field 'll_phoneview'", LinearLayout.class);
    target.tv_getcode = Utils.findRequiredViewAsType(source, R.id.tv_getcode, "field 'tv_getcode'", TextView.class);
    target.tv_sure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tv_sure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local before nulling this.target lets the fields of the old target still be
    // cleared below.
    CoinTiXianActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields read null, which its countdown callbacks allow for by
    // checking tv_getcode before use.
    target.iv_left = null;
    target.toolbar_center_title = null;
    target.my_toolbar = null;
    target.lin1 = null;
    target.tv_nouse = null;
    target.tv_isuse = null;
    target.et_address = null;
    target.tv_chooseaddress = null;
    target.et_amount = null;
    target.tv_charge = null;
    target.tv_sp_iv2 = null;
    target.et_tradepass = null;
    target.ll_google_view = null;
    target.et_google_code = null;
    target.et_code = null;
    target.ll_phoneview = null;
    target.tv_getcode = null;
    target.tv_sure = null;
  }
}
