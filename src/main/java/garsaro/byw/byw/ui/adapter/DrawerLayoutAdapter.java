/*
 * Lists market varieties in the drawer as "cnName(coinName)" and colours the row whose id equals
 * MainActivity.selectOptionID. Clicks run the caller's listener first and then re-bind every row,
 * so the highlight moves to the new selection.
 */
package garsaro.byw.byw.ui.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import garsaro.byw.R;
import garsaro.byw.byw.bean.MarketListBean;
import garsaro.byw.byw.ui.activity.main.MainActivity;
import garsaro.byw.superAdapter.recycler.BaseViewHolder;
import garsaro.byw.superAdapter.recycler.OnItemClickListener;
import garsaro.byw.superAdapter.recycler.SuperAdapter;

import java.util.List;

/**
 * Varieties in the right drawer. The row of the selected variety (MainActivity.selectOptionID) is
 * highlighted.
 */
public class DrawerLayoutAdapter extends SuperAdapter<MarketListBean> {

    public DrawerLayoutAdapter(Context context, List<MarketListBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    /**
     * Rows are bound again after the caller's handler has set the new selection.
     */
    @Override
    public void setOnItemClickListener(OnItemClickListener listener) {
        // The caller's listener is wrapped, so passing null makes the first click throw.
        super.setOnItemClickListener((itemView, viewType, position) -> {
            listener.onItemClick(itemView, viewType, position);
            // A full refresh is needed because both the old and the new selected row change
            // colour.
            notifyDataSetChanged();
        });
    }

    @Override
    public void onBind(int viewType, BaseViewHolder helper, final int position, final MarketListBean bean) {
        helper.setText(R.id.tv_option_name, bean.getCnName() + "(" + bean.getCoinName() + ")");
        // The id is compared with the static field on every bind: a bean with id 3 is drawn in
        // D33A31 while selectOptionID is 3, and in F565656 otherwise.
        int color = bean.getId() == MainActivity.selectOptionID ? R.color.D33A31 : R.color.F565656;
        helper.setTextColor(R.id.tv_option_name, ContextCompat.getColor(mContext, color));
    }
}
