/*
 * Binds each recharge record to a table row of time, amount and status taken from
 * ChongZhiBean.ListBean.
 */
package garsaro.byw.byw.ui.adapter;

import android.content.Context;

import garsaro.byw.R;
import garsaro.byw.byw.bean.ChongZhiBean;
import garsaro.byw.superAdapter.recycler.BaseViewHolder;
import garsaro.byw.superAdapter.recycler.SuperAdapter;

import java.util.List;

/**
 * One table row per CNY recharge: time, amount, status.
 */
public class RechargeRecordAdapter extends SuperAdapter<ChongZhiBean.ListBean> {

    public RechargeRecordAdapter(Context context, List<ChongZhiBean.ListBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void onBind(int viewType, BaseViewHolder helper, final int position, final ChongZhiBean.ListBean bean) {
        helper.setText(R.id.tv_table_time, bean.getTime());
        // Concatenating with "" turns the amount into a String, so setText shows the value as
        // text.
        helper.setText(R.id.tv_table_amount, bean.getAmount() + "");
        helper.setText(R.id.tv_table_status, bean.getStatus());
    }
}
