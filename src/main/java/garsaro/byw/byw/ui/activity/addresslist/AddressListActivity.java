/*
 * Shows the coins of the user's trade account in a two-column grid, and tapping a coin opens the
 * wallet list for it. The activity is injected and attached to its presenter, then asks the
 * presenter for the user's assets with the stored login token. The presenter calls back
 * getUserAssetsSucce, which replaces the adapter's data. Pull-to-refresh cancels the running
 * request before it starts a new one, and onDestroy detaches the presenter.
 */
package garsaro.byw.byw.ui.activity.addresslist;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import garsaro.byw.R;
import garsaro.byw.byw.base.BaseActivity;
import garsaro.byw.byw.bean.TradeAccountBean;
import garsaro.byw.byw.bean.UserAssetsBean;
import garsaro.byw.byw.share.Share;
import garsaro.byw.byw.ui.activity.walletlist.WalletListActivity;
import garsaro.byw.byw.ui.adapter.AddressListAdapter;
import garsaro.byw.util.ImmersedStatusbarUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 *
 * 此类描述的是:
 * 地址列表
 */

public class AddressListActivity extends BaseActivity implements AddressListContract.View {
    @Inject
    AddressListPresent addressListPresent;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.rv_address)
    RecyclerView rv_address;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refresh_layout;
    /**
     * Rows of the grid, also read by the click listener to fill the bundle; the field is
     * reassigned on each asset result.
     */
    private List<TradeAccountBean.CoinsBean> coins = new ArrayList<TradeAccountBean.CoinsBean>();
    private AddressListAdapter addressListAdapter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_address_list;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
        // The presenter's callback calls its view directly, so the view has to be attached before
        // any result arrives.
        addressListPresent.attachView(this);
    }

    private void initToolBar() {
        lin1.setVisibility(View.VISIBLE);
        ImmersedStatusbarUtils.initAfterSetContentView(this, lin1);//顶部沉浸式修改

        toolbar_center_title.setText("钱包地址管理");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.back);
        setSupportActionBar(my_toolbar);
    }

    @Override
    protected void initViewsAndEvents() {
        initToolBar();
        eventClick(iv_left).subscribe(aVoid -> close());
        rv_address.setNestedScrollingEnabled(false);
        rv_address.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        addressListAdapter = new AddressListAdapter(this, coins, R.layout.item_address_list);
        rv_address.setAdapter(addressListAdapter);
        // The position indexes the coins field directly, which relies on the adapter showing the
        // same list in the same order.
        addressListAdapter.setOnItemClickListener((itemView, viewType, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("cnName",coins.get(position).getCnName());
            bundle.putString("shortName",coins.get(position).getShortName());
            bundle.putInt("id",coins.get(position).getId());
            startActivity(WalletListActivity.class,bundle);
        });


        //解决进度条颜色
        refresh_layout.setColorSchemeResources(R.color.FF1FCEC2, R.color.F74D47, R.color.E39F72);
        // This Observable only shows a message and stops the spinner when it completes; it does
        // not wait for the asset request, which is started separately just below.
        refresh_layout.setOnRefreshListener(() -> {
            //这里再重新加载数据
            Observable.just("")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onCompleted() {
                            refresh_layout.setRefreshing(false);
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(String s) {
                            showMessage("重新请求数据" + s, 1.0);
                        }
                    });
            // Relies on subscription being non-null, which the first request at the end of this
            // method ensures before any refresh can happen.
            subscription.unsubscribe();//先结束上一次的请求
            subscription = addressListPresent.getUserAssets( Share.get().getLogintoken());

        });
        //资产接口
        subscription = addressListPresent.getUserAssets( Share.get().getLogintoken());
    }

    /**
     * The first coin is always dropped: a reply with coins A, B and C shows B and C, and a reply
     * with a single coin shows an empty grid.
     */
    @Override
    public void getUserAssetsSucce(UserAssetsBean result) {
        if (!coins.isEmpty()){
            coins.clear();
        }
        // The first coin, when there is one, is dropped. After this, the field points at the
        // server's list, not the cleared one.
        coins = result.getAsset().getTradeAccount().getCoins();
        //去除第一项
        if (!coins.isEmpty()) {
            coins.remove(0);
        }
        addressListAdapter.replaceAll(coins);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter's reference to this activity.
        addressListPresent.detachView();
    }
}
