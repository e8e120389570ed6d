/*
 * Binds buy depth levels to rows labelled "买" plus a 1-based rank, with the level's price and
 * amount strings beside it.
 */
package garsaro.byw.byw.ui.adapter;

import android.content.Context;

import garsaro.byw.R;
import garsaro.byw.byw.bean.BuyDepthBean;
import garsaro.byw.superAdapter.recycler.BaseViewHolder;
import garsaro.byw.superAdapter.recycler.SuperAdapter;

import java.util.List;

/**
 * Buy depth: one price level per row, best bid first.
 */
public class BuyListAdapter extends SuperAdapter<BuyDepthBean> {

    public BuyListAdapter(Context context, List<BuyDepthBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void onBind(int viewType, BaseViewHolder helper, final int position, final BuyDepthBean bean) {
        // The rank comes from the list position, so position 0 shows "买1" and position 4 shows
        // "买5". The list must already be sorted best bid first.
        helper.setText(R.id.tv_depth_name, "买" + (position + 1));
        helper.setText(R.id.tv_depth_price, bean.getPrice());
        helper.setText(R.id.tv_depth_amount, bean.getAmount());
    }
}
