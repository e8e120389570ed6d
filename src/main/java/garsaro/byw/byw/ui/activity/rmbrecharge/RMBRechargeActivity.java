/*
 * Shows the RMB recharge screen: an HTML notice, a list of QQ service contacts and the user's
 * recharge history. injectDagger attaches the presenter to this view and registers with EventBus.
 * initViewsAndEvents builds both RecyclerViews with their adapters and starts the two requests,
 * whose results come back through the View contract methods and replace each adapter's contents. A
 * received Event.clickQQService opens a chat when the client app is installed. onDestroy cancels
 * the contact-list request and unregisters from EventBus.
 */
package garsaro.byw.byw.ui.activity.rmbrecharge;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import garsaro.byw.R;
import garsaro.byw.byw.base.BaseActivity;
import garsaro.byw.byw.bean.ChongZhiBean;
import garsaro.byw.byw.bean.QQBean;
import garsaro.byw.byw.share.Event;
import garsaro.byw.byw.share.Share;
import garsaro.byw.byw.ui.adapter.QQListAdapter;
import garsaro.byw.byw.ui.adapter.RechargeRecordAdapter;
import garsaro.byw.util.ImmersedStatusbarUtils;
import garsaro.byw.widget.FullyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;

public class RMBRechargeActivity extends BaseActivity implements RMBRechargeContract.View {

    @Inject
    RMBRechargePresent rmbRechargePresent;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.rv_qq_list)
    RecyclerView rv_qq_list;
    @BindView(R.id.tv_chognzhi_notice)
    TextView tv_chognzhi_notice;
    @BindView(R.id.rv_chongzhijilu)
    RecyclerView rv_chongzhijilu;
    private QQListAdapter qqListAdapter;//qq列表
    /**
     * Backing list first handed to QQListAdapter; each successful callback swaps this reference
     * for the list held by the response.
     */
    private List<QQBean.ListBean> qqList = new ArrayList<>();
    private List<ChongZhiBean.ListBean> chongzhiListBeen = new ArrayList<>();
    private RechargeRecordAdapter rechargeRecordAdapter;
    /**
     * Held apart from the inherited subscription field so onDestroy can cancel it; the
     * recharge-record request is stored in subscription instead.
     */
    private Subscription qqListRequest;//qq列表的请求，界面销毁时结束

    @Override
    protected int getContentViewId() {
        return R.layout.activity_recharge_rmb;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
        // The presenter's callbacks call the attached view directly, so this must happen before
        // the requests in initViewsAndEvents are started.
        rmbRechargePresent.attachView(this);
        // Pairs with the unregister in onDestroy; without this registration clickQQService never
        // receives events.
        EventBus.getDefault().register(this);
    }

    private void initToolBar() {
        lin1.setVisibility(View.VISIBLE);
        ImmersedStatusbarUtils.initAfterSetContentView(this, lin1);
        toolbar_center_title.setText("充值");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.back);
        setSupportActionBar(my_toolbar);
    }

    @Override
    protected void initViewsAndEvents() {
        initToolBar();
        // The back arrow closes the screen through close().
        eventClick(iv_left).subscribe(aVoid -> close());
        // Html.fromHtml makes the br tags line breaks and shows the last warning in red instead of
        // printing the raw tags.
        tv_chognzhi_notice.setText(Html.fromHtml("C2C充值为用户与用户之间点对点的充值，直接转账，平台不接受充值汇款。<br/>买卖商户均为实名认证商户，并提供保证金，可放心兑换。<br/>如需申请成为商户请发邮件到support@exchange.example.<br/><font color='red'>请使用本人绑定的银行卡进行汇款</font><br/>商家处理时间为：7*24小时"));
        rv_qq_list.setLayoutManager(new FullyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        qqListAdapter = new QQListAdapter(this, qqList, R.layout.item_qq_list);
        rv_qq_list.setAdapter(qqListAdapter);
        rv_chongzhijilu.setLayoutManager(new FullyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Recharge history rows use the include_table layout, fed from chongzhiListBeen.
        rechargeRecordAdapter = new RechargeRecordAdapter(this, chongzhiListBeen, R.layout.include_table);
        rv_chongzhijilu.setAdapter(rechargeRecordAdapter);
        // Both requests start together; the contact request goes in qqListRequest, and the record
        // request, sent with the login token kept by Share, goes in the inherited subscription.
        qqListRequest = rmbRechargePresent.getRmbRecharge();
        subscription = rmbRechargePresent.getRechargeRecord(Share.get().getLogintoken());
    }

    @Override
    public void getRmbRechargeSucce(QQBean response) {
        // Only a response whose isResult() is true touches the list; otherwise the contacts
        // already shown stay as they are.
        if (response.isResult()) {
            if (!qqList.isEmpty()) qqList.clear();
            // The field now points at the response's own list, and replaceAll hands that same list
            // to the adapter.
            qqList = response.getList();
            qqListAdapter.replaceAll(qqList);
        }
    }

    @Override
    public void getRechargeRecordSucce(ChongZhiBean response) {
        // A code of 0 is treated as success; any other code leaves the history table unchanged.
        if (response.getCode() == 0) {
            if (!chongzhiListBeen.isEmpty()) chongzhiListBeen.clear();
            chongzhiListBeen = response.getList();
            rechargeRecordAdapter.replaceAll(chongzhiListBeen);
        }
    }

    /**
     * MAIN thread mode means startActivity and the Toast below run on the UI thread whatever
     * thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clickQQService(Event.clickQQService event) {
        if (isQQClientAvailable(this)) {
            String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + event.qq;
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(url)));
        } else {
            Toast.makeText(this, "请先安装QQ", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 判断qq是否可用
     */
    public static boolean isQQClientAvailable(Context context) {
        // Walks every installed package and returns true at the first exact package-name match; a
        // null list or no match gives false.
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // qqListRequest is assigned in initViewsAndEvents, so this relies on that method having
        // run first.
        qqListRequest.unsubscribe();
        EventBus.getDefault().unregister(this);
    }

}
