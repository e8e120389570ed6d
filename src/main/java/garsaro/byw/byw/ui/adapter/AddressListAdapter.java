/*
 * Fills each grid cell with the coin's getCnName and getShortName texts. The SuperAdapter base
 * holds the list and layout and calls onBind once per position. Nothing here reacts to clicks.
 */
package garsaro.byw.byw.ui.adapter;

import android.content.Context;

import garsaro.byw.R;
import garsaro.byw.byw.bean.TradeAccountBean;
import garsaro.byw.superAdapter.recycler.BaseViewHolder;
import garsaro.byw.superAdapter.recycler.SuperAdapter;

import java.util.List;

/**
 * One grid cell per coin whose withdrawal addresses can be managed.
 */
public class AddressListAdapter extends SuperAdapter<TradeAccountBean.CoinsBean> {

    public AddressListAdapter(Context context, List<TradeAccountBean.CoinsBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void onBind(int viewType, BaseViewHolder helper, final int position, final TradeAccountBean.CoinsBean bean) {
        // Both values are passed to setText unchanged, so the text is whatever the bean returns.
        helper.setText(R.id.tv_coin_name, bean.getCnName());
        helper.setText(R.id.tv_short_name, bean.getShortName());
    }
}
