/*
 * Withdrawal screen for one coin. It reads the coin's name, id, and frozen and available balances
 * from the launch bundle and shows them. It then asks the presenter for withdrawal address data,
 * which includes the fee list. When that answer arrives through getCoinTiXianAddressSucce, a fee
 * popup is built, and only then can the fee field open it; choosing a fee writes it into
 * tv_charge. The code button asks the presenter to send a code and, on success, runs a countdown
 * that keeps the button disabled. An address picked elsewhere arrives as an EventBus event; the
 * presenter and EventBus are attached in injectDagger and released in onDestroy, so both must stay
 * paired.
 */
package garsaro.byw.byw.ui.activity.cointixian;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import garsaro.byw.R;
import garsaro.byw.byw.base.BaseActivity;
import garsaro.byw.byw.bean.CoinTiXianAddressBean;
import garsaro.byw.byw.bean.CommonBean;
import garsaro.byw.byw.share.Event;
import garsaro.byw.byw.share.Share;
import garsaro.byw.byw.ui.activity.walletlist.WalletListActivity;
import garsaro.byw.byw.ui.adapter.ServiceChargeAdapter;
import garsaro.byw.util.ImmersedStatusbarUtils;
import garsaro.byw.util.L;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 币提现
 */
public class CoinTiXianActivity extends BaseActivity implements CoinTiXianContract.View {

    /**
     * Filled during activityComponent().inject(this), before attachView is called on it.
     */
    @Inject
    CoinTiXianPresent coinTiXianPresent;
    private Subscription countdown;//验证码倒计时，界面销毁时停止
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.tv_nouse)
    TextView tv_nouse;
    @BindView(R.id.tv_isuse)
    TextView tv_isuse;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.tv_chooseaddress)
    TextView tv_chooseaddress;
    @BindView(R.id.et_amount)
    EditText et_amount;
    @BindView(R.id.tv_charge)
    TextView tv_charge;
    @BindView(R.id.tv_sp_iv2)
    TextView tv_sp_iv2;
    @BindView(R.id.et_tradepass)
    EditText et_tradepass;
    @BindView(R.id.ll_google_view)
    LinearLayout ll_google_view;
    @BindView(R.id.et_google_code)
    EditText et_google_code;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.ll_phoneview)
    LinearLayout ll_phoneview;
    @BindView(R.id.tv_getcode)
    TextView tv_getcode;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    private String shortName;
    /**
     * Static, so it holds the last value read from a launch bundle; it is sent both to the wallet
     * list and to the address request.
     */
    public static int coinId;
    /**
     * Bundle.getDouble yields 0.0 when the key is absent, so a missing balance shows as 0.0.
     */
    private Double frozen;
    private Double total;
    /**
     * Stays null until the address response arrives, which is what the fee-field click handler
     * checks.
     */
    private PopupWindow popupWindow;
    private RecyclerView rv_service_charge;
    private ServiceChargeAdapter serviceChargeAdapter;
    /**
     * Last address response, kept after the popup has been built from it.
     */
    private CoinTiXianAddressBean coinTiXianAddressBean;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_coin_tixian;
    }

    @Override
    protected void injectDagger() {
        // Injection must come first so coinTiXianPresent is non-null for attachView; the EventBus
        // registration below is undone in onDestroy.
        activityComponent().inject(this);
        coinTiXianPresent.attachView(this);
        EventBus.getDefault().register(this);
    }

    private void initToolBar() {
        lin1.setVisibility(View.VISIBLE);
        ImmersedStatusbarUtils.initAfterSetContentView(this, lin1);
        toolbar_center_title.setText("提现");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.back);
        setSupportActionBar(my_toolbar);
    }

    @Override
    protected void initViewsAndEvents() {
        initToolBar();
        // Without a bundle the title stays "提现", coinId keeps its previous static value (0 on
        // first load), and the balance texts are left as in the layout.
        if (getBundle() != null) {
            shortName = getBundle().getString("shortName");
            coinId = getBundle().getInt("coinId");

            frozen = getBundle().getDouble("frozen");
            total = getBundle().getDouble("total");
            toolbar_center_title.setText(shortName + "提现");
            tv_nouse.setText("冻结：" + frozen);
            tv_isuse.setText("可用：" + total);
        }
        eventClick(iv_left).subscribe(aVoid -> close());
        //选择地址
        eventClick(tv_chooseaddress).subscribe(aVoid -> {
            Bundle bundle = new Bundle();
            bundle.putString("shortName", shortName);
            // The id goes under key "id", not "coinId", and this class's simple name goes under
            // "fromClass".
            bundle.putInt("id", coinId);
            bundle.putString("fromClass", getClass().getSimpleName());
            startActivity(WalletListActivity.class, bundle);
        });
        //选择手续费
        eventClick(tv_sp_iv2).subscribe(aVoid -> {
            // the fee list popup only exists once the address request has answered
            if (popupWindow == null) {
                return;
            }
            popupWindow.showAtLocation(tv_sp_iv2, Gravity.CENTER, 0, 0);
            backgroundAlpha(0.5f);
        });
        // Each verification block is shown only when the saved account flag says that method is
        // bound.
        if (Share.get().getIsBindPhone()) {
            ll_phoneview.setVisibility(View.VISIBLE);
        } else {
            ll_phoneview.setVisibility(View.GONE);
        }
        if (Share.get().getIsBindGoogle()) {
            ll_google_view.setVisibility(View.VISIBLE);
        } else {
            ll_google_view.setVisibility(View.GONE);
        }
        //发送验证码
        eventClick(tv_getcode).subscribe(aVoid -> {
            // The type "5" is passed as-is; the returned subscription is stored in the
            // subscription field inherited from BaseActivity.
            subscription = coinTiXianPresent.sendMessage("5", Share.get().getLogintoken());
        });
        // 获取提现地址 包括手续费
        subscription = coinTiXianPresent.getCoinTiXianAddress(coinId, Share.get().getLogintoken());


    }

    /**
     * Builds the fee popup from the response's fee list; because it is called from the success
     * callback, each response creates a new popup instance.
     */
    private void initPopNow(CoinTiXianAddressBean response) {
        View popView = getLayoutInflater().inflate(R.layout.popup_service_charge, null);
        //宽，高
        popupWindow = new PopupWindow(popView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // A background drawable together with outside-touchable and focusable lets a tap outside
        // the popup dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.getBackground().setAlpha(100);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores the full window opacity that was dimmed to 0.5 when the popup opened,
                // however the popup closes.
                backgroundAlpha(1.0f);
            }
        });
        //手续费列表

        rv_service_charge = (RecyclerView) popView.findViewById(R.id.rv_service_charge);
        rv_service_charge.setNestedScrollingEnabled(false);
        rv_service_charge.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        serviceChargeAdapter = new ServiceChargeAdapter(this, response.getFee_list(), R.layout.item_pop_service_charge);
        rv_service_charge.setAdapter(serviceChargeAdapter);
        // position indexes the same fee list handed to the adapter, so tapping the second row
        // writes getFee_list().get(1).getFee() into tv_charge; the empty-string concatenation
        // turns the fee into text.
        serviceChargeAdapter.setOnItemClickListener((itemView, viewType, position) -> {
            tv_charge.setText(response.getFee_list().get(position).getFee() + "");
            popupWindow.dismiss();
        });
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window, not of a single view, so everything
        // behind the popup fades.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }


    @Override
    public void getCoinTiXianAddressSucce(CoinTiXianAddressBean response) {
        L.e("===================回调====提现地址===="+response);
        this.coinTiXianAddressBean = response;
        initPopNow(response);
    }

    @Override
    public void sendMessageSucce(CommonBean response) {
        // Code 0 counts as success; any other code shows the response's value text instead and
        // leaves the button enabled.
        if (response.getCode() == 0) {
            showMessage("获取验证码成功", 2.0);
            //点击一次后60秒倒计时，倒计时结束前不能再次获取
            countdown = Observable.interval(0, 1L, TimeUnit.SECONDS).limit(15 + 1 + 1 * 45).map(aLong -> 60 - aLong)
                    .doOnSubscribe(() -> tv_getcode.setEnabled(false))//开始倒计时
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnCompleted(() -> {
                        // These null checks allow for view fields that have already been cleared
                        // by unbinding.
                        if (tv_getcode != null) {
                            tv_getcode.setText("点击获取");
                            tv_getcode.setEnabled(true);
                        }
                    })//倒计时完毕
                    .doOnNext(aLong -> {
                        if (tv_getcode != null) {
                            tv_getcode.setText(aLong + " s");
                        }
                    }).subscribe();
        } else {
            showMessage(response.getValue(), 1.0);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so no further ticks reach the views; it is null when no code request
        // has ever succeeded.
        if (countdown != null) {
            countdown.unsubscribe();
        }
        coinTiXianPresent.detachView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread for every posted Event.clickCoinAddress while this instance is
     * registered, from injectDagger until onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectCoinAddress(Event.clickCoinAddress event) {
        et_address.setText(event.selectAddress);
    }

}
