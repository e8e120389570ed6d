/*
 * Shows a history list that loads when the view is set up, on pull-to-refresh, and whenever a
 * drawer click event is posted. Each load goes through the injected presenter, whose callback
 * reaches getHistoryDataSucce to switch between the list and the no-data text. The presenter must
 * be injected and attached before the first request, and it is detached, with the EventBus
 * registration undone, when the view is destroyed.
 */
package garsaro.byw.byw.ui.fragment.history;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import garsaro.byw.R;
import garsaro.byw.byw.base.BaseActivity;
import garsaro.byw.byw.base.BaseFragment;
import garsaro.byw.byw.bean.HistoryListBean;
import garsaro.byw.byw.share.Event;
import garsaro.byw.byw.share.Share;
import garsaro.byw.byw.ui.activity.main.MainActivity;
import garsaro.byw.byw.ui.adapter.HistoryListAdapter;
import garsaro.byw.util.L;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HistoryFragment extends BaseFragment implements HistoryContract.View {


    @Inject
    HistoryPresent historyPresent;
    @BindView(R.id.rv_histiory)
    RecyclerView rv_histiory;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refresh_layout;
    private HistoryListAdapter historyListAdapter;

    /**
     * Handed to the adapter when it is created; each non-empty response replaces it.
     */
    private List<HistoryListBean.ListBean> entrustInfBeanList = new ArrayList<>();

    /**
     * Creates the fragment with an empty argument bundle; nothing here reads the arguments.
     */
    public static HistoryFragment getInstance() {
        Bundle args = new Bundle();
        HistoryFragment fragment = new HistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_history;
    }

    /**
     * Only logs; the injection itself happens at the start of initViewsAndEvents.
     */
    @Override
    protected void initDagger() {
        L.e("============历史=======initDagger=================");
    }

    @Override
    protected void initViewsAndEvents(View rootView) {
        ((BaseActivity) getActivity()).activityComponent().inject(this);
        // The injection just above needs the host activity to be a BaseActivity or the cast fails;
        // attaching must come before any getHistoryData call, because the presenter's callback
        // delivers to the attached view.
        historyPresent.attachView(this);
        // Paired with the unregister in onDestroyView, so clickDrawerLayout receives events only
        // while the view exists.
        EventBus.getDefault().register(this);
        L.e("历史================ initViewsAndEvents");
        rv_histiory.setNestedScrollingEnabled(false);
        rv_histiory.setLayoutManager(new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false));

        historyListAdapter = new HistoryListAdapter(getActivity(), entrustInfBeanList, R.layout.item_history);
        rv_histiory.setAdapter(historyListAdapter);
        refresh_layout.setColorSchemeResources(R.color.FF1FCEC2, R.color.F74D47, R.color.E39F72);
        // A one-item stream shows a message and then stops the spinner on the main thread, while a
        // fresh request starts alongside it, so the spinner stops when this stream completes
        // rather than when data arrives.
        refresh_layout.setOnRefreshListener(() -> {
            Observable.just("").subscribeOn(Schedulers.io()
            ).observeOn(AndroidSchedulers.mainThread()
            ).subscribe(new Subscriber<String>() {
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

            // Every load asks for type 1 and page 1, with the selected option id turned into a
            // string as the symbol. The earlier request is ended before its subscription is
            // overwritten.
            subscription.unsubscribe();
            subscription = historyPresent.getHistoryData(Share.get().getLogintoken(), 1, "" + MainActivity.selectOptionID, 1);

        });

        // First load when the view is built; the refresh and drawer handlers unsubscribe this
        // subscription before replacing it.
        subscription = historyPresent.getHistoryData(Share.get().getLogintoken(), 1, "" + MainActivity.selectOptionID, 1);
    }


    /**
     * Runs on the main thread for each posted clickDrawerLayout event, cancelling the pending
     * request and reloading with the current MainActivity.selectOptionID.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clickDrawerLayout(Event.clickDrawerLayout clickDrawerLayout) {
        subscription.unsubscribe();
        subscription = historyPresent.getHistoryData(Share.get().getLogintoken(), 1, "" + MainActivity.selectOptionID, 1);
    }

    @Override
    public void getHistoryDataSucce(HistoryListBean result) {
        // A response whose result flag is false leaves the list and both visibilities unchanged.
        if (result.isResult()) {
            // An empty list hides the recycler and shows the no-data text; the adapter keeps its
            // previous items.
            if (result.getList().isEmpty() || result.getList().size() == 0) {
                rv_histiory.setVisibility(View.GONE);
                tv_no_data.setVisibility(View.VISIBLE);
            } else {
                rv_histiory.setVisibility(View.VISIBLE);
                tv_no_data.setVisibility(View.GONE);
                // The old list is emptied, then the field points at the response list, which
                // replaces the adapter's contents.
                if (!entrustInfBeanList.isEmpty()) {
                    entrustInfBeanList.clear();
                }
                entrustInfBeanList = result.getList();
                historyListAdapter.replaceAll(entrustInfBeanList);
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the attach and the EventBus registration done in initViewsAndEvents.
        historyPresent.detachView();
        EventBus.getDefault().unregister(this);
    }

}
