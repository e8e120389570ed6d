/*
 * Binds open orders to recycler rows. Each row shows a buy or sell icon, the update time, prices
 * to eight decimals and amounts to two, plus a visible cancel icon. Tapping that icon opens an
 * AddDialog carrying the order id and the row position, shown through the FragmentManager given at
 * construction.
 */
package garsaro.byw.byw.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;

import garsaro.byw.R;
import garsaro.byw.byw.bean.HistoryListBean;
import garsaro.byw.byw.ui.dialog.AddDialog;
import garsaro.byw.superAdapter.recycler.BaseViewHolder;
import garsaro.byw.superAdapter.recycler.SuperAdapter;

import java.text.DecimalFormat;
import java.util.List;

public class CancelListAdapter extends SuperAdapter<HistoryListBean.ListBean> {
    /**
     * Used only to show the cancel dialog from a row tap.
     */
    private FragmentManager fragmentManager;
    private DecimalFormat df;
    private DecimalFormat df2;

    public CancelListAdapter(Context context, List<HistoryListBean.ListBean> list, int layoutId, FragmentManager fragmentManager) {
        super(context, list, layoutId);
        this.fragmentManager = fragmentManager;
        // Trailing zeros are dropped, so 0.10000000 prints "0.1" and 1.123456789 rounds to
        // "1.12345679"; df2 turns 3.456 into "3.46".
        df = new DecimalFormat("0.########");//保留8位小数
        df2 = new DecimalFormat("0.##");//保留两位

    }

    @Override
    public void onBind(int viewType, BaseViewHolder helper, final int position, final HistoryListBean.ListBean listBean) {
        // Only the exact title "限价买入" gets the buy icon; every other title gets the sell icon, and
        // a null title throws.
        if (listBean.getTitle().equals("限价买入")) {
            helper.setImageResource(R.id.iv_history_title, R.mipmap.buyimg);
        } else {
            helper.setImageResource(R.id.iv_history_title, R.mipmap.sellimg);
        }
        helper.setText(R.id.tv_history_updat_time, listBean.getFlastUpdatTime());
        helper.setText(R.id.tv_history_fprice, "" + df.format(listBean.getFprice()));//委托价格
        helper.setText(R.id.tv_history_fsuccessprice, "" + df.format(listBean.getFsuccessprice()));//成交均价
        helper.setText(R.id.tv_history_famount, "" + df2.format(listBean.getFcount()));//委托数量
        // Shows order count minus filled count, so 10 - 3.5 prints "6.5".
        helper.setText(R.id.tv_history_successamount, "" + df2.format(listBean.getFcount().doubleValue() - listBean.getFsuccessCount().doubleValue()));
        // Both views are set on every bind so a reused row never keeps an earlier state;
        // HistoryListAdapter sets the same ids the other way round.
        helper.setVisibility(R.id.iv_history_cancle_order, View.VISIBLE);
        helper.setVisibility(R.id.tv_statu, View.GONE);
        eventClick(helper.getView(R.id.iv_history_cancle_order)).subscribe(aVoid -> {
            AddDialog addDialog = new AddDialog();
            Bundle bundle = new Bundle();
            bundle.putString("orderId", "" + listBean.getFid());
            bundle.putInt("position", position);
            addDialog.setArguments(bundle);
            addDialog.setDialog(1);
            // The tag is the adapter's simple class name, because this inside the lambda refers to
            // the adapter.
            addDialog.show(fragmentManager, this.getClass().getSimpleName());
        });
    }
}
