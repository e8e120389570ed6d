/*
 * Screen where the user enters a coin withdrawal address and a remark, plus an SMS code and a
 * Google code when the account has bound those checks, then submits them. Dagger injects the
 * presenter, and the activity attaches itself to it as the view. Button clicks call presenter
 * methods, and the replies come back through sendMessageSucce and addCoinAddressSucce. A
 * successful code request starts a 60-second countdown on the code button. That countdown is held
 * in countdown and cancelled in onDestroy, where the presenter is also detached.
 */
package garsaro.byw.byw.ui.activity.addaddress;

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
import garsaro.byw.util.ImmersedStatusbarUtils;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;

public class AddAddressActivity extends BaseActivity implements AddAddressContract.View {

    @Inject
    AddAddressPresent addAddressPresent;
    private Subscription countdown;//验证码倒计时，界面销毁时停止

    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.et_beizhu)
    EditText et_beizhu;
    @BindView(R.id.et_google)
    EditText et_google;
    @BindView(R.id.ll_google_view)
    LinearLayout ll_google_view;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.tv_getcode)
    TextView tv_getcode;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.ll_phoneview)
    LinearLayout ll_phoneview;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.et_coinaddress)
    EditText et_coinaddress;


    @Override
    protected int getContentViewId() {
        return R.layout.activity_add_coin_address;
    }

    @Override
    protected void injectDagger() {
        // Injection must come first because addAddressPresent is null until inject runs. Attaching
        // before any click can send a request lets the presenter's reply callbacks reach this
        // screen.
        activityComponent().inject(this);
        addAddressPresent.attachView(this);
    }


    private void initToolBar() {
        lin1.setVisibility(View.VISIBLE);
        ImmersedStatusbarUtils.initAfterSetContentView(this, lin1);
        toolbar_center_title.setText("虚拟币提现地址设置");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.back);
        setSupportActionBar(my_toolbar);
    }

    @Override
    protected void initViewsAndEvents() {
        initToolBar();
        eventClick(iv_left).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                close();
            }
        });
        // Each verification section is shown only when its flag in Share says that check is bound.
        // The submit handler reads the same flags again.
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

        eventClick(tv_getcode).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                // The send type is passed as the fixed string "8". The reply arrives later in
                // sendMessageSucce, which starts the countdown only when the reply code is 0.
                subscription = addAddressPresent.sendMessage("8", Share.get().getLogintoken());
            }
        });

        eventClick(tv_sure).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                //手机号验证码
                String phoneCode = "";
                // When phone or Google is not bound, its code stays an empty string instead of
                // taking the text of the hidden field.
                if (Share.get().getIsBindPhone()) {
                    phoneCode = et_code.getText().toString().trim();
                }
                String google_code = "";
                if (Share.get().getIsBindGoogle()) {
                    google_code = et_google.getText().toString().trim();
                }
                String beizhu = et_beizhu.getText().toString().trim();
                String coinAddress = et_coinaddress.getText().toString().trim();
                // The coin of the wallet list this screen was opened from.
                int coinId = getBundle().getInt("id");
                subscription = addAddressPresent.addCoinAddress(phoneCode, google_code, beizhu, coinAddress, coinId, Share.get().getLogintoken());
            }
        });
    }

    @Override
    public void sendMessageSucce(CommonBean response) {
        // Code 0 marks success. Any other code shows the server text from getValue, and the button
        // stays enabled so the user can ask again.
        if (response.getCode() == 0) {
            showMessage("获取验证码成功", 2.0);
            //倒计时
            countdown = Observable.interval(0, 1, TimeUnit.SECONDS)
                    .limit(60 + 1)
                    .map(new Func1<Long, Long>() {
                        @Override
                        public Long call(Long aLong) {
                            // interval emits 0, 1, 2 and so on once a second, starting at once.
                            // limit(61) keeps 0 through 60, and this maps them to 60, 59 and so on
                            // down to 0. The button therefore reads "60 s" down to "0 s" over
                            // about a minute before completion.
                            return 60 - aLong;
                        }
                    })
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            // This runs when subscribe is called, before the first tick. The code
                            // therefore cannot be requested again while the countdown runs.
                            tv_getcode.setEnabled(false);
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnCompleted(new Action0() {
                        // Placed after observeOn, this runs on the main thread once "0 s" has been
                        // shown. It restores the label and re-enables the button.
                        @Override
                        public void call() {
                            // A tick can still arrive after the view bindings are cleared. These
                            // null checks stop that from throwing.
                            if (tv_getcode != null) {
                                tv_getcode.setText("点击获取");
                                tv_getcode.setEnabled(true);
                            }

                        }
                    }).doOnNext(new Action1() {
                // interval ticks on a background scheduler by default, so this TextView update
                // relies on the observeOn above to run on the main thread.
                @Override
                public void call(Object o) {
                    if (tv_getcode != null) {
                        tv_getcode.setText(o + " s");
                    }
                }
            }).subscribe();
        } else {
            showMessage(response.getValue(), 1.0);
        }
    }

    @Override
    public void addCoinAddressSucce(CommonBean response) {
        if (response.getCode() == 0) {
            close();
        } else {
            showMessage(response.getValue(), 1.0);
        }
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops further ticks and the completion reset. detachView clears the
        // presenter's reference to this activity.
        super.onDestroy();
        if (countdown != null) {
            countdown.unsubscribe();
        }
        addAddressPresent.detachView();
    }
}
