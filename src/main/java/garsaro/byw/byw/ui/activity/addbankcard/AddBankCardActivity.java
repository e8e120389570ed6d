/*
 * Form for adding a withdrawal bank card. The presenter is injected and attached in injectDagger
 * and detached in onDestroy; clicks call it, and it answers through sendMessageSucce and
 * addBankCardSucce. The bank is picked in BankListActivity and comes back through
 * onActivityResult. The code rows show according to the bound flags stored in Share. A successful
 * code request starts a 60-second countdown on the get-code button.
 */
package garsaro.byw.byw.ui.activity.addbankcard;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import garsaro.byw.R;
import garsaro.byw.byw.base.BaseActivity;
import garsaro.byw.byw.bean.CommonBean;
import garsaro.byw.byw.share.Share;
import garsaro.byw.byw.ui.activity.banklist.BankListActivity;
import garsaro.byw.util.ImmersedStatusbarUtils;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 添加提现银行卡
 */
public class AddBankCardActivity extends BaseActivity implements AddBankCardContract.View {

    @Inject
    AddBankCardPresent addBankCardPresent;
    private Subscription countdown;//验证码倒计时，界面销毁时停止
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.et_bankcard)
    EditText et_bankcard;
    @BindView(R.id.et_banklist)
    TextView et_banklist;
    @BindView(R.id.et_bankaddress)
    EditText et_bankaddress;
    @BindView(R.id.et_zhihang)
    EditText et_zhihang;
    @BindView(R.id.ll_google_view)
    LinearLayout ll_google_view;
    @BindView(R.id.et_google)
    EditText et_google;
    @BindView(R.id.ll_phoneview)
    LinearLayout ll_phoneview;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.tv_getcode)
    TextView tv_getcode;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    /**
     * The id of the bank picked in BankListActivity, sent as openBankType.
     */
    private String bankType = "";

    @Override
    protected int getContentViewId() {
        return R.layout.activity_add_bank_card;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
        // attachView must follow inject, because the field is null until Dagger fills it.
        addBankCardPresent.attachView(this);
    }

    private void initToolBar() {
        lin1.setVisibility(View.VISIBLE);
        ImmersedStatusbarUtils.initAfterSetContentView(this, lin1);
        toolbar_center_title.setText("添加银行卡");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.back);
        setSupportActionBar(my_toolbar);
    }

    @Override
    protected void initViewsAndEvents() {
        initToolBar();
        eventClick(iv_left).subscribe(aVoid -> close());
        // The bound flags are read once, here; if they change while the screen is open, the rows
        // keep their first visibility.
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
        //选择银行
        eventClick(et_banklist).subscribe(aVoid -> startActivityForResult(new Intent(this, BankListActivity.class), 1));
        eventClick(tv_getcode).subscribe(aVoid -> {
            // "6" and the login token go to the presenter unchanged, and the returned subscription
            // is kept in subscription.
            subscription = addBankCardPresent.sendMessage("6", Share.get().getLogintoken());
        });
        // The arguments go in this order: phone code, Google code, card number, bank address, the
        // bank id from the picker, the login token, then et_zhihang's text. All are trimmed, so "
        // 1234 " is sent as "1234", and none is checked for emptiness here.
        eventClick(tv_sure).subscribe(aVoid -> {
            // Only the codes of the bound methods are sent, as on the sibling screens.
            String phoneCode = Share.get().getIsBindPhone() ? et_code.getText().toString().trim() : "";
            String googleCode = Share.get().getIsBindGoogle() ? et_google.getText().toString().trim() : "";
            // Card number as account, the branch as others.
            subscription = addBankCardPresent.addBankCard(phoneCode, googleCode, et_bankcard.getText().toString().trim(),
                    et_bankaddress.getText().toString().trim(), bankType, Share.get().getLogintoken(), et_zhihang.getText().toString().trim());
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not compared, so any RESULT_OK reply that carries data fills the fields.
        // A cancelled pick keeps the previous choice.
        if (resultCode == RESULT_OK && data != null) {
            // For example, bankId 3 gives bankType "3", and an absent bankId gives "0", the
            // getIntExtra default.
            bankType = data.getIntExtra("bankId", 0) + "";
            et_banklist.setText(data.getStringExtra("bankName"));
        }
    }

    @Override
    public void sendMessageSucce(CommonBean msg) {
        // Code 0 starts the 60 s countdown. Any other code shows the server's value text.
        if (msg.getCode() == 0) {
            showMessage("获取验证码成功", 2.0);
            // interval starts at 0 and ticks once a second. limit(61) keeps ticks 0 to 60, and map
            // turns them into 60, 59, ..., 0, so the label counts down for 60 seconds before
            // completion re-enables the button.
            countdown = Observable.interval(0, 1, TimeUnit.SECONDS).limit(60 + 1).map(aLong -> 60 - aLong)
                    .doOnSubscribe(() -> tv_getcode.setEnabled(false))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnCompleted(() -> {
                        // The null checks cover ticks that arrive after unbind() has set the view
                        // fields to null.
                        if (tv_getcode != null) {
                            tv_getcode.setText("点击获取");
                            tv_getcode.setEnabled(true);
                        }
                    })
                    .doOnNext(aLong -> {
                        if (tv_getcode != null) {
                            tv_getcode.setText(aLong + " s");
                        }
                    }).subscribe();
        } else {
            showMessage(msg.getValue(), 1.0);
        }
    }

    @Override
    public void addBankCardSucce(CommonBean msg) {
        // On success the screen closes and the card list reloads on resume.
        if (msg.getCode() == 0) {
            // A non-zero code keeps the form open with the entered values, so the user can correct
            // them.
            close();
        } else {
            showMessage(msg.getValue(), 1.0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countdown != null) {
            // Stopping the countdown here ends the ticks that would otherwise keep arriving after
            // the screen is gone.
            countdown.unsubscribe();
        }
        // Pairs with the attachView call in injectDagger.
        addBankCardPresent.detachView();
    }
}
