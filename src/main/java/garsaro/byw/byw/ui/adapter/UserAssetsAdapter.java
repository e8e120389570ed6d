/*
 * Binds each coin balance of a trade account to a row showing its logo, account name and
 * available, frozen and combined amounts to four decimals. Taps on the in and out buttons post an
 * EventBus event carrying 1 or 2 and the row position, so subscribers elsewhere decide what to do.
 */
package garsaro.byw.byw.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import garsaro.byw.R;
import garsaro.byw.byw.bean.TradeAccountBean;
import garsaro.byw.byw.share.Event;
import garsaro.byw.superAdapter.recycler.BaseViewHolder;
import garsaro.byw.superAdapter.recycler.SuperAdapter;

import java.text.DecimalFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UserAssetsAdapter extends SuperAdapter<TradeAccountBean.CoinsBean> {
    private DecimalFormat df;

    public UserAssetsAdapter(Context context, List<TradeAccountBean.CoinsBean> list, int layoutId) {
        super(context, list, layoutId);
        df = new DecimalFormat("0.0000");
    }

    @Override
    public void onBind(int viewType, BaseViewHolder helper, final int position, final TradeAccountBean.CoinsBean bean) {
        Glide.with(mContext).load(bean.getLogo()).error(R.mipmap.rmblogo).centerCrop().into( (ImageView) helper.getView(R.id.iv_logo));

        // The first row is always labelled the CNYT account, whatever its bean holds; other rows
        // use the bean's cnName followed by "账户".
        if(position == 0){
            helper.setText(R.id.tv_name,"CNYT账户");
        }else{
            helper.setText(R.id.tv_name,bean.getCnName() + "账户");
        }
        // "0.0000" always prints four decimals, so a total of 12.5 shows "12.5000".
        helper.setText(R.id.tv_useable,df.format(Double.parseDouble(bean.getTotal()+"")));
        helper.setText(R.id.tv_unuseable,df.format(Double.parseDouble(bean.getFrozen()+"")));
        // The combined figure is total plus frozen, so 10.25 + 2 shows "12.2500".
        helper.setText(R.id.tv_total,df.format(Double.parseDouble("" + (bean.getTotal().doubleValue() + bean.getFrozen().doubleValue()))));

        eventClick(helper.getView(R.id.tv_in)).subscribe(o -> {
            EventBus.getDefault().post(new Event.clickAssets(1,position));
        });
        eventClick(helper.getView(R.id.tv_out)).subscribe(o -> {
            EventBus.getDefault().post(new Event.clickAssets(2,position));
        });

    }


}
