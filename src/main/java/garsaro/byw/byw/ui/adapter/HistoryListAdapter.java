/*
 * Binds past orders to the same row ids that CancelListAdapter uses, but hides the cancel icon and
 * shows a status label that cannot be tapped. The icon, prices and amounts are formatted exactly
 * as in that adapter, with eight decimals for prices and two for amounts.
 */
package garsaro.byw.byw.ui.adapter;

import android.content.Context;
import android.view.View;

import garsaro.byw.R;
import garsaro.byw.byw.bean.HistoryListBean;
import garsaro.byw.superAdapter.recycler.BaseViewHolder;
import garsaro.byw.superAdapter.recycler.SuperAdapter;

import java.text.DecimalFormat;
import java.util.List;

public class HistoryListAdapter extends SuperAdapter<HistoryListBean.ListBean> {
    private DecimalFormat df;
    private DecimalFormat df2;


    public HistoryListAdapter(Context context, List<HistoryListBean.ListBean> list, int layoutId) {
        super(context, list, layoutId);
        df = new DecimalFormat("0.########");//保留8位小数
        df2 = new DecimalFormat("0.##");//保留两位
    }

    @Override
    public void onBind(int viewType, BaseViewHolder helper, final int position, final HistoryListBean.ListBean listBean) {
        helper.setVisibility(R.id.iv_history_cancle_order, View.GONE);
        helper.setVisibility(R.id.tv_statu, View.VISIBLE);
        // Status codes 1 to 4 map to not filled, partly filled, fully filled and cancelled. Any
        // other value leaves whatever text the reused view already held.
        if (listBean.getFstatus() == 1) {
            helper.setText(R.id.tv_statu, "未成交");
        } else if (listBean.getFstatus() == 2) {
            helper.setText(R.id.tv_statu, "部分成交");
        } else if (listBean.getFstatus() == 3) {
            helper.setText(R.id.tv_statu, "完成成交");
        } else if (listBean.getFstatus() == 4) {
            helper.setText(R.id.tv_statu, "撤销");
        }

        // The label is display-only here.
        helper.setClickable(R.id.tv_statu,false);
        // Only the exact limit-buy title gets the buy icon; a null title throws.
        if (listBean.getTitle().equals("限价买入")) {
            helper.setImageResource(R.id.iv_history_title, R.mipmap.buyimg);
        } else {
            helper.setImageResource(R.id.iv_history_title, R.mipmap.sellimg);
        }

        helper.setText(R.id.tv_history_updat_time, listBean.getFlastUpdatTime());
        helper.setText(R.id.tv_history_fprice, "" + df.format(listBean.getFprice()));//委托价格
        helper.setText(R.id.tv_history_fsuccessprice, "" + df.format(listBean.getFsuccessprice()));//成交均价
        helper.setText(R.id.tv_history_famount, "" + df2.format(listBean.getFcount()));//委托数量
        // Count minus filled count to two decimals, so 8 - 2.5 prints "5.5".
        helper.setText(R.id.tv_history_successamount, "" + df2.format(listBean.getFcount().doubleValue() - listBean.getFsuccessCount().doubleValue()));
    }
}
