/*
 * Lets the user reset a password by phone or by email, with a verification code. The mode comes
 * from the "phoneOrEmail" extra: "1" means phone and "2" means email. It decides the title, the
 * input type and length of the first field, and which send call the presenter gets. Three text
 * watchers copy the trimmed inputs into fields and enable the submit button only when every input
 * is valid. The submit handler sends those copied fields. A successful code request starts a
 * 60-second countdown on the send button, and onDestroy stops it.
 */
package garsaro.byw.byw.ui.activity.findpwd;

import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding.widget.RxTextView;

import garsaro.byw.R;
import garsaro.byw.byw.base.BaseActivity;
import garsaro.byw.byw.bean.ChangePwdBean;
import garsaro.byw.byw.bean.CommonBean;
import garsaro.byw.byw.bean.RegisterEmailBean;
import garsaro.byw.util.ImmersedStatusbarUtils;
import garsaro.byw.util.StringUtil;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class ChangePwdActivity extends BaseActivity implements ChangePwdContract.View {

    /**
     * Defaults to the phone mode "1" when the activity is started without a bundle.
     */
    private String phoneOrEmail = "1";
    /**
     * Sent as-is as the first argument of the SMS request. The email request uses email_type
     * instead.
     */
    private String phone_type = "9";
    private String email_type = "2";
    /**
     * Despite its name, this holds the trimmed text of et_phone in both modes, so it can be a
     * phone number. btn_to_changeable refreshes it together with code and password, and the submit
     * handler sends them.
     */
    private String email;
    private String code;
    private String password;
    private boolean isPasswordShown = false;

    @Inject
    ChangePwdPresent changePwdPresent;
    private Subscription countdown;//验证码倒计时，界面销毁时停止


    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;

    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.iv_clear_edit)
    ImageView iv_clear_edit;
    @BindView(R.id.tv_getCode)
    TextView tv_getCode;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.et_pwd)
    EditText et_pwd;
    @BindView(R.id.iv_show_pwd)
    ImageView iv_show_pwd;
    @BindView(R.id.btn_to_change)
    Button btn_to_change;

    @Override
    protected void injectDagger() {
        // Injection must come first, because changePwdPresent is null until this call fills it.
        activityComponent().inject(this);
        changePwdPresent.attachView(this);
    }


    private void initToolBar() {
        lin1.setVisibility(View.VISIBLE);
        ImmersedStatusbarUtils.initAfterSetContentView(this, lin1);
        // phoneOrEmail is already read from the bundle here, because initViewsAndEvents calls this
        // method only after that read.
        if (TextUtils.equals(phoneOrEmail, "1")) {
            toolbar_center_title.setText("手机找回密码");
        } else if (TextUtils.equals(phoneOrEmail, "2")) {
            toolbar_center_title.setText("邮箱找回密码");
        }
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.back);

        setSupportActionBar(my_toolbar);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_change_pwd;
    }

    @Override
    protected void initViewsAndEvents() {
        if (getBundle() != null) {
            phoneOrEmail = getBundle().getString("phoneOrEmail");
            if (TextUtils.equals(phoneOrEmail, "1")) {
                et_phone.setHint("请输入手机号码");
                // Together with the 11-character filter, this matches the exact length of 11 that
                // btn_to_changeable requires in phone mode.
                et_phone.setInputType(InputType.TYPE_CLASS_NUMBER);
                et_phone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            } else if (TextUtils.equals(phoneOrEmail, "2")) {
                et_phone.setHint("请输入邮箱");
                et_phone.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                et_phone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
            }
        }
        initToolBar();


        eventClick(iv_left).subscribe(v -> {
            close();
        });
        eventClick(iv_clear_edit).subscribe(v -> {
            // Clearing the text also fires the et_phone watcher, which hides the icon too and
            // disables the submit button.
            et_phone.setText("");
            iv_clear_edit.setVisibility(View.INVISIBLE);
        });
        // The password starts masked. The first tap reveals it.
        eventClick(iv_show_pwd).subscribe(v -> {
            if (isPasswordShown) {
                et_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                iv_show_pwd.setImageResource(R.mipmap.ico_eyes_close);
            } else {
                // This transformation shows the password as plain text, and
                // PasswordTransformationMethod masks it again.
                et_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                iv_show_pwd.setImageResource(R.mipmap.ico_eyes_open);
            }
            isPasswordShown = !isPasswordShown;
        });

        // 获取短信或邮箱验证码
        eventClick(tv_getCode).subscribe(v -> {
            String phone = et_phone.getText().toString().trim();
            // Only phone mode checks the input before sending. Any other phoneOrEmail value takes
            // the email branch with the text unchecked, even when it is empty.
            if (TextUtils.equals(phoneOrEmail, "1")) {
                if (TextUtils.isEmpty(phone)) {
                    showMessage("请填写 手机号码", 2);
                } else if (!StringUtil.judgePhoneNums(phone)) {
                    showMessage("手机号不合法", 2);
                } else {
                    subscription = changePwdPresent.getSendSms(phone_type, phone);
                }
            } else {
                subscription = changePwdPresent.getSendEmail(email_type, phone);
            }

        });

        // Each watcher recalculates the submit button state from all three fields, so a change to
        // any field can enable or disable it.
        RxTextView.afterTextChangeEvents(et_phone).subscribe(event -> {
            if (TextUtils.isEmpty(et_phone.getText().toString().trim())) {
                iv_clear_edit.setVisibility(View.INVISIBLE);
            } else {
                iv_clear_edit.setVisibility(View.VISIBLE);
            }
            btn_to_changeable();
        });
        RxTextView.afterTextChangeEvents(et_code).subscribe(event -> {
            btn_to_changeable();
        });
        RxTextView.afterTextChangeEvents(et_pwd).subscribe(event -> {
            if (TextUtils.isEmpty(et_pwd.getText().toString().trim())) {
                iv_show_pwd.setVisibility(View.INVISIBLE);
            } else {
                iv_show_pwd.setVisibility(View.VISIBLE);
            }
            btn_to_changeable();

        });

        // 提交修改密码
        eventClick(btn_to_change).subscribe(v -> {
            // This sends the values copied by the last btn_to_changeable run. They match the
            // visible text because every edit triggers that method.
            subscription = changePwdPresent.changePwd(phoneOrEmail, email, password, code);
        });
    }

    private void btn_to_changeable() {
        // Starts as false, so a phoneOrEmail value other than "1" or "2" keeps the button
        // disabled.
        boolean et_phone_isOK = false;
        email = et_phone.getText().toString().trim();
        code = et_code.getText().toString().trim();
        password = et_pwd.getText().toString().trim();
        if (TextUtils.equals(phoneOrEmail, "1")) {
            // This checks length only. For example, "1234567890a" is also 11 characters and
            // passes.
            if (email.length() == 11) {
                et_phone_isOK = true;
            } else {
                et_phone_isOK = false;
            }
        } else if (TextUtils.equals(phoneOrEmail, "2")) {
            if (!TextUtils.isEmpty(email)) {
                et_phone_isOK = true;
            } else {
                et_phone_isOK = false;
            }
        }

        // The password is trimmed before the check. For example, " abc12 " becomes "abc12", which
        // is 5 characters long, so the button stays disabled.
        if (et_phone_isOK && !TextUtils.isEmpty(code) && !(password.length() < 6)) {
            btn_to_change.setClickable(true);
            btn_to_change.setBackgroundResource(R.drawable.login_selector_in);
        } else {
            btn_to_change.setClickable(false);
            btn_to_change.setBackgroundResource(R.drawable.login_no_selector_in);
        }
    }


    @Override
    public void getSendSmsSucce(CommonBean response) {
        // A code of 0 means success. Any other code shows the server's getValue() text instead.
        if (response.getCode() == 0) {
            showMessage("获取验证码成功", 2);
            // interval emits 0, 1, 2 and so on, one per second, starting at once. limit(61) keeps
            // 0 through 60, and map turns them into 60 down to 0. The label therefore reads "60 s"
            // through "0 s" over about 60 seconds, and completion then restores the label.
            countdown = Observable
                    .interval(0, 1, TimeUnit.SECONDS)
                    .limit(61)
                    .map(aLong -> 60 - aLong)
                    .doOnSubscribe(() -> {
                        // This runs at subscribe time, before observeOn switches threads. It
                        // disables the send button at once, so the code cannot be requested again
                        // until completion enables it.
                        tv_getCode.setEnabled(false);
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnCompleted(() -> {
                        // The null check covers the bound view being null when completion runs
                        // after the view is gone.
                        if (tv_getCode != null) {
                            tv_getCode.setText("发送验证码");
                            tv_getCode.setEnabled(true);
                        }
                    })
                    .doOnNext(aLong -> {
                        if (tv_getCode != null) {
                            tv_getCode.setText(aLong + " s");
                        }
                    })
                    .subscribe();
        } else {
            showMessage(response.getValue(), 1);
        }
    }

    @Override
    public void getSendEmailSucce(RegisterEmailBean response) {
        // The email response reports success with getResult() == 0, unlike the SMS response, which
        // uses getCode().
        if (response.getResult() == 0) {
            showMessage("获取验证码成功", 2);
            // This is the same 61-tick countdown as the SMS path, and it is stored in the same
            // countdown field that onDestroy unsubscribes.
            countdown = Observable
                    .interval(0, 1, TimeUnit.SECONDS)
                    .limit(61)
                    .map(aLong -> 60 - aLong)
                    .doOnSubscribe(() -> {
                        tv_getCode.setEnabled(false);
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnCompleted(() -> {
                        if (tv_getCode != null) {
                            tv_getCode.setText("发送验证码");
                            tv_getCode.setEnabled(true);
                        }
                    })
                    .doOnNext(aLong -> {
                        if (tv_getCode != null) {
                            tv_getCode.setText(aLong + " s");
                        }
                    })
                    .subscribe();
        } else {
            showMessage(response.getValue(), 1);
        }
    }

    @Override
    public void changePwdSucce(ChangePwdBean response) {
        if (response.getCode() == 0) {
            showMessage("修改登录密码成功", 1);
            // The activity closes only on success. On failure it stays open with the inputs kept,
            // so the user can retry.
            close();
        } else {
            showMessage(response.getValue(), 1);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // countdown stays null until a code request succeeds, hence the check. Unsubscribing stops
        // later ticks from touching the destroyed view.
        if (countdown != null) {
            countdown.unsubscribe();
        }
        // This releases the view that injectDagger attached.
        changePwdPresent.detachView();
    }
}
