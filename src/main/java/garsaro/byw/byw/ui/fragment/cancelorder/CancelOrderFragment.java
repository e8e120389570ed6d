/*
 * Shows the user's open orders in a list and lets them cancel one. initViewsAndEvents injects the
 * presenter, attaches this fragment as its view, registers with EventBus and asks for page 1 of
 * type-0 orders for MainActivity.selectOptionID. Pull-to-refresh, a drawer-click event and a
 * successful cancel each repeat that same request. Cancel requests arrive as Event.cancelOrder on
 * the main thread and pass through the presenter. Replies come back through getCancelDataSucce and
 * cancelOrderSucce. Every request overwrites the subscription field with the newest Subscription,
 * and onDestroyView undoes the attach and the EventBus registration.
 */
package garsaro.byw.byw.ui.fragment.cancelorder;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import garsaro.byw.R;
import garsaro.byw.byw.base.BaseActivity;
import garsaro.byw.byw.base.BaseFragment;
import garsaro.byw.byw.bean.CommonBean;
import garsaro.byw.byw.bean.HistoryListBean;
import garsaro.byw.byw.share.Event;
import garsaro.byw.byw.share.Share;
import garsaro.byw.byw.ui.activity.main.MainActivity;
import garsaro.byw.byw.ui.adapter.CancelListAdapter;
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

public class CancelOrderFragment extends BaseFragment implements CancelOrderContract.View {
    @Inject
    CancelOrderPresent cancelOrderPresent;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refresh_layout;

    @BindView(R.id.rv_cancel)
    RecyclerView rv_cancel;

    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    /**
     * Created over entrustInfBeanList in initViewsAndEvents; later loads reach it only through
     * replaceAll.
     */
    private CancelListAdapter cancelListAdapter;


    /**
     * The Bundle is empty, and nothing in this fragment reads arguments.
     */
    public static CancelOrderFragment getInstance() {

        Bundle args = new Bundle();

        CancelOrderFragment fragment = new CancelOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_cancel_order;
    }
    /**
     * The adapter gets this list at construction. After the first non-empty load the field points
     * at the server's list instead, so later changes to the field alone would not reach the
     * adapter.
     */
    private List<HistoryListBean.ListBean> entrustInfBeanList = new ArrayList<>();

    /**
     * Only logs; injection happens in initViewsAndEvents instead.
     */
    @Override
    protected void initDagger() {


        L.e("============撤单=======initDagger=================");

    }

    /**
     * Order matters: cancelOrderPresent is null until inject runs, and the view must be attached
     * before the first request so the reply has somewhere to go.
     */
    @Override
    protected void initViewsAndEvents(View rootView) {
        ((BaseActivity) getActivity()).activityComponent()
                .inject(this);
        cancelOrderPresent.attachView(this);
        //注册到事件主线
        EventBus.getDefault().register(this);

        L.e("撤单=========== initViewsAndEvents");


        // Turned off so the list does not fight an enclosing scrolling parent for nested scroll
        // gestures.
        rv_cancel.setNestedScrollingEnabled(false);
        rv_cancel.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        cancelListAdapter = new CancelListAdapter(getActivity(), entrustInfBeanList, R.layout.item_history,getChildFragmentManager());
        rv_cancel.setAdapter(cancelListAdapter);



        refresh_layout.setColorSchemeResources(R.color.FF1FCEC2, R.color.F74D47, R.color.E39F72);
        // The inner Observable emits one empty string on io and is observed on the main thread. It
        // shows the message and then stops the spinner at once, independent of when the reload at
        // the end finishes.
        refresh_layout.setOnRefreshListener(() -> {
            Observable.just("").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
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
            // Same request as the initial load: type 0, page 1, with the selected symbol id turned
            // into a String.
            subscription = cancelOrderPresent.getCancelData(Share.get().getLogintoken(), 0, MainActivity.selectOptionID + "", 1);

        });
        subscription = cancelOrderPresent.getCancelData(Share.get().getLogintoken(), 0, MainActivity.selectOptionID + "", 1);

    }


    /**
     * Delivered on the main thread, so the presenter call and later view updates start there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clickDrawerLayout(Event.clickDrawerLayout clickDrawerLayout) {
        // 点击侧滑菜单后重新获取数据
        subscription = cancelOrderPresent.getCancelData(Share.get().getLogintoken(), 0, MainActivity.selectOptionID + "", 1);
    }

        // 撤单请求
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void cancelOrder(Event.cancelOrder event) {

            // event.position goes along with the request and comes back in cancelOrderSucce.
            subscription = cancelOrderPresent.cancelOrder(Share.get().getLogintoken(), event.orderId, event.position);

        }




    /**
     * Acts only when isResult() is true; otherwise the list and the no-data text stay as they
     * were.
     */
    @Override
    public void getCancelDataSucce(HistoryListBean result) {
        if ( result.isResult()){
            if (   result.getList().isEmpty() || result.getList().size() ==0){
                // An empty reply only swaps visibility; the adapter keeps its old rows hidden
                // behind the no-data text.
                rv_cancel.setVisibility(View.GONE);
                tv_no_data.setVisibility(View.VISIBLE);
            }else {
                rv_cancel.setVisibility(View.VISIBLE);
                tv_no_data.setVisibility(View.GONE);
                // Clears the previous list object before the field is pointed at the new one from
                // the server.
                if (!entrustInfBeanList.isEmpty()){
                    entrustInfBeanList.clear();
                }
                entrustInfBeanList = result.getList();
                cancelListAdapter.replaceAll(entrustInfBeanList);
            }

        }

    }

    @Override
    public void cancelOrderSucce(CommonBean result,int position) {
        // Code 0 reloads the open orders: the echoed position may no longer be that order's row
        // once another cancel or a reload has changed the list. Any other code shows the server's
        // value text instead.
        if (result.getCode() ==0){
            showMessage("撤单成功",1.0);
            subscription = cancelOrderPresent.getCancelData(Share.get().getLogintoken(), 0, MainActivity.selectOptionID + "", 1);


        }else {
            showMessage(result.getValue(),2.0);
        }

    }
    /**
     * Pairs with initViewsAndEvents: the presenter drops its view reference, and drawer and cancel
     * events stop arriving here.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        cancelOrderPresent.detachView();
        EventBus.getDefault().unregister(this);
    }
}
