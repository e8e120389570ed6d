/*
 * Binds sell depth levels to rows labelled "卖" plus a 1-based rank, with the level's price and
 * amount strings beside it.
 */
package garsaro.byw.byw.ui.adapter;

import android.content.Context;

import garsaro.byw.R;
import garsaro.byw.byw.bean.SellDepthBean;
import garsaro.byw.superAdapter.recycler.BaseViewHolder;
import garsaro.byw.superAdapter.recycler.SuperAdapter;

import java.util.List;

/**
 * Sell depth: one price level per row, best ask first (shown at the bottom by a reversed layout).
 */
public class SellListAdapter extends SuperAdapter<SellDepthBean> {

    public SellListAdapter(Context context, List<SellDepthBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void onBind(int viewType, BaseViewHolder helper, final int position, final SellDepthBean bean) {
        // Position 0 is labelled "卖1", so the list must hold the best ask first. Any reversed
        // display is left to the layout manager.
        helper.setText(R.id.tv_depth_name, "卖" + (position + 1));
        helper.setText(R.id.tv_depth_price, bean.getPrice());
        helper.setText(R.id.tv_depth_amount, bean.getAmount());
    }
}
