/*
 * Hosts a four-page ViewPager under a fixed TabLayout. initViewsAndEvents builds the child
 * fragments and their titles, and a FragmentPagerAdapter serves them through the child fragment
 * manager. initDagger injects and attaches the presenter and registers with EventBus, and
 * onDestroyView unregisters it. An incoming Event.clickRvItem stores a parsed price in the static
 * select_price and then selects the sell or buy tab. Each page change, and each return from hidden
 * to shown, posts Event.refreshInfo to the bus.
 */
package garsaro.byw.byw.ui.fragment.maintab02;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import garsaro.byw.R;
import garsaro.byw.byw.base.BaseActivity;
import garsaro.byw.byw.base.BaseFragment;
import garsaro.byw.byw.share.Event;
import garsaro.byw.byw.ui.fragment.buyin.BuyInFragment;
import garsaro.byw.byw.ui.fragment.cancelorder.CancelOrderFragment;
import garsaro.byw.byw.ui.fragment.history.HistoryFragment;
import garsaro.byw.byw.ui.fragment.sellout.SellOutFragment;
import garsaro.byw.util.L;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TradeFragment extends BaseFragment implements TradeContract.View {

    /**
     * Filled by TradeFragment_MembersInjector, so it stays null until initDagger runs.
     */
    @Inject
    TradePresent tradePresent;
    /**
     * Its size is the adapter's page count, so it must stay no longer than list_fragment.
     */
    private List<String> list_title;
    private BuyInFragment buyInFragment;
    private SellOutFragment sellOutFragment;
    private HistoryFragment historyFragment;
    private CancelOrderFragment cancelOrderFragment;
    private List<Fragment> list_fragment;
    private FragmentPagerAdapter mAdapter;
    @BindView(R.id.tl_order_title)
    TabLayout tl_order_title;
    @BindView(R.id.vp_order_content)
    ViewPager vp_order_content;
    /**
     * Static, so one value per process rather than per fragment; clickRvItem writes it before
     * switching tabs, so it is already set when the page is selected.
     */
    public static double select_price=0;

    /**
     * The argument bundle is empty, so nothing is passed in through arguments.
     */
    public static TradeFragment getInstance() {
        Bundle args = new Bundle();
        TradeFragment fragment = new TradeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_main_tab2;
    }



    /**
     * Injection must come before attachView, since tradePresent is null until inject(this)
     * runs; the host activity has to be a BaseActivity or the cast throws.
     */
    @Override
    protected void initDagger() {
        ((BaseActivity) getActivity()).activityComponent().inject(this);
        tradePresent.attachView(this);
        //注册EventBus
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initViewsAndEvents(View rootView) {
        // Each page instance is created once per view setup and kept in list_fragment for getItem
        // to hand out.
        buyInFragment = BuyInFragment.getInstance();
        sellOutFragment = SellOutFragment.getInstance();
        historyFragment = HistoryFragment.getInstance();
        cancelOrderFragment = CancelOrderFragment.getInstance();
        //viewpage设置数据
        list_fragment = new ArrayList<>();
        // This order fixes the page indexes that clickRvItem selects: 0 is the buy page, 1 the
        // sell page.
        list_fragment.add(buyInFragment);
        list_fragment.add(sellOutFragment);
        list_fragment.add(historyFragment);
        list_fragment.add(cancelOrderFragment);

        // Titles line up index by index with list_fragment.
        list_title = new ArrayList<>();
        list_title.add("买入");
        list_title.add("卖出");
        list_title.add("历史");
        list_title.add("撤单");

        tl_order_title.setTabMode(TabLayout.MODE_FIXED);
        tl_order_title.addTab(tl_order_title.newTab().setText(list_title.get(0)));
        tl_order_title.addTab(tl_order_title.newTab().setText(list_title.get(1)));
        tl_order_title.addTab(tl_order_title.newTab().setText(list_title.get(2)));
        tl_order_title.addTab(tl_order_title.newTab().setText(list_title.get(3)));

        /**
         * 设置adapter适配器
         */
        mAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls this only when the child manager has no fragment for
                // the position yet, so these prebuilt instances are what first populate the pages.
                return list_fragment.get(position);
            }

            @Override
            public int getCount() {
                // With four titles and four fragments, positions run 0 to 3; an extra title
                // without a fragment would make getItem throw IndexOutOfBoundsException.
                return list_title.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {

                // Positions stay below the size, so the modulo leaves them unchanged: position 2
                // gives 2 % 4 = 2, the third title.
                return list_title.get(position % list_title.size());
            }
        };

        vp_order_content.setAdapter(mAdapter);
        // Links tabs and pager both ways, so a tab select moves the page and a swipe moves the
        // tab; tabs are then titled from getPageTitle.
        tl_order_title.setupWithViewPager(vp_order_content);

        /**
         * 设置ViewPage滑动监听
         */
        vp_order_content.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Fires only when a different page becomes current, so every registered subscriber
                // is asked to refresh after each switch.
                L.e("========222222222===vp_order_content======2====="+position);
                EventBus.getDefault().post(new Event.refreshInfo());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    /**
     * EventBus接收
     * 这个方式的方法可以有多个，并且可以是不同的类
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clickRvItem(Event.clickRvItem clickRvItem) {
        // Matching is by exact string, so any other toFragment value, or null, leaves both the
        // price and the tab unchanged.
        if (TextUtils.equals(clickRvItem.toFragment, "SellOutFragment")) {
            // The price is stored before the tab switch so it is already set when the page refresh
            // runs; a non-numeric string throws NumberFormatException and a null one
            // NullPointerException. For example "12.5" becomes 12.5, then page 1 is shown.
            select_price=Double.parseDouble(clickRvItem.selcetPrice);
            tl_order_title.getTabAt(1).select();

        } else if (TextUtils.equals(clickRvItem.toFragment, "BuyInFragment")) {
            select_price=Double.parseDouble(clickRvItem.selcetPrice);
            // Index 0 is the buy page given the list order; selecting an already current tab does
            // not change the page.
            tl_order_title.getTabAt(0).select();
        }


    }

    /**
     * Runs when a fragment transaction hides or shows this fragment, not on ordinary pause and
     * resume.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            L.e("============vp_order_content=== 不在最前端显示 相当于调用了onPause() =============");
        } else {
            L.e("============vp_order_content===== 在最前端显示 相当于调用了onResume() =====================");

            // Showing again triggers the same refresh that a page change does.
            EventBus.getDefault().post(new Event.refreshInfo());
        }
    }

    @Override
    public void onDestroyView() {
        // This unregister balances the register in initDagger; EventBus throws if an object
        // registers twice, so the two must stay paired.
        super.onDestroyView();
        //解注册EventBus
        EventBus.getDefault().unregister(this);
    }
}
