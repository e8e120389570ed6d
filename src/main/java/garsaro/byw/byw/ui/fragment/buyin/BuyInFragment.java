/*
 * Drives the buy side of a trading screen for the option held in MainActivity.selectOptionID: it
 * shows the user's balances and the sell and buy depth lists, and builds and submits a buy order.
 * Injection, presenter attachment and EventBus registration all happen in initViewsAndEvents, and
 * onDestroyView undoes them. Data is fetched once at start-up and then every five seconds, and the
 * presenter answers through getBuyInDataSucce. An order is sent directly when a trade password is
 * already stored. Otherwise a password dialog opens and the order continues in getShift_psd when
 * its event arrives, with startTradeSucce receiving the result either way.
 */
package garsaro.byw.byw.ui.fragment.buyin;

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

/**
 * View half of BuyInContract; every network result reaches it through the presenter callbacks, and
 * every request result is kept in the inherited subscription field.
 */
public class BuyInFragment extends BaseFragment implements BuyInContract.View {
    @BindView(R.id.tv_options_num_01)
    TextView tv_options_num_01;
    @BindView(R.id.tv_options_num_02)
    TextView tv_options_num_02;
    @BindView(R.id.tv_options_num_04)
    TextView tv_options_num_04;
    @BindView(R.id.et_buy_price)
    EditText et_buy_price;
    @BindView(R.id.et_buy_num)
    EditText et_buy_num;
    @BindView(R.id.iv_up_or_down)
    ImageView iv_up_or_down;
    @BindView(R.id.tv_latest_price)
    TextView tv_latest_price;
    @BindView(R.id.tv_will_pay)
    TextView tv_will_pay;
    @BindView(R.id.ll_trans_ll_mydl)
    LinearLayout ll_trans_ll_mydl;
    @BindView(R.id.ll_user_assets)
    LinearLayout ll_user_assets;
    @BindView(R.id.tv_options_name_02)
    TextView tv_options_name_02;
    @BindView(R.id.btn_to_buy)
    Button btn_to_buy;
    @Inject
    BuyInPresent buyInPresent;
    @BindView(R.id.rv_sell_list)
    RecyclerView rv_sell_list;
    @BindView(R.id.rv_buy_list)
    RecyclerView rv_buy_list;

    private SellListAdapter sellListAdapter;
    /**
     * Re-pointed on each data refresh, so the item click handlers below index into the levels most
     * recently handed to the adapter.
     */
    private List<SellDepthBean> sellDepthBeen = new ArrayList<>();
    private BuyListAdapter buyListAdapter;
    private List<BuyDepthBean> buyDepthBeen = new ArrayList<>();
    @BindView(R.id.tv25)
    TextView tv25;
    @BindView(R.id.tv50)
    TextView tv50;
    @BindView(R.id.tv75)
    TextView tv75;
    @BindView(R.id.tv100)
    TextView tv100;
    /**
     * Pattern with exactly three decimals, built in initViewsAndEvents; used for balances and the
     * order total.
     */
    private DecimalFormat fnumcount;
    /**
     * Kept so onDestroyView can stop the timer; nothing else cancels it.
     */
    private Subscription polling;//5秒一次的刷新
    private StringBuffer sfcount;

    /**
     * The arguments bundle is empty, so the fragment takes no parameters and reads the selected
     * option from MainActivity when it runs.
     */
    public static BuyInFragment getInstance() {
        Bundle args = new Bundle();
        BuyInFragment fragment = new BuyInFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getContentViewId() {
        return R.layout.fragment_buy_in;
    }

    @Override
    protected void initDagger() {
        // Nothing is injected here; injection is done at the start of initViewsAndEvents.
        L.e("============买入=======initDagger=================");

    }

    @Override
    protected void initViewsAndEvents(View rootView) {
        ((BaseActivity)getActivity()).activityComponent().inject(this);
        buyInPresent.attachView(this);
        // Needed for the @Subscribe handlers below to receive events; onDestroyView unregisters.
        EventBus.getDefault().register(this);

        sfcount = new StringBuffer();
        sfcount.append("0.");
        // The loop count sets the number of decimal places, so three iterations give the pattern
        // "0.000".
        for (int i = 0; i < 3; i++) {
            sfcount.append("0");
        }
        // A dot whatever the locale, because the formatted totals are parsed back with parseDouble.
        fnumcount = new DecimalFormat(sfcount.toString(), DecimalFormatSymbols.getInstance(Locale.US));
        L.e("买入============== initViewsAndEvents");
        // Order: with no login token it opens the login screen; with an empty price or amount it
        // shows a message; with a stored trade password it submits at once; otherwise it asks for
        // the password first.
        eventClick(btn_to_buy).subscribe(aVoid -> {
            if(!TextUtils.isEmpty(Share.get().getLogintoken())) {
               if(TextUtils.isEmpty(et_buy_price.getText().toString().trim())||TextUtils.isEmpty(et_buy_num.getText().toString().trim())){
                   showMessage("请正确填写价格和购买量",2);
               }else{
                   if(!TextUtils.isEmpty(Share.get().getTradePassword())){
                       String tradeCnyPrice=et_buy_price.getText().toString().trim();
                       String tradeAmount=et_buy_num.getText().toString().trim();
                       // The side value 0 is the same one that getShift_psd checks when it submits
                       // after the dialog.
                       subscription = buyInPresent.startTrade(
                               Share.get().getLogintoken(),
                               0,
                               MainActivity.selectOptionID+""
                               , tradeCnyPrice
                               , tradeAmount
                               , Share.get().getTradePassword());
                   }else{
                        // The order is not sent here; it resumes in getShift_psd once the dialog
                        // posts the entered password.
                        start_Trade();
                   }
               }

            } else{
                startActivity(LoOrReActivity.class);

            }
        });
        eventClick(ll_trans_ll_mydl).subscribe(aVoid -> {
                    startActivity(LoOrReActivity.class);

        });

        //设置可交易余额
        eventClick(tv25).subscribe(aVoid -> {
            selectShare(tv25);

        });
        eventClick(tv50).subscribe(aVoid -> {
            selectShare(tv50);

        });
        eventClick(tv75).subscribe(aVoid -> {
            selectShare(tv75);

        });
        eventClick(tv100).subscribe(aVoid -> {
            selectShare(tv100);

        });

        //监听 输入价格和数量
        RxTextView.afterTextChangeEvents(et_buy_price).subscribe(event -> {
            // Keeps at most three digits after the dot. For example "1.23456" has posDot 1, and
            // ".23456" is longer than 4, so it becomes "1.234". A leading dot becomes "0.".
            String text_buy_price = event.view().getText().toString().trim();
            int posDot = text_buy_price.indexOf(".");
            if (posDot == 0) {
                et_buy_price.setText("0.");
                text_buy_price="0.";
            }

            if (posDot > 0) {
                if (text_buy_price.substring(posDot).length() > 4) {
                    text_buy_price = text_buy_price.substring(0, posDot + 4);
                    et_buy_price.setText(text_buy_price);
                    // setText moves the cursor to the start and fires this watcher again, so the
                    // cursor is put back at the end; the second pass finds nothing to cut.
                    et_buy_price.setSelection(et_buy_price.getText().toString().length());
                }
            }
            // The total is price times amount in three decimals, so price 2 and amount 1.5 give
            // "3.000". If either field is empty it shows "0.00". "0." parses as zero.
            if(TextUtils.isEmpty(et_buy_price.getText().toString())||TextUtils.isEmpty(et_buy_num.getText().toString())){
                tv_will_pay.setText("0.00");
            }else{
                String willPay = fnumcount.format(Double.parseDouble(et_buy_price.getText().toString()) * Double.parseDouble(et_buy_num.getText().toString()));
                L.e("=======交易额=== ：" + willPay);
                tv_will_pay.setText(fnumcount.format(Double.parseDouble(willPay)));
            }


        });

        // Same truncation and total rules as the price field, so editing either field refreshes
        // the total.
        RxTextView.afterTextChangeEvents(et_buy_num).subscribe(event -> {
            String text_buy_number = event.view().getText().toString().trim();
            int posDot = text_buy_number.indexOf(".");
            if (posDot == 0) {
                et_buy_num.setText("0.");
                text_buy_number="0.";
            }

            if (posDot > 0) {
                if (text_buy_number.substring(posDot).length() > 4) {
                    text_buy_number = text_buy_number.substring(0, posDot + 4);
                    et_buy_num.setText(text_buy_number);
                    et_buy_num.setSelection(et_buy_num.getText().toString().length());
                }
            }

            if(TextUtils.isEmpty(et_buy_price.getText().toString())||TextUtils.isEmpty(et_buy_num.getText().toString())){
                tv_will_pay.setText("0.00");
            }else {
                String willPay = fnumcount.format(Double.parseDouble(et_buy_price.getText().toString()) * Double.parseDouble(et_buy_num.getText().toString()));
                L.e("=======交易额=== ：" + willPay);
                tv_will_pay.setText(fnumcount.format(Double.parseDouble(willPay)));
            }

        });


        rv_sell_list.setNestedScrollingEnabled(false);
        rv_buy_list.setNestedScrollingEnabled(false);
        // The sell list uses a reversed layout so its first item sits at the bottom, next to the
        // buy list, which runs top-down.
        rv_sell_list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, true));
        rv_buy_list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        sellListAdapter = new SellListAdapter(getActivity(), sellDepthBeen, R.layout.item_sell);
        buyListAdapter = new BuyListAdapter(getActivity(), buyDepthBeen, R.layout.item_buy);
        rv_sell_list.setAdapter(sellListAdapter);
        rv_buy_list.setAdapter(buyListAdapter);



        //卖盘 点击价格
        sellListAdapter.setOnItemClickListener((itemView, viewType, position) -> {
                            // Tapping a sell level copies its price into the buy price, which
                            // fires the watcher and recomputes the total.
                            et_buy_price.setText(sellDepthBeen.get(position).getPrice());


        });
        //买盘点击价格
        buyListAdapter.setOnItemClickListener((itemView, viewType, position) -> {

            // A tapped buy level does not change this form; its price is posted in an event tagged
            // "SellOutFragment".
            EventBus.getDefault().post(new Event.clickRvItem(buyDepthBeen.get(position).getPrice(),"SellOutFragment"));
        });

        //5秒请求一次
        polling = Observable.interval(1, 5 * 1000, TimeUnit.MILLISECONDS).subscribe(aLong -> {
            subscription = buyInPresent.getBuyInData(Share.get().getLogintoken(), MainActivity.selectOptionID);

        });
        checkUserInfo();
        // Fetches once now as well, so the view gets data before the first poll result.
        this.subscription = buyInPresent.getBuyInData(Share.get().getLogintoken(), MainActivity.selectOptionID);


    }


    /**
     * Amount = balance shown in tv_options_num_01 × percent ÷ price. For example 1000 at 25% and
     * price 4 gives 62.5. Any parse failure, such as an empty price, is swallowed and leaves the
     * fields unchanged.
     */
    private void selectShare(TextView v) {
        try {
            double price = Double.parseDouble(et_buy_price.getText().toString());
            double use_dou = Double.valueOf(tv_options_num_01.getText().toString());
            // A zero or negative balance or price stops here, which also avoids dividing by zero.
            if (use_dou <= 0 || price <= 0) {
                return;

            }
            double percent;
            // "100%" is matched as text so the full balance uses a factor of exactly 1.
            if (TextUtils.equals("100%", v.getText().toString())) {
                percent = 1.00;

            } else {
                percent = (Double.parseDouble(v.getText().toString().replace("%", "")) / 100.00);

            }
            // Plain digits: the amount watcher cuts the text three places after the dot, which breaks an exponent.
            et_buy_num.setText(BigDecimal.valueOf(use_dou * percent / price).toPlainString());
            // Reads the amount back after the watcher has cut it: 1000 × 0.25 ÷ 3 shows as
            // "83.333", and the total uses that figure.
            tv_will_pay.setText(fnumcount.format(Double.parseDouble(et_buy_price.getText().toString()) * Double.parseDouble(et_buy_num.getText().toString())));
        } catch (Exception e) {

        }

    }

    /**
     * Shows the views that changeOption hid, fills the balances, sets the trend arrow and swaps in
     * the new depth lists.
     */
    @Override
    public void getBuyInDataSucce(BuyInBean result) {
        L.e("================================买入界面数据：" + result.toString());
        rv_sell_list.setVisibility(View.VISIBLE);
        rv_buy_list.setVisibility(View.VISIBLE);
        tv_latest_price.setVisibility(View.VISIBLE);

        tv_options_name_02.setText("可买" + result.getCoinName());
        // Balances are filled only when the result carries an asset; otherwise the earlier text
        // stays.
        if (result.getAsset() != null) {

            tv_options_num_02.setText(fnumcount.format(result.getAsset().getRmb().getCanBuy()));
            tv_options_num_01.setText(fnumcount.format(result.getAsset().getRmb().getTotal()));
            tv_options_num_04.setText(fnumcount.format(result.getAsset().getRmb().getFrozen()));
        }
        // The arrow compares the new last price with the one shown before. An empty field before
        // the first result, or an equal or lower price, gives the down arrow; only a strict rise
        // gives the up arrow.
        if(TextUtils.isEmpty(tv_latest_price.getText().toString())){
            iv_up_or_down.setImageResource(R.mipmap.market_down);
        }else if(result.getQuotation().getLatestDealPrice()-Double.parseDouble(tv_latest_price.getText().toString())>0){
            iv_up_or_down.setImageResource(R.mipmap.market_up);
        }else {
            iv_up_or_down.setImageResource(R.mipmap.market_down);

        }
        tv_latest_price.setText(result.getQuotation().getLatestDealPrice() + "");
        L.e("=====================================最新价：" + result.getQuotation().getLatestDealPrice());

        // The old lists are cleared and then replaced by the result's lists, which replaceAll
        // hands to the adapters.
        if (!sellDepthBeen.isEmpty()) {
            sellDepthBeen.clear();
        }
        if (!buyDepthBeen.isEmpty()) {
            buyDepthBeen.clear();

        }

        sellDepthBeen = result.getSellDepth();
        buyDepthBeen = result.getBuyDepth();

        sellListAdapter.replaceAll(sellDepthBeen);
        buyListAdapter.replaceAll(buyDepthBeen);

    }


    /**
     * Code 0 means the order was accepted: the form is cleared and the password that worked is
     * stored, so later buys skip the dialog. The data is refreshed at once instead of waiting for
     * the next poll. Any other code shows the server's text and stores nothing.
     */
    @Override
    public void startTradeSucce(TradeBean result, String tradePwd) {
        L.e("============================交易结果======" + result);
        if (result.getCode() == 0) {
            et_buy_price.setText("");
            et_buy_num.setText("");
            Share.get().setTradePassword(tradePwd);
            showMessage("下单成功",1);
            subscription = buyInPresent.getBuyInData(Share.get().getLogintoken(), MainActivity.selectOptionID);


        } else {
            showMessage(result.getValue(),1);
        }

    }
    /**
     * ********************************
     * ********输入交易密码**********
     * *********************************
     */
    private void start_Trade(){
        // The bundle type is 0, the value getShift_psd checks before it submits; setDialog(7)
        // chooses the dialog mode.
        AddDialog addDialog=new AddDialog();
        Bundle bundle=new Bundle();
        bundle.putInt("type", 0);
        addDialog.setArguments(bundle);
        addDialog.setDialog(7);
        addDialog.show(getActivity().getSupportFragmentManager(), this.getClass().getSimpleName());


    }
    /**
     * Price and amount are read when the event arrives, not when the dialog opened. The password
     * comes from the event and is stored only if startTradeSucce reports success.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getShift_psd(Event.getStart_Trade_psd start_trade_psd) {
        if (start_trade_psd.type == 0) {
            String tradeCnyPrice = et_buy_price.getText().toString().trim();
            String tradeAmount = et_buy_num.getText().toString().trim();
            String tradePwd = start_trade_psd.trade_psd;
            subscription = buyInPresent.startTrade(
                    Share.get().getLogintoken(),
                    0,
                    MainActivity.selectOptionID + ""
                    , tradeCnyPrice
                    , tradeAmount
                    , tradePwd);
        }

    }

    //切换币種
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeOption(Event.ChangeOption changeOption) {
        rv_sell_list.setVisibility(View.INVISIBLE);
        rv_buy_list.setVisibility(View.INVISIBLE);
        tv_latest_price.setVisibility(View.INVISIBLE);
        tv_options_num_01.setText("0.000");
        tv_options_num_02.setText("0.000");


    }
    /**
     * Re-evaluates the login panels when another screen reports changed user info.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshInfo(Event.refreshInfo refreshInfo) {
        checkUserInfo();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void exitApp(Event.exitApp exit) {
        Share.get().setLogintoken("");
        checkUserInfo();

    }

    /**
     * Only the presence of a login token decides whether the login prompt or the assets panel is
     * visible.
     */
    private void checkUserInfo() {
        if(!TextUtils.isEmpty(Share.get().getLogintoken())){
            ll_trans_ll_mydl.setVisibility(View.GONE);
            ll_user_assets.setVisibility(View.VISIBLE);
        }else{
            ll_trans_ll_mydl.setVisibility(View.VISIBLE);
            ll_user_assets.setVisibility(View.GONE);
        }
    }

    /**
     * Can be called before the views are bound, hence the null check. Setting the shared
     * TradeFragment.select_price fires the price watcher, so the total follows.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser){

           if(et_buy_price != null){
               et_buy_price.setText(TradeFragment.select_price+"");
           }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        polling.unsubscribe();
        buyInPresent.detachView();
        EventBus.getDefault().unregister(this);
    }
}
