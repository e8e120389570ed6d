/*
 * Drives the finance tab. checkUserInfo reads the login token from Share and switches between the
 * login panel and the asset panels. When a token exists it asks FinancePresent for the user's
 * assets, and the reply sets the total and the account rows. EventBus events run that check again,
 * and a tap on a row's in or out button arrives as an Event.clickAssets that opens the matching
 * screen. The presenter and the bus registration are set up in initDagger and released in
 * onDestroyView.
 */
package garsaro.byw.byw.ui.fragment.maintab03;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import garsaro.byw.R;
import garsaro.byw.byw.base.BaseActivity;
import garsaro.byw.byw.base.BaseFragment;
import garsaro.byw.byw.bean.TradeAccountBean;
import garsaro.byw.byw.bean.UserAssetsBean;
import garsaro.byw.byw.share.Event;
import garsaro.byw.byw.share.Share;
import garsaro.byw.byw.ui.activity.LoOrReActivity;
import garsaro.byw.byw.ui.activity.addresslist.AddressListActivity;
import garsaro.byw.byw.ui.activity.bancard.BankCardListActivity;
import garsaro.byw.byw.ui.activity.cointixian.CoinTiXianActivity;
import garsaro.byw.byw.ui.activity.recharge.RechargeActivity;
import garsaro.byw.byw.ui.activity.rmbrecharge.RMBRechargeActivity;
import garsaro.byw.byw.ui.activity.rmbtixian.RmbTiXainActivity;
import garsaro.byw.byw.ui.adapter.UserAssetsAdapter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 财务的tab: total assets and one row per account (row 0 the RMB account), each with in/out.
 */
public class FinanceFragment extends BaseFragment implements FinanceContract.View {
    @Inject
    FinancePresent financePresent;
    @BindView(R.id.ll_assets)
    LinearLayout ll_assets;
    @BindView(R.id.tv_totalasset)
    TextView tv_totalasset;
    @BindView(R.id.ll_bankcar)
    LinearLayout ll_bankcar;
    @BindView(R.id.ll_coinin)
    LinearLayout ll_coinin;
    @BindView(R.id.ll_nologin)
    LinearLayout ll_nologin;
    @BindView(R.id.btn_bus_login)
    Button btn_bus_login;
    @BindView(R.id.rv_assets)
    RecyclerView rv_assets;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refresh_layout;
    private UserAssetsAdapter userAssetsAdapter;
    /**
     * Starts empty so the adapter has a list before the first reply; getUserAssetsSucce then swaps
     * in the reply's list and passes it to the adapter.
     */
    private List<TradeAccountBean.CoinsBean> coins = new ArrayList<>();

    public static FinanceFragment getInstance() {
        Bundle args = new Bundle();
        FinanceFragment fragment = new FinanceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_main_tab3;
    }

    /**
     * The cast needs the host activity to be a BaseActivity, and injection has to fill
     * financePresent before attachView can run on it.
     */
    @Override
    protected void initDagger() {
        ((BaseActivity) getActivity()).activityComponent().inject(this);
        financePresent.attachView(this);
        // Without this registration the three @Subscribe handlers below never run, so row taps and
        // log-out would not reach this tab.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initViewsAndEvents(View rootView) {
        // Nested scrolling is turned off for the list, so it does not pass its scroll deltas to a
        // nested-scrolling parent.
        rv_assets.setNestedScrollingEnabled(false);
        rv_assets.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        userAssetsAdapter = new UserAssetsAdapter(getActivity(), coins, R.layout.item_user_assets);
        rv_assets.setAdapter(userAssetsAdapter);
        eventClick(btn_bus_login).subscribe(aVoid -> startActivity(LoOrReActivity.class));
        eventClick(ll_bankcar).subscribe(aVoid -> startActivity(BankCardListActivity.class));
        eventClick(ll_coinin).subscribe(aVoid -> startActivity(AddressListActivity.class));
        refresh_layout.setColorSchemeResources(R.color.FF1FCEC2, R.color.F74D47, R.color.E39F72);
        // The spinner stops at once; the reload's reply fills the rows when it arrives.
        refresh_layout.setOnRefreshListener(() -> {
            refresh_layout.setRefreshing(false);
            checkUserInfo();
        });
        // The first load runs once the views are bound, so a logged-in user sees assets without
        // pulling to refresh.
        checkUserInfo();
    }

    /**
     * Logged out, only the login panel shows. Logged in, the assets are requested again.
     */
    private void checkUserInfo() {
        // TextUtils.isEmpty treats both a null and an empty token as logged out.
        boolean login = !TextUtils.isEmpty(Share.get().getLogintoken());
        int assetsVisibility = login ? View.VISIBLE : View.GONE;
        ll_nologin.setVisibility(login ? View.GONE : View.VISIBLE);
        ll_assets.setVisibility(assetsVisibility);
        ll_bankcar.setVisibility(assetsVisibility);
        ll_coinin.setVisibility(assetsVisibility);
        rv_assets.setVisibility(assetsVisibility);
        if (login) {
            // Kept in the base fragment's subscription field; each call overwrites the previous
            // reference.
            subscription = financePresent.getUserAssets(Share.get().getLogintoken());
        }
    }

    @Override
    public void getUserAssetsSucce(UserAssetsBean result) {
        // The "0.00" pattern always prints two decimals, e.g. 12.5 shows as 12.50 and 0 as 0.00,
        // and it rounds half-even by default.
        tv_totalasset.setText(new DecimalFormat("0.00").format(result.getAsset().getTotalAsset()));
        // position in clickAssets indexes coins, the same list the adapter shows.
        coins = result.getAsset().getTradeAccount().getCoins();
        userAssetsAdapter.replaceAll(coins);
    }

    /**
     * Type 1 is in, 2 is out. Row 0 is the RMB account; the others are coins. Every target reads
     * what it needs from the same extras.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clickAssets(Event.clickAssets event) {
        TradeAccountBean.CoinsBean coin = coins.get(event.position);
        Bundle bundle = new Bundle();
        bundle.putString("shortName", coin.getShortName());
        bundle.putInt("coinId", coin.getId());
        bundle.putDouble("frozen", coin.getFrozen());
        bundle.putDouble("total", coin.getTotal());
        // Example: position 0 with inOrOut 1 opens RMBRechargeActivity, and position 3 with
        // inOrOut 2 opens CoinTiXianActivity; any inOrOut other than 1 is handled as out.
        if (event.position == 0) {
            startActivity(event.inOrOut == 1 ? RMBRechargeActivity.class : RmbTiXainActivity.class, bundle);
        } else {
            startActivity(event.inOrOut == 1 ? RechargeActivity.class : CoinTiXianActivity.class, bundle);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshInfo(Event.refreshInfo refreshInfo) {
        checkUserInfo();
    }

    /**
     * MineFragment posts this after it clears the token, so this check finds no token and shows
     * the login panel.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void exitApp(Event.exitApp exit) {
        checkUserInfo();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        financePresent.detachView();
        // After this, bus events no longer reach the fragment once its views are gone.
        EventBus.getDefault().unregister(this);
    }
}
