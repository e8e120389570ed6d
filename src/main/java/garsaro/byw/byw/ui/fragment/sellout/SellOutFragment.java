/*
 * Runs the sell-order screen for the selected coin: it shows the user's balances, the latest price
 * with an up or down arrow, and the sell and buy depth lists, and it places sell orders through
 * the injected presenter. Setup in initViewsAndEvents injects and attaches the presenter,
 * registers for EventBus, wires the clicks and the text watchers, then starts a five-second poll
 * of getSellOutData. Each result comes back in getSellOutDataSucce, which redraws everything. An
 * order goes straight to startTrade when a trade password is already stored; otherwise it waits
 * for the password dialog, whose EventBus reply reaches getShift_psd. onDestroyView undoes the
 * poll, the presenter attachment and the EventBus registration.
 */
package garsaro.byw.byw.ui.fragment.sellout;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewAfterTextChangeEvent;

import garsaro.byw.R;
import garsaro.byw.byw.base.BaseActivity;
import garsaro.byw.byw.base.BaseFragment;
import garsaro.byw.byw.bean.BuyDepthBean;
import garsaro.byw.byw.bean.BuyInBean;
import garsaro.byw.byw.bean.SellDepthBean;
import garsaro.byw.byw.bean.TradeBean;
import garsaro.byw.byw.share.Event;
import garsaro.byw.byw.share.Share;
import garsaro.byw.byw.ui.activity.LoOrReActivity;
import garsaro.byw.byw.ui.activity.main.MainActivity;
import garsaro.byw.byw.ui.adapter.BuyListAdapter;
import garsaro.byw.byw.ui.adapter.SellListAdapter;
import garsaro.byw.byw.ui.dialog.AddDialog;
import garsaro.byw.byw.ui.fragment.maintab02.TradeFragment;
import garsaro.byw.util.L;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

public class SellOutFragment extends BaseFragment implements SellOutContract.View {
    @Inject
    SellOutPresent sellOutPresent;
    @BindView(R.id.tv_options_num_02)
    TextView tv_options_num_02;     //可交易
    @BindView(R.id.tv_options_num_01)
    TextView tv_options_num_01;     //总资金
    @BindView(R.id.tv_options_num_04)
    TextView tv_options_num_04;     //冻结资金
    @BindView(R.id.rv_sell_list)
    RecyclerView rv_sell_list;
    @BindView(R.id.iv_up_or_down)
    ImageView iv_up_or_down;
    @BindView(R.id.tv_options_name_01)
    TextView tv_options_name_01;
    @BindView(R.id.tv_latest_price)
    TextView tv_latest_price;
    @BindView(R.id.rv_buy_list)
    RecyclerView rv_buy_list;
    @BindView(R.id.tv25)
    TextView tv25;
    @BindView(R.id.tv50)
    TextView tv50;
    @BindView(R.id.tv75)
    TextView tv75;
    @BindView(R.id.tv100)
    TextView tv100;
    @BindView(R.id.et_buy_price)
    EditText et_buy_price;
    @BindView(R.id.et_buy_num)
    EditText et_buy_num;
    @BindView(R.id.btn_to_sell)
    Button btn_to_sell;
    @BindView(R.id.tv_will_pay)
    TextView tv_will_pay;   //预计获得
    @BindView(R.id.ll_trans_ll_mydl)
    LinearLayout ll_trans_ll_mydl;
    @BindView(R.id.ll_user_assets)
    LinearLayout ll_user_assets;
    private SellListAdapter sellListAdapter;
    /**
     * Rebound to the list from each response, so position-based item clicks index into the same
     * list the adapter last received.
     */
    private List<SellDepthBean> sellDepthBeen = new ArrayList<>();
    private BuyListAdapter buyListAdapter;
    private List<BuyDepthBean> buyDepthBeen = new ArrayList<>();
    /**
     * Built from the "0.000" pattern in sfcount and used for every amount shown, so all balances
     * and totals show exactly three decimals.
     */
    private DecimalFormat fnumcount; //保留3位小数
    /**
     * Started in initViewsAndEvents and unsubscribed in onDestroyView, so polling stops when the
     * view is destroyed.
     */
    private Subscription polling;//5秒一次的刷新
    private StringBuffer sfcount;
    /**
     * Arguments are an empty Bundle, so the fragment takes no parameters.
     */
    public static SellOutFragment getInstance() {
        Bundle args = new Bundle();
        SellOutFragment fragment = new SellOutFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_sell_out;
    }

    /**
     * Only logs here; the injection happens in initViewsAndEvents, where it must run before
     * sellOutPresent is used.
     */
    @Override
    protected void initDagger() {
        L.e("============卖出=======initDagger=================");
    }

    @Override
    protected void initViewsAndEvents(View rootView) {
        ((BaseActivity) getActivity()).activityComponent().inject(this);
        sellOutPresent.attachView(this);
        EventBus.getDefault().register(this);
        // Appends three zeros after "0.", giving the pattern "0.000"; the count 3 must match the
        // three-decimal truncation in the text watchers.
        sfcount = new StringBuffer();
        sfcount.append("0.");
        for (int i = 0; i < 3; i++) {
            sfcount.append("0");
        }
        // A dot whatever the locale, because the formatted totals are parsed back with parseDouble.
        fnumcount = new DecimalFormat(sfcount.toString(), DecimalFormatSymbols.getInstance(Locale.US));
        L.e("卖出================ initViewsAndEvents");
        // A user with no login token is sent to LoOrReActivity instead. Empty price or amount
        // fields only show a message. The literal 1 passed to startTrade is the same value
        // start_Trade puts in the dialog's "type" and getShift_psd checks for.
        eventClick(btn_to_sell).subscribe(o -> {
            if(!TextUtils.isEmpty(Share.get().getLogintoken())){//判断用户是否登录
                if (TextUtils.isEmpty(et_buy_price.getText().toString().trim()) || TextUtils.isEmpty(et_buy_num.getText().toString().trim())) {
                    showMessage("请正确填写价格和购买量",2.0);
                }else{
                    if (!TextUtils.isEmpty(Share.get().getTradePassword())) {
                        String tradeCnyPrice=et_buy_price.getText().toString().trim();
                        String tradeAmount=et_buy_num.getText().toString().trim();
                        subscription=sellOutPresent.startTrade(Share.get().getLogintoken(),1,""+ MainActivity.selectOptionID,tradeCnyPrice,tradeAmount,Share.get().getTradePassword());
                    } else {
                        start_Trade();
                    }
                }
            }else{
                startActivity(LoOrReActivity.class);
            }

        });
        eventClick(ll_trans_ll_mydl).subscribe(o -> {
            startActivity(LoOrReActivity.class);
        });
        eventClick(tv25).subscribe(o -> {
            selectShare(tv25);
        });
        eventClick(tv50).subscribe(o -> {
            selectShare(tv50);
        });
        eventClick(tv75).subscribe(o -> {
            selectShare(tv75);
        });
        eventClick(tv100).subscribe(o -> {
            selectShare(tv100);
        });
        // Setting the text inside this handler fires it again. The nested call sees text already
        // trimmed to three decimals, so it makes no further change and the recursion ends.
        RxTextView.afterTextChangeEvents(et_buy_price).subscribe(new Action1<TextViewAfterTextChangeEvent>() {
            @Override
            public void call(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) {
                String text_buy_price = textViewAfterTextChangeEvent.view().getText().toString().trim();
                int posDot = text_buy_price.indexOf(".");
                // A leading dot becomes "0."; posDot is still 0 here, so the truncation below is
                // skipped on this pass.
                if (posDot == 0) {//判断首位是不是小数点
                    et_buy_price.setText("0.");
                    text_buy_price = "0.";
                }
                if (posDot > 0) {//已输入小数点，只保留3位小数
                    // The substring includes the dot, so a length over 4 means more than three
                    // decimals: "1.23456" has posDot 1 and ".23456" has length 6, so the text
                    // becomes "1.234" and the cursor moves to the end.
                    if ((text_buy_price.substring(posDot)).length() > 4) {
                        text_buy_price = text_buy_price.substring(0, posDot + 4);
                        et_buy_price.setText(text_buy_price);
                        et_buy_price.setSelection(et_buy_price.getText().toString().length());
                    }

                }
                if (!TextUtils.isEmpty(et_buy_price.getText().toString()) && !TextUtils.isEmpty(et_buy_num.getText().toString())) {
                    // Formats price times amount, parses the result back and formats it again.
                    // Price 2.5 and amount 3 give "7.500". A value such as "5." still parses,
                    // because parseDouble accepts a trailing dot.
                    String willPay = fnumcount.format(Double.parseDouble(et_buy_price.getText().toString()) * Double.parseDouble(et_buy_num.getText().toString()));
                    tv_will_pay.setText(fnumcount.format(Double.parseDouble(willPay)));//预计获得
                }
                // If either field is empty, the estimated proceeds fall back to "0.00", which has
                // two decimals rather than the formatter's three.
                if (TextUtils.isEmpty(et_buy_price.getText().toString()) || TextUtils.isEmpty(et_buy_num.getText().toString())) {
                    tv_will_pay.setText("0.00");
                }
            }
        });
        // Same three-decimal truncation and proceeds update as the price watcher, applied to the
        // amount field.
        RxTextView.afterTextChangeEvents(et_buy_num).subscribe(new Action1<TextViewAfterTextChangeEvent>() {
            @Override
            public void call(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) {
                String text_buy_number = textViewAfterTextChangeEvent.view().getText().toString().trim();
                int posDot = text_buy_number.indexOf(".");
                if (posDot == 0) {//判断首位是不是小数点
                    et_buy_num.setText("0.");
                    text_buy_number = "0.";
                }
                if (posDot > 0) {//已输入小数点，只保留3位小数
                    if ((text_buy_number.substring(posDot)).length() > 4) {
                        text_buy_number = text_buy_number.substring(0, posDot + 4);
                        et_buy_num.setText(text_buy_number);
                        et_buy_num.setSelection(et_buy_num.getText().toString().length());
                    }

                }
                if (!TextUtils.isEmpty(et_buy_price.getText().toString()) && !TextUtils.isEmpty(et_buy_num.getText().toString())) {
                    String willPay = fnumcount.format(Double.parseDouble(et_buy_price.getText().toString()) * Double.parseDouble(et_buy_num.getText().toString()));
                    tv_will_pay.setText(fnumcount.format(Double.parseDouble(willPay)));//预计获得
                }
                if (TextUtils.isEmpty(et_buy_price.getText().toString()) || TextUtils.isEmpty(et_buy_num.getText().toString())) {
                    tv_will_pay.setText("0.00");
                }
            }
        });
        rv_sell_list.setNestedScrollingEnabled(false);
        rv_buy_list.setNestedScrollingEnabled(false);
        // The sell depth list uses reverseLayout, so its first entry is drawn at the bottom; the
        // buy list keeps normal top-down order.
        rv_sell_list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, true));
        rv_buy_list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        sellListAdapter = new SellListAdapter(getActivity(), sellDepthBeen, R.layout.item_sell);
        buyListAdapter = new BuyListAdapter(getActivity(), buyDepthBeen, R.layout.item_buy);
        rv_sell_list.setAdapter(sellListAdapter);
        rv_buy_list.setAdapter(buyListAdapter);
        sellListAdapter.setOnItemClickListener((itemView, viewType, position) -> {
            // A sell-depth price is posted over EventBus tagged for "BuyInFragment" instead of
            // filling this screen's field.
            EventBus.getDefault().post(new Event.clickRvItem(sellDepthBeen.get(position).getPrice(), "BuyInFragment"));
        });
        buyListAdapter.setOnItemClickListener((itemView, viewType, position) -> {
            // Clicking a buy-depth entry copies its price into this screen's sell price field,
            // which fires the price watcher and updates the proceeds.
            et_buy_price.setText(buyDepthBeen.get(position).getPrice());
        });
        // The first tick comes after 1 ms, then one every 5000 ms. Each tick reads the login token
        // and selectOptionID afresh, so a logout or a coin switch takes effect on the next poll.
        polling = Observable.interval(1L, 5000L, TimeUnit.MILLISECONDS).subscribe(
                aLong -> {
                    subscription = sellOutPresent.getSellOutData(Share.get().getLogintoken(), MainActivity.selectOptionID);

                }
        );
        checkUserInfo();
        // Fetches right away as well, so the screen fills without waiting for the first poll tick.
        subscription=sellOutPresent.getSellOutData(Share.get().getLogintoken(), MainActivity.selectOptionID);
    }

    /**
     * 按所选比例填入卖出数量
     *
     * @param v
     */
    private void selectShare(TextView v) {
        // Any parse failure, such as an empty price field or non-numeric balance text, is caught
        // and ignored, so the amount stays unchanged.
        try {
            double price = Double.parseDouble(et_buy_price.getText().toString());//卖出价格
            // Reads the available balance from its on-screen text, so the value is already rounded
            // to three decimals by fnumcount.
            double use_dou = Double.valueOf(tv_options_num_02.getText().toString());//可交易
            if ((use_dou <= 0) || price <= 0) {
                return;
            }
            double percent = 0;
            if (TextUtils.equals("100%", v.getText().toString())) {
                // 100 / 100 is integer division giving 1, which widens to 1.0, so "100%" sells the
                // whole available balance.
                percent = 100 / 100;
            } else {
                // Other labels drop "%" and divide by 100: with "25%" and 10.000 available, result
                // is 2.5 and the amount field gets "2.5".
                percent = Double.parseDouble(v.getText().toString().replace("%", "")) / 100;
            }
            double result = use_dou * percent;//分配的总资产
            // toPlainString keeps small results out of exponent form; 0.0001 becomes "0.0001",
            // which the amount watcher then trims to "0.000".
            et_buy_num.setText(BigDecimal.valueOf(result).toPlainString());
            tv_will_pay.setText(fnumcount.format(Double.parseDouble(et_buy_price.getText().toString()) *
                    Double.parseDouble(et_buy_num.getText().toString())));
        } catch (Exception e) {
        }
    }
    //刷新卖出界面数据
    @Override
    public void getSellOutDataSucce(BuyInBean result) {
        L.e("================================卖出界面数据：" + result.toString());
        rv_sell_list.setVisibility(View.VISIBLE);
        rv_buy_list.setVisibility(View.VISIBLE);
        tv_latest_price.setVisibility(View.VISIBLE);
        tv_options_name_01.setText("可用" + result.getCoinName());
        // Balances are updated only when the response has an asset block; otherwise the previous
        // values stay on screen.
        if (result.getAsset() != null) {
            tv_options_num_02.setText(fnumcount.format(result.getAsset().getCoin().getCanSell()));//可交易
            tv_options_num_01.setText(fnumcount.format(result.getAsset().getCoin().getTotal())); //总资金
            tv_options_num_04.setText(fnumcount.format(result.getAsset().getRmb().getFrozen()));//冻结资金
        }
        // The arrow compares the new latest price with the one still displayed, so it must be set
        // before the text is overwritten below. When no price has been shown yet, it defaults to
        // down.
        if (TextUtils.isEmpty(tv_latest_price.getText().toString())) {
            iv_up_or_down.setImageResource(R.mipmap.market_down);
        } else {
            // Equal prices count as not rising and show the down arrow.
            if (result.getQuotation().getLatestDealPrice() - Double.parseDouble(tv_latest_price.getText().toString()) > 0) {
                iv_up_or_down.setImageResource(R.mipmap.market_up);
            } else {
                iv_up_or_down.setImageResource(R.mipmap.market_down);
            }
        }
        tv_latest_price.setText(result.getQuotation().getLatestDealPrice() + "");
        L.e("=====================================最新价：" + result.getQuotation().getLatestDealPrice() + "");
        if (!sellDepthBeen.isEmpty()) {
            sellDepthBeen.clear();
        }
        if (!buyDepthBeen.isEmpty()) {
            buyDepthBeen.clear();
        }
        // The field is repointed to the response list after the old one is cleared, so the click
        // handlers read from the new data.
        sellDepthBeen = result.getSellDepth();
        buyDepthBeen = result.getBuyDepth();
        sellListAdapter.replaceAll(sellDepthBeen);
        buyListAdapter.replaceAll(buyDepthBeen);
    }

    //卖出结果
    @Override
    public void startTradeSucce(TradeBean result,String tradePwd) {
        L.e("============================交易结果======" + result);
        // Code 0 means the order was accepted. The password used is then stored, so later sells
        // skip the dialog, and the data is reloaded at once.
        if (result.getCode() == 0) {
            et_buy_price.setText("");
            et_buy_num.setText("");
            Share.get().setTradePassword(tradePwd);
            showMessage("下单成功",1.0);
            subscription=sellOutPresent.getSellOutData(Share.get().getLogintoken(), MainActivity.selectOptionID);
        } else {
            // On failure the fields are kept so the user can retry, and the server's value text is
            // shown.
            showMessage(result.getValue(),1.0);
        }
    }
    /**
     * Opens AddDialog with type 1 and mode 7; the password typed there comes back through
     * getShift_psd.
     */
    private void start_Trade() {
        AddDialog dialog = new AddDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        dialog.setArguments(bundle);
        dialog.setDialog(7);
        dialog.show(getActivity().getSupportFragmentManager(), getClass().getSimpleName());
    }
    //接收交易密码
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getShift_psd(Event.getStart_Trade_psd start_trade_psd) {
        // Only type 1 replies are handled here; password events with other types are ignored.
        // Price and amount are read again at this point, so edits made while the dialog was open
        // are used.
        if (start_trade_psd.type == 1) {
            String tradeCnyPrice=et_buy_price.getText().toString().trim();
            String tradeAmount=et_buy_num.getText().toString().trim();
            String tradePwd=start_trade_psd.trade_psd;
            subscription=sellOutPresent.startTrade(Share.get().getLogintoken(),1,""+ MainActivity.selectOptionID,tradeCnyPrice,tradeAmount,tradePwd);
        }
    }
    //接收切换币种
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeOption(Event.ChangeOption changeOption) {
        //已经切换
        rv_sell_list.setVisibility(View.INVISIBLE);
        // The lists and price stay hidden until the next getSellOutDataSucce makes them visible.
        // Resetting available to "0.000" also makes selectShare return early until fresh balances
        // arrive.
        rv_buy_list.setVisibility(View.INVISIBLE);
        tv_latest_price.setVisibility(View.INVISIBLE);
        tv_options_num_01.setText("0.000");
        tv_options_num_02.setText("0.000");
    }
    //接收刷新用户信息

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshInfo(Event.refreshInfo refreshInfo) {
        // Only toggles between the login prompt and the assets panel; balances update on the next
        // poll.
        checkUserInfo();
    }

    //接收退出应用
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void exitApp(Event.exitApp exit) {
        // Clearing the token here means later polls and sell clicks run as logged out, and the
        // sell button sends the user to the login screen.
        Share.get().setLogintoken("");
        checkUserInfo();
    }

    /**
     * 检测用户是不是已经登录
     */
    private void checkUserInfo() {
        // An empty token shows the login prompt row and hides the assets panel; a non-empty one
        // does the reverse.
        if (!TextUtils.isEmpty(Share.get().getLogintoken())) {
            ll_trans_ll_mydl.setVisibility(View.GONE);
            ll_user_assets.setVisibility(View.VISIBLE);
        } else {
            ll_trans_ll_mydl.setVisibility(View.VISIBLE);
            ll_user_assets.setVisibility(View.GONE);
        }
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // This can be called before the views are bound, so the null check on et_buy_price guards
        // the early calls.
        super.setUserVisibleHint(isVisibleToUser);
        //可见时填入选中的价格
        if (isVisibleToUser && et_buy_price != null) {
            // Fills in the price selected elsewhere; this triggers the price watcher, which trims
            // it to three decimals and updates the proceeds.
            et_buy_price.setText(""+ TradeFragment.select_price);
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the poll before the presenter is detached, so no further getSellOutData calls
        // start after this view is gone.
        polling.unsubscribe();
        sellOutPresent.detachView();
        EventBus.getDefault().unregister(this);
    }
}
