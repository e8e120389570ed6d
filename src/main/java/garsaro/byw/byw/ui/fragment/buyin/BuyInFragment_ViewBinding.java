/*
 * Finds the buy-in form, price, depth lists and quick-ratio views by id under a root view, casts
 * each to its field's type and assigns it to BuyInFragment. unbind later nulls them all and drops
 * the fragment. The form includes the price and amount inputs, the latest-price arrow and label,
 * the payment total, the asset rows, the buy button, the two depth RecyclerViews and the
 * 25/50/75/100 labels. Unlike the activity bindings there is no one-argument constructor, so the
 * caller must pass the fragment's own root view.
 */
package garsaro.byw.byw.ui.fragment.buyin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garsaro.byw.R;

public class BuyInFragment_ViewBinding implements Unbinder {
  private BuyInFragment target;

  @UiThread
  public BuyInFragment_ViewBinding(BuyInFragment target, View source) {
    // The fragment is kept only until unbind, so no strong reference outlives it.
    this.target = target;

    // Every lookup must succeed. A missing id or a view of another type throws here, and the
    // message names the field, so layout and fields must change together.
    target.tv_options_num_01 = Utils.findRequiredViewAsType(source, R.id.tv_options_num_01, "field 'tv_options_num_01'", TextView.class);
    target.tv_options_num_02 = Utils.findRequiredViewAsType(source, R.id.tv_options_num_02, "field 'tv_options_num_02'", TextView.class);
    target.tv_options_num_04 = Utils.findRequiredViewAsType(source, R.id.tv_options_num_04, "field 'tv_options_num_04'", TextView.class);
    target.et_buy_price = Utils.findRequiredViewAsType(source, R.id.et_buy_price, "field 'et_buy_price'", EditText.class);
    target.et_buy_num = Utils.findRequiredViewAsType(source, R.id.et_buy_num, "field 'et_buy_num'", EditText.class);
    target.iv_up_or_down = Utils.findRequiredViewAsType(source, R.id.iv_up_or_down, "field 'iv_up_or_down'", ImageView.class);
    target.tv_latest_price = Utils.findRequiredViewAsType(source, R.id.tv_latest_price, "field 'tv_latest_price'", TextView.class);
    target.tv_will_pay = Utils.findRequiredViewAsType(source, R.id.tv_will_pay, "field 'tv_will_pay'", TextView.class);
    target.ll_trans_ll_mydl = Utils.findRequiredViewAsType(source, R.id.ll_trans_ll_mydl, "field 'll_trans_ll_mydl'", LinearLayout.class);
    target.ll_user_assets = Utils.findRequiredViewAsType(source, R.id.ll_user_assets, "field 'll_user_assets'", LinearLayout.class);
    target.tv_options_name_02 = Utils.findRequiredViewAsType(source, R.id.tv_options_name_02, "field 'tv_options_name_02'", TextView.class);
    target.btn_to_buy = Utils.findRequiredViewAsType(source, R.id.btn_to_buy, "field 'btn_to_buy'", Button.class);
    // Both depth lists are bound as RecyclerViews; adapters and layout managers are left to the
    // fragment.
    target.rv_sell_list = Utils.findRequiredViewAsType(source, R.id.rv_sell_list, "field 'rv_sell_list'", RecyclerView.class);
    target.rv_buy_list = Utils.findRequiredViewAsType(source, R.id.rv_buy_list, "field 'rv_buy_list'", RecyclerView.class);
    // tv25 to tv100 are bound as plain TextViews; any click handling is set up elsewhere.
    target.tv25 = Utils.findRequiredViewAsType(source, R.id.tv25, "field 'tv25'", TextView.class);
    target.tv50 = Utils.findRequiredViewAsType(source, R.id.tv50, "field 'tv50'", TextView.class);
    target.tv75 = Utils.findRequiredViewAsType(source, R.id.tv75, "field 'tv75'", TextView.class);
    target.tv100 = Utils.findRequiredViewAsType(source, R.id.tv100, "field 'tv100'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyInFragment target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every view field of the fragment is null, so code that runs later must not reach
    // these views.
    target.tv_options_num_01 = null;
    target.tv_options_num_02 = null;
    target.tv_options_num_04 = null;
    target.et_buy_price = null;
    target.et_buy_num = null;
    target.iv_up_or_down = null;
    target.tv_latest_price = null;
    target.tv_will_pay = null;
    target.ll_trans_ll_mydl = null;
    target.ll_user_assets = null;
    target.tv_options_name_02 = null;
    target.btn_to_buy = null;
    target.rv_sell_list = null;
    target.rv_buy_list = null;
    target.tv25 = null;
    target.tv50 = null;
    target.tv75 = null;
    target.tv100 = null;
  }
}
