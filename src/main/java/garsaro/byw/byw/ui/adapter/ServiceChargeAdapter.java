/*
 * Binds each FeeListBean to one row showing its fee as text.
 */
package garsaro.byw.byw.ui.adapter;

import android.content.Context;

import garsaro.byw.R;
import garsaro.byw.byw.bean.FeeListBean;
import garsaro.byw.superAdapter.recycler.BaseViewHolder;
import garsaro.byw.superAdapter.recycler.SuperAdapter;

import java.util.List;

/**
 * Fee options of the coin withdrawal popup.
 */
public class ServiceChargeAdapter extends SuperAdapter<FeeListBean> {

    public ServiceChargeAdapter(Context context, List<FeeListBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void onBind(int viewType, BaseViewHolder helper, final int position, final FeeListBean bean) {
        // Concatenating with "" makes the fee a String, so a numeric fee is shown as its digits.
        helper.setText(R.id.tv_fee, bean.getFee() + "");
    }
}
