package garsaro.byw.byw.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import garsaro.byw.R;
import garsaro.byw.byw.bean.MarketListBean;
import garsaro.byw.superAdapter.recycler.BaseViewHolder;
import garsaro.byw.superAdapter.recycler.SuperAdapter;

import java.text.DecimalFormat;
import java.util.List;

public class MarketListAdapter extends SuperAdapter<MarketListBean> {
    private DecimalFormat df;

    public MarketListAdapter(Context context, List<MarketListBean> list, int layoutId) {
        super(context, list, layoutId);
        // Up to 17 fraction digits with trailing zeros dropped, so 0.00012300 shows "0.000123".
        df = new DecimalFormat("0.#################");//保留17位小数

    }

    @Override
    public void onBind(int viewType, BaseViewHolder helper, final int position, final MarketListBean bean) {
        Glide.with(mContext).load(bean.getLogo()).error(R.mipmap.rmblogo).centerCrop().into( (ImageView) helper.getView(R.id.iv_coin_ico));

        // Price change since the last bind; the previous price is kept in the arrow view's tag
        float priceChange = 0;
        // A fresh view has no tag, and "" + null is "null". On first bind the change stays 0 and
        // the arrow is hidden. The tag belongs to the view, so it counts only while the row still
        // shows the same coin; a recycled row's name is the previous coin's until set below.
        if(!(helper.getView(R.id.iv_point).getTag()+"").equals("null")
                && ((TextView) helper.getView(R.id.tv_market_coinname)).getText().toString().equals(bean.getCnName() + "(" + bean.getCoinName() + ")")){
            // Compared as floats, so differences below float precision count as no change.
            priceChange =  (Float.parseFloat(bean.getLatestDealPrice() + "") - Float.parseFloat(helper.getView(R.id.iv_point).getTag() + ""));
        }

        // Each branch stores the current price as the tag for the next bind's comparison.
        if (priceChange > 0) {
            helper.setVisibility(R.id.iv_point, View.VISIBLE);
            helper.setText(R.id.tv_market_latest_dealprice, bean.getCurrencySymbol() + df.format(bean.getLatestDealPrice()));//最新价格
            helper.setImageResource(R.id.iv_point, R.mipmap.market_up);
            helper.getView(R.id.iv_point).setTag(Double.valueOf(bean.getLatestDealPrice()));
        } else if (priceChange < 0) {
            helper.setVisibility(R.id.iv_point, View.VISIBLE);
            helper.setText(R.id.tv_market_latest_dealprice, bean.getCurrencySymbol() + df.format(bean.getLatestDealPrice()));//最新价格
            helper.setImageResource(R.id.iv_point, R.mipmap.market_down);
            helper.getView(R.id.iv_point).setTag(Double.valueOf(bean.getLatestDealPrice()));
        } else {
            helper.setVisibility(R.id.iv_point, View.GONE);
            helper.setText(R.id.tv_market_latest_dealprice, bean.getCurrencySymbol() + df.format(bean.getLatestDealPrice()));//最新价格
            helper.getView(R.id.iv_point).setTag(Double.valueOf(bean.getLatestDealPrice()));
        }
        helper.setText(R.id.tv_market_coinname, bean.getCnName() + "(" + bean.getCoinName() + ")");
        // High and low are shown as-is, without df.
        helper.setText(R.id.tv_market_onedayhighest, bean.getOneDayHighest() + "");
        helper.setText(R.id.tv_market_onedaylowest, bean.getOneDayLowest() + "");

        helper.setText(R.id.tv_market_onedaytotal, df.format(bean.getOneDayTotal()));

        // Zero falls in this branch, so it shows "0.0%" with no plus sign and takes the falling
        // colour.
        if (bean.getPriceRaiseRate() <= 0.0) {
            helper.setText(R.id.tv_priceRaiseRate, bean.getPriceRaiseRate() + "%");
            helper.setTextColor(R.id.tv_priceRaiseRate, mContext.getResources().getColor(R.color.F0CB810));
        } else {
            helper.setText(R.id.tv_priceRaiseRate, "+" + bean.getPriceRaiseRate() + "%");
            helper.setTextColor(R.id.tv_priceRaiseRate, mContext.getResources().getColor(R.color.FE4950));
        }
    }
}
