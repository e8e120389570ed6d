/*
 * Binds MarketFragment's four view fields to views found by id in the inflated layout with
 * ButterKnife, and clears them again on unbind.
 */
package garsaro.byw.byw.ui.fragment.maintab01;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gongwen.marqueen.SimpleMarqueeView;

import garsaro.byw.R;

public class MarketFragment_ViewBinding implements Unbinder {
  private MarketFragment target;

  @UiThread
  public MarketFragment_ViewBinding(MarketFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given type, and the
    // message names the field.
    target.rv_option = Utils.findRequiredViewAsType(source, R.id.rv_option, "field 'rv_option'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SwipeRefreshLayout.class);
    target.ll_advert = Utils.findRequiredViewAsType(source, R.id.ll_advert, "field 'll_advert'", LinearLayout.class);
    target.simpleMarqueeView = Utils.findRequiredViewAsType(source, R.id.simpleMarqueeView, "field 'simpleMarqueeView'", SimpleMarqueeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketFragment target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views once the bindings are
    // released.
    target.rv_option = null;
    target.refresh_layout = null;
    target.ll_advert = null;
    target.simpleMarqueeView = null;
  }
}
