/*
 * Binds each saved address to a row showing its address and remark, both taken from ListBean
 * unchanged.
 */
package garsaro.byw.byw.ui.adapter;

import android.content.Context;

import garsaro.byw.R;
import garsaro.byw.byw.bean.ListBean;
import garsaro.byw.superAdapter.recycler.BaseViewHolder;
import garsaro.byw.superAdapter.recycler.SuperAdapter;

import java.util.List;

/**
 * Saved withdrawal addresses of one coin, shown in the swipe-menu ListView.
 */
public class WalletListAdapter extends SuperAdapter<ListBean> {

    public WalletListAdapter(Context context, List<ListBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void onBind(int viewType, BaseViewHolder helper, final int position, final ListBean bean) {
        // The address text is set as is, with no shortening or formatting.
        helper.setText(R.id.tv_wallet_address, bean.getAddress());
        helper.setText(R.id.tv_wallet_remark, bean.getRemark());
    }
}
