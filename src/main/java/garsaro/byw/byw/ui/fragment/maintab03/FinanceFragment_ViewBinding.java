/*
 * Binds a FinanceFragment's view fields to views inside the source layout and later releases them.
 * The constructor looks up eight views by resource id and assigns each into the fragment; unbind
 * sets the same fields back to null. The fragment holds these references only between the two
 * calls, and each binding can be unbound once.
 */
package garsaro.byw.byw.ui.fragment.maintab03;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garsaro.byw.R;

public class FinanceFragment_ViewBinding implements Unbinder {
  private FinanceFragment target;

  @UiThread
  public FinanceFragment_ViewBinding(FinanceFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the requested
    // class, naming the field in the message; a failure part way leaves the earlier fields already
    // assigned.
    target.ll_assets = Utils.findRequiredViewAsType(source, R.id.ll_assets, "field 'll_assets'", LinearLayout.class);
    target.tv_totalasset = Utils.findRequiredViewAsType(source, R.id.tv_totalasset, "field 'tv_totalasset'", TextView.class);
    target.ll_bankcar = Utils.findRequiredViewAsType(source, R.id.ll_bankcar, "field 'll_bankcar'", LinearLayout.class);
    target.ll_coinin = Utils.findRequiredViewAsType(source, R.id.ll_coinin, "field 'll_coinin'", LinearLayout.class);
    target.ll_nologin = Utils.findRequiredViewAsType(source, R.id.ll_nologin, "field 'll_nologin'", LinearLayout.class);
    target.btn_bus_login = Utils.findRequiredViewAsType(source, R.id.btn_bus_login, "field 'btn_bus_login'", Button.class);
    target.rv_assets = Utils.findRequiredViewAsType(source, R.id.rv_assets, "field 'rv_assets'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinanceFragment target = this.target;
    // Target is cleared before the fields, so a second unbind finds it null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once nulled, the fragment no longer holds views after its layout is discarded, so fragment
    // code touching these fields afterwards must handle null.
    target.ll_assets = null;
    target.tv_totalasset = null;
    target.ll_bankcar = null;
    target.ll_coinin = null;
    target.ll_nologin = null;
    target.btn_bus_login = null;
    target.rv_assets = null;
    target.refresh_layout = null;
  }
}
