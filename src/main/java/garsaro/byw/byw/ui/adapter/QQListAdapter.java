/*
 * Shows each recharge agent's name and "QQ：" plus its number. Tapping the row posts
 * Event.clickQQService on the default EventBus, and a subscriber elsewhere handles it.
 */
package garsaro.byw.byw.ui.adapter;

import android.content.Context;

import garsaro.byw.R;
import garsaro.byw.byw.bean.QQBean;
import garsaro.byw.byw.share.Event;
import garsaro.byw.superAdapter.recycler.BaseViewHolder;
import garsaro.byw.superAdapter.recycler.SuperAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Recharge agents. Tapping one posts its QQ number; RMBRechargeActivity opens the chat.
 */
public class QQListAdapter extends SuperAdapter<QQBean.ListBean> {

    public QQListAdapter(Context context, List<QQBean.ListBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void onBind(int viewType, BaseViewHolder helper, final int position, final QQBean.ListBean bean) {
        helper.setText(R.id.tv_qq_name, bean.getName());
        helper.setText(R.id.tv_qq, "QQ：" + bean.getQq());
        // The bean is captured at bind time, so the posted number belongs to the row as it was
        // last bound.
        eventClick(helper.getView(R.id.ll_qq)).subscribe(o -> {
            EventBus.getDefault().post(new Event.clickQQService(bean.getQq()));
        });
    }
}
