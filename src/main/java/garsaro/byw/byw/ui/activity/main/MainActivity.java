/*
 * Hosts four bottom tabs: it swaps their fragments in one container, rebuilds the toolbar for
 * each, and offers an end-side drawer listing varieties for the trade tab. A tab change runs
 * setSelect first and then initToolBar. setSelect hides every known fragment and adds or shows the
 * chosen one. initToolBar locks or unlocks the drawer and sets the toolbar views. The variety list
 * arrives over EventBus into listBeen, and a pick in the drawer or on the market list updates the
 * static selectOptionID and posts Event.ChangeOption. Presenter attachment and EventBus
 * registration happen in injectDagger and are undone in onDestroy.
 */
package garsaro.byw.byw.ui.activity.main;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import garsaro.byw.R;
import garsaro.byw.byw.base.BaseActivity;
import garsaro.byw.byw.bean.MarketListBean;
import garsaro.byw.byw.share.Event;
import garsaro.byw.byw.ui.adapter.DrawerLayoutAdapter;
import garsaro.byw.byw.ui.fragment.maintab01.MarketFragment;
import garsaro.byw.byw.ui.fragment.maintab02.TradeFragment;
import garsaro.byw.byw.ui.fragment.maintab03.FinanceFragment;
import garsaro.byw.byw.ui.fragment.maintab04.MineFragment;
import garsaro.byw.util.ImmersedStatusbarUtils;
import garsaro.byw.util.L;
import garsaro.byw.util.ToastSimple;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity implements MainContract.View {

    /**
     * Null until activityComponent().inject fills it in injectDagger. Detached again in onDestroy.
     */
    @Inject
    MainPresent mainPresent;

    /**
     * Views bound by ButterKnife from activity_main. lin1 is the top bar that every tab case makes
     * visible, and the iv/tv left and right views are the toolbar's side controls.
     */
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.iv_tab1)
    ImageView iv_tab1;
    @BindView(R.id.tv_tab1)
    TextView tv_tab1;
    @BindView(R.id.ll_tab1)
    LinearLayout ll_tab1;
    @BindView(R.id.iv_tab2)
    ImageView iv_tab2;
    @BindView(R.id.tv_tab2)
    TextView tv_tab2;
    @BindView(R.id.ll_tab2)
    LinearLayout ll_tab2;
    @BindView(R.id.iv_tab3)
    ImageView iv_tab3;
    @BindView(R.id.tv_tab3)
    TextView tv_tab3;
    @BindView(R.id.ll_tab3)
    LinearLayout ll_tab3;
    @BindView(R.id.iv_tab4)
    ImageView iv_tab4;
    @BindView(R.id.tv_tab4)
    TextView tv_tab4;
    @BindView(R.id.ll_tab4)
    LinearLayout ll_tab4;

    /**
     * The END side of this drawer holds right_rv_option, the variety list; initToolBar unlocks it
     * only for tab 2.
     */
    @BindView(R.id.drawer_layout)
    DrawerLayout drawer_layout;
    @BindView(R.id.right_rv_option)
    RecyclerView right_rv_option;
    @BindView(R.id.lin1)
    RelativeLayout lin1;


    /**
     * Cached tab fragments, null until a tab is first opened or recovered by tag in setSelect;
     * hideFragment skips the null ones.
     */
    private MarketFragment marketFragment;
    private TradeFragment tradeFragment;
    private FinanceFragment financeFragment;
    private MineFragment mineFragment;

    /**
     * Last tab number passed to setSelect. The right-icon click handler reads it to choose between
     * a message and the drawer toggle.
     */
    private int currentTab = 1;
    private List<MarketListBean> listBeen = new ArrayList<>();//右侧下拉 期货品种
    /**
     * Static, so it outlives this instance. Each new pick is compared with it so that change
     * events are posted only when the id actually differs.
     */
    public static int selectOptionID = 0;//当前选中的  id   用于接口参数
    /**
     * Index into listBeen used by case 2 of initToolBar. It is reset to 0 when a new list is
     * shorter than it.
     */
    private int selectDrawerLayoutPosition = 0;//当前选中的  位置  用于标记选中颜色
    private DrawerLayoutAdapter drawerLayoutAdapter;

    @Override
    protected void injectDagger() {
        // Must run before attachView on the next line, which would otherwise be called on a null
        // presenter.
        activityComponent().inject(this);
        mainPresent.attachView(this);
        // Matched by unregister in onDestroy. The two @Subscribe methods below receive events only
        // while this registration holds.
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViewsAndEvents() {
        setSelect(1);//设置默认进来  显示行情
        // Tab 1's toolbar setup also subscribes the iv_right handler that later toggles the drawer
        // on tab 2, so this first call is what makes that icon work.
        initToolBar(1);//设置显示行情时的toolbar

        // Each tab click re-runs both steps even for the tab already shown; setSelect then just
        // shows the same fragment again.
        eventClick(ll_tab1).subscribe(aVoid -> {
            setSelect(1);
            initToolBar(1);
        });
        eventClick(ll_tab2).subscribe(aVoid -> {
            setSelect(2);
            initToolBar(2);
        });
        eventClick(ll_tab3).subscribe(aVoid -> {
            setSelect(3);
            initToolBar(3);
        });
        eventClick(ll_tab4).subscribe(aVoid -> {
            setSelect(4);
            initToolBar(4);
        });

        // The adapter starts with the current listBeen. Later lists reach it only through
        // replaceAll in setDrawerLayout_Data.
        drawerLayoutAdapter = new DrawerLayoutAdapter(this, listBeen, R.layout.item_drawer_layout);
        right_rv_option.setLayoutManager(new LinearLayoutManager(this));
        right_rv_option.setAdapter(drawerLayoutAdapter);


        // A pick always records the position, closes the drawer and retitles the toolbar, but
        // posts ChangeOption and clickDrawerLayout only for a new id. For example, tapping id 5
        // while selectOptionID is 5 posts nothing.
        drawerLayoutAdapter.setOnItemClickListener((itemView, viewType, position) -> {
            selectDrawerLayoutPosition = position;
            if (listBeen.get(position).getId() != selectOptionID) {
                selectOptionID = listBeen.get(position).getId();
                EventBus.getDefault().post(new Event.ChangeOption());
                EventBus.getDefault().post(new Event.clickDrawerLayout());

            }
            drawer_layout.closeDrawer(Gravity.END);
            // The title reads cnName(coinName), the same format case 2 of initToolBar builds.
            toolbar_center_title.setText(listBeen.get(position).getCnName() + "(" + listBeen.get(position).getCoinName() + ")");
        });

    }

    /**
     * Applies the status-bar setup to lin1, then the drawer lock, then the toolbar views for tabs
     * 1–4. Any other value only locks the drawer closed.
     */
    private void initToolBar(int tab) {
        ImmersedStatusbarUtils.initAfterSetContentView(this, lin1);
        // 侧栏滑动开关，仅交易页可滑出
        if (tab == 2) {
            drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        } else {
            drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }

        switch (tab) {
            case 1://行情
                lin1.setVisibility(View.VISIBLE);//显示顶部栏
                toolbar_center_title.setText("行情");
                iv_left.setVisibility(View.VISIBLE);
                iv_left.setImageResource(R.mipmap.risk);
                tv_left.setVisibility(View.VISIBLE);
                tv_left.setText("风险提示");
                tv_right.setVisibility(View.VISIBLE);
                tv_right.setText("客服");
                iv_right.setVisibility(View.VISIBLE);
                iv_right.setImageResource(R.mipmap.service);

                setSupportActionBar(my_toolbar);
                eventClick(iv_left).subscribe(aVoid -> {
                    ToastSimple.show("功能制作中", 1.0);
                });
                eventClick(tv_left).subscribe(aVoid -> {
                    ToastSimple.show("功能制作中", 1.0);
                });
                // iv_right is shared across tabs, so this one handler serves both tab 1 and tab 2.
                // Tabs 3 and 4 hide the icon, so only tab 2 reaches the drawer toggle.
                eventClick(iv_right).subscribe(aVoid -> {
                    if (currentTab == 1) {//行情    显示客服
                        showMessage("功能制作中", 1.0);
                    } else {// 交易      显示品种列表
                        if (drawer_layout.isDrawerOpen(Gravity.END)) {
                            drawer_layout.closeDrawer(Gravity.END);
                        } else {
                            drawer_layout.openDrawer(Gravity.END);
                        }
                    }
                });
                eventClick(tv_right).subscribe(aVoid -> {
                    showMessage("功能制作中", 1.0);
                });
                break;
            case 2://交易
                lin1.setVisibility(View.VISIBLE);//显示顶部栏
                // With an empty list, the title stays as the previous tab left it and
                // selectOptionID keeps its value.
                if (!listBeen.isEmpty()) {
                    // Rebuilds the title and id from the stored position, so a pick made in the
                    // drawer or on the market list shows up when this tab is reopened.
                    toolbar_center_title.setText(listBeen.get(selectDrawerLayoutPosition).getCnName() + "(" + listBeen.get(selectDrawerLayoutPosition).getCoinName() + ")");
                    selectOptionID = listBeen.get(selectDrawerLayoutPosition).getId();
                }
                iv_left.setVisibility(View.GONE);
                tv_left.setVisibility(View.GONE);
                tv_right.setVisibility(View.GONE);
                iv_right.setVisibility(View.VISIBLE);
                iv_right.setImageResource(R.mipmap.dropdown_menu);
                setSupportActionBar(my_toolbar);

                break;
            case 3://财务
                lin1.setVisibility(View.VISIBLE);//显示顶部栏
                toolbar_center_title.setText("财务");
                iv_left.setVisibility(View.GONE);
                tv_left.setVisibility(View.GONE);

                tv_right.setVisibility(View.GONE);
                iv_right.setVisibility(View.GONE);
                setSupportActionBar(my_toolbar);
                break;
            case 4://个人中心
                lin1.setVisibility(View.VISIBLE);//显示顶部栏
                toolbar_center_title.setText("个人中心");
                iv_left.setVisibility(View.GONE);
                tv_left.setVisibility(View.GONE);

                tv_right.setVisibility(View.GONE);
                iv_right.setVisibility(View.GONE);
                setSupportActionBar(my_toolbar);
                break;
            default:
                break;
        }
    }

    /**
     * Puts all four labels and icons in their off state; setSelect then turns on only the chosen
     * tab.
     */
    private void resetImgs() {
        tv_tab1.setTextColor(ContextCompat.getColor(this, R.color.F565656));
        tv_tab2.setTextColor(ContextCompat.getColor(this, R.color.F565656));
        tv_tab3.setTextColor(ContextCompat.getColor(this, R.color.F565656));
        tv_tab4.setTextColor(ContextCompat.getColor(this, R.color.F565656));

        iv_tab1.setImageResource(R.mipmap.tab_market_off);
        iv_tab2.setImageResource(R.mipmap.tab_trans_off);
        iv_tab3.setImageResource(R.mipmap.tab_finance_off);
        iv_tab4.setImageResource(R.mipmap.tab_mine_off);
    }

    /**
     * Builds one transaction per call that hides every known fragment and then adds or shows the
     * chosen one. Each case commits it inside the switch.
     */
    private void setSelect(int tab) {
        currentTab = tab;
        L.e("====================" + tab);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // After a recreation the fragment manager has restored the tabs added before: take them up.
        if (marketFragment == null) {
            marketFragment = (MarketFragment) fm.findFragmentByTag("1");
        }
        if (tradeFragment == null) {
            tradeFragment = (TradeFragment) fm.findFragmentByTag("2");
        }
        if (financeFragment == null) {
            financeFragment = (FinanceFragment) fm.findFragmentByTag("3");
        }
        if (mineFragment == null) {
            mineFragment = (MineFragment) fm.findFragmentByTag("4");
        }
        hideFragment(transaction);//隐藏fragment
        resetImgs();//恢复所有文字和图片未点击状态

        switch (tab) {
            case 1:
                if (marketFragment == null) {
                    marketFragment = MarketFragment.getInstance();
                    // The tag must match the findFragmentByTag lookup above, so this fragment is
                    // found again after recreation instead of being added twice.
                    transaction.add(R.id.fl_content, marketFragment, "1").commit();
                } else {
                    transaction.show(marketFragment).commit();
                }

                iv_tab1.setImageResource(R.mipmap.tab_market_on);
                tv_tab1.setTextColor(ContextCompat.getColor(this, R.color.D33A31));
                break;
            case 2:
                if (tradeFragment == null) {
                    tradeFragment = TradeFragment.getInstance();
                    transaction.add(R.id.fl_content, tradeFragment, "2").commit();
                } else {
                    transaction.show(tradeFragment).commit();
                }

                iv_tab2.setImageResource(R.mipmap.tab_trans_on);
                tv_tab2.setTextColor(ContextCompat.getColor(this, R.color.D33A31));
                break;
            case 3:
                if (financeFragment == null) {
                    financeFragment = FinanceFragment.getInstance();
                    transaction.add(R.id.fl_content, financeFragment, "3").commit();
                } else {
                    transaction.show(financeFragment).commit();
                }

                iv_tab3.setImageResource(R.mipmap.tab_finance_on);
                tv_tab3.setTextColor(ContextCompat.getColor(this, R.color.D33A31));
                break;
            case 4:
                if (mineFragment == null) {
                    mineFragment = MineFragment.getInstance();
                    transaction.add(R.id.fl_content, mineFragment, "4").commit();
                } else {
                    transaction.show(mineFragment).commit();
                }

                iv_tab4.setImageResource(R.mipmap.tab_mine_on);
                tv_tab4.setTextColor(ContextCompat.getColor(this, R.color.D33A31));
                break;
            // For a tab outside 1–4 nothing is committed, so the queued hides are dropped. All tab
            // icons stay off while currentTab still takes the value.
            default:

                break;
        }

    }

    /**
     * Queues a hide for each non-null fragment. The chosen one is hidden and then shown in the
     * same transaction, so only it ends up visible.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (marketFragment != null) {
            transaction.hide(marketFragment);
        }
        if (tradeFragment != null) {
            transaction.hide(tradeFragment);
        }
        if (financeFragment != null) {
            transaction.hide(financeFragment);
        }
        if (mineFragment != null) {
            transaction.hide(mineFragment);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clickHomeMarket(Event.clickHomeMarket event) {//点击行情列表item后切换到交易页
        // A market-list tap supplies both position and id. Unlike the drawer pick, it posts only
        // ChangeOption, and only when the id changed. It then switches to tab 2, where initToolBar
        // reads this position for the title and id.
        selectDrawerLayoutPosition = event.position;

        if (event.selectOptionID != selectOptionID) {//切换了交易品种时通知刷新数据
            selectOptionID = event.selectOptionID;
            EventBus.getDefault().post(new Event.ChangeOption());
        }
        setSelect(2);
        initToolBar(2);
    }


    //接收行情数据中的品种列表，赋值给右侧下拉栏适配器
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setDrawerLayout_Data(Event.VarietiesInfo data) {

        L.e("======================= EventBus 收到多少条：=============" + data.homeMarketBean.getList().size());
        // Empties the list the adapter currently holds before the field is pointed at the event's
        // list.
        if (!listBeen.isEmpty()) {
            listBeen.clear();
        }
        // The field now refers to the event's list itself. A position past the end of a shorter
        // list goes back to the first variety.
        listBeen = data.homeMarketBean.getList();
        // Example: a stored position of 7 with a new list of 5 items becomes 0, so later get calls
        // on listBeen stay in range.
        if (selectDrawerLayoutPosition >= listBeen.size()) {
            selectDrawerLayoutPosition = 0;
        }
        // Passes the new list to the adapter so the drawer shows it.
        drawerLayoutAdapter.replaceAll(listBeen);
    }

    //判断是否安装了qq
    public static boolean isQQClientAvailable(Context context) {
        // Scans each installed package for one exact package name and returns true at the first
        // match. A null package list gives false.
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
        // Detaching and unregistering here stop the presenter and EventBus from calling into this
        // activity after it is destroyed.
        super.onDestroy();
        mainPresent.detachView();
        EventBus.getDefault().unregister(this);
    }
}
