/*
 * Drives the home market tab: it shows the market list, a marquee of news titles and, when the
 * installed version is older than the server's, an update dialog. Requests go through the injected
 * MarketPresent, which calls back into the Succe methods. The list is requested again on a
 * 5-second poll and on pull-to-refresh, while the version and the first advert page are requested
 * once each time the view is created. Item taps and update confirmations travel over EventBus, so
 * the fragment registers in initDagger and must unregister in onDestroyView, where polling also
 * stops and the presenter is detached.
 */
package garsaro.byw.byw.ui.fragment.maintab01;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.gongwen.marqueen.SimpleMF;
import com.gongwen.marqueen.SimpleMarqueeView;

import garsaro.byw.R;
import garsaro.byw.byw.base.BaseActivity;
import garsaro.byw.byw.base.BaseFragment;
import garsaro.byw.byw.bean.HomeAdvertBean;
import garsaro.byw.byw.bean.HomeMarketBean;
import garsaro.byw.byw.bean.MarketListBean;
import garsaro.byw.byw.bean.VersionInfo;
import garsaro.byw.byw.share.Event;
import garsaro.byw.byw.ui.activity.AdvertActivity;
import garsaro.byw.byw.ui.activity.UpVersionActivity;
import garsaro.byw.byw.ui.adapter.MarketListAdapter;
import garsaro.byw.byw.ui.dialog.AddDialog;
import garsaro.byw.util.ApkUtils;
import garsaro.byw.util.L;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscription;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 首页的tab
 */

public class MarketFragment extends BaseFragment implements MarketContract.View {

    @BindView(R.id.rv_option)
    RecyclerView rv_option;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refresh_layout;
    @BindView(R.id.ll_advert)
    LinearLayout ll_advert;
    @BindView(R.id.simpleMarqueeView)
    SimpleMarqueeView simpleMarqueeView;
    /**
     * Built over listBeen; getHomeMarketSucce later points the field at the response's list and
     * pushes it to the adapter through replaceAll.
     */
    private MarketListAdapter marketListAdapter;
    private List<MarketListBean> listBeen = new ArrayList<>();
    /**
     * Titles of the current news items, in the same order as response.getNews(), so one marquee
     * position indexes both lists.
     */
    private List<String> advertList = new ArrayList<>();
    @Inject
    MarketPresent marketPresent;
    private SimpleMF<String> marqueeFactory;
    private VersionInfo versionInfo;
    private Subscription polling;//5秒一次的行情刷新

    /**
     * Creates the tab with an empty arguments Bundle.
     */
    public static MarketFragment getInstance() {
        Bundle bundle = new Bundle();
        MarketFragment fragment = new MarketFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The host activity must be a BaseActivity to supply the component. Injection must come before
     * attachView, since marketPresent is null until then. EventBus throws if this fragment
     * registers twice, so each call must be matched by the unregister in onDestroyView.
     */
    @Override
    protected void initDagger() {
        ((BaseActivity) getActivity()).activityComponent().inject(this);
        marketPresent.attachView(this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_main_tab1;
    }

    @Override
    protected void initViewsAndEvents(View rootView) {
        // Turns off nested scrolling, so the RecyclerView takes no part in nested scrolls with a
        // parent.
        rv_option.setNestedScrollingEnabled(false);
        rv_option.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        marketListAdapter = new MarketListAdapter(getActivity(), listBeen, R.layout.item_home_market);
        rv_option.setAdapter(marketListAdapter);

        // A tap posts the item's id and position; the lookup reads listBeen at tap time, so it
        // uses the latest list from getHomeMarketSucce.
        marketListAdapter.setOnItemClickListener((itemView, viewType, position) ->
                EventBus.getDefault().post(new Event.clickHomeMarket(listBeen.get(position).getId(), position)));

        refresh_layout.setColorSchemeResources(R.color.FF1FCEC2, R.color.F74D47, R.color.E39F72);
        // The one-item stream only shows a notice and, on completion, hides the spinner at once,
        // without waiting for the two requests below. The market list and the first advert page
        // are then requested again.
        refresh_layout.setOnRefreshListener(() -> {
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
            subscription = marketPresent.getHomeMarket();
            subscription = marketPresent.getHomeAdvert("1");
        });

        // Polls the market list. The first tick comes after 1 ms, then one every 5000 ms (5 s),
        // until the view is destroyed.
        polling = Observable.interval(1, 5000, TimeUnit.MILLISECONDS)
                .subscribe(aLong -> {
                    subscription = marketPresent.getHomeMarket();
                });

        // The version check and the first advert page run once per view creation; the market list
        // comes from the first poll tick.
        subscription = marketPresent.getVersion();
        subscription = marketPresent.getHomeAdvert("1");
    }

    /**
     * Shows the response's list in place of the old one, then forwards the whole response over
     * EventBus as VarietiesInfo for other subscribers.
     */
    @Override
    public void getHomeMarketSucce(HomeMarketBean response) {
        L.e("====================首页==品种列表=一共多少条========="+response.getList().size());
        if (!listBeen.isEmpty()) {
            listBeen.clear();
        }
        listBeen = response.getList();
        marketListAdapter.replaceAll(listBeen);
        EventBus.getDefault().post(new Event.VarietiesInfo(response));
    }

    @Override
    public void getHomeAdvertSucce(HomeAdvertBean response) {
        ll_advert.setVisibility(View.VISIBLE);
        // Guarded so get(0) is never called on an empty banner list; banners are only logged here.
        if (!response.getBanners().isEmpty()) {
            L.e("====================首页==广告=========="+response.getBanners().get(0).getImg());
        }

        // Rebuilt from scratch on each response, so no stale titles remain; three news items, for
        // example, give titles at positions 0, 1 and 2.
        advertList.clear();
        for (int i = 0; i < response.getNews().size(); i++) {
            advertList.add(response.getNews().get(i).getTitle());
        }
        // A new factory is set on the view each time, and flipping restarts with the new data.
        marqueeFactory = new SimpleMF<>(getActivity());
        marqueeFactory.setData(advertList);
        simpleMarqueeView.setMarqueeFactory(marqueeFactory);
        simpleMarqueeView.startFlipping();
        // The clicked position picks both the title and the news id, which relies on advertList
        // matching getNews() item for item.
        marqueeFactory.setOnItemClickListener(holder -> {
            Bundle bundle = new Bundle();
            bundle.putString("title", advertList.get(holder.position));
            bundle.putLong("id", response.getNews().get(holder.position).getId());
            startActivity(AdvertActivity.class, bundle);
        });

    }

    @Override
    public void getVersionSucce(VersionInfo result) {
        L.e("===================最新版本号==============="+result);
        // Versions are compared part by part as numbers, so "1.9" is older than "1.10" and "1.2"
        // older than "1.2.3".
        if (ApkUtils.isOlder(ApkUtils.getVersionName(), result.getAndroid_version())) {
            // Set only when an update is offered.
            versionInfo = result;
            // The dialog gets the title and download url in its arguments and is shown with this
            // class's simple name as its tag.
            AddDialog dialog = new AddDialog();
            Bundle bundle = new Bundle();
            bundle.putString("title", "发现新版本，请及时更新！");
            bundle.putString("downUrl", result.getAndroid_downurl());
            dialog.setArguments(bundle);
            dialog.setDialog(2);
            dialog.show(getFragmentManager(), getClass().getSimpleName());

        }
    }

    /**
     * Opens the download url that the confirmed dialog carries, from this tab's check or the
     * personal tab's. It runs on the main thread because it starts an activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void openUpVersion(Event.clickSureUpVersioin clickSureUpVersioin) {
        Bundle bundle = new Bundle();
        bundle.putString("downUrl", clickSureUpVersioin.downUrl);
        startActivity(UpVersionActivity.class, bundle);
    }


    /**
     * fragment 隐藏和显示时的回调
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Pauses the marquee while the tab is hidden and resumes it when the tab is shown again.
        if (hidden) {
            simpleMarqueeView.stopFlipping();
        } else {
            simpleMarqueeView.startFlipping();
        }
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing stops the 5-second requests. Detaching makes the presenter drop answers
        // from requests still running. Unregistering balances the register in initDagger.
        super.onDestroyView();
        polling.unsubscribe();
        marketPresent.detachView();
        EventBus.getDefault().unregister(this);
    }
}
