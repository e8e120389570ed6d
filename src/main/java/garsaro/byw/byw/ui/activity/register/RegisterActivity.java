/*
 * Drives a registration screen that works in phone mode or email mode, chosen by the
 * "phoneOrEmail" bundle value, and sends its requests through an injected presenter whose results
 * come back through the RegisterContract.View callbacks. Text-change listeners on the four inputs
 * copy the trimmed field text into the email, code, password and intro_user fields and re-evaluate
 * whether the register button is active. The code button asks the presenter for an SMS or email
 * code, and a successful reply starts a 60-second countdown on that button. A successful
 * registration saves the session through Share, posts EventBus events and closes the screen.
 */
package garsaro.byw.byw.ui.activity.register;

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
import com.jakewharton.rxbinding.widget.TextViewAfterTextChangeEvent;

import garsaro.byw.R;
import garsaro.byw.byw.base.BaseActivity;
import garsaro.byw.byw.bean.CommonBean;
import garsaro.byw.byw.bean.RegisterBean;
import garsaro.byw.byw.bean.RegisterEmailBean;
import garsaro.byw.byw.share.Event;
import garsaro.byw.byw.share.Share;
import garsaro.byw.util.ImmersedStatusbarUtils;
import garsaro.byw.util.L;
import garsaro.byw.util.StringUtil;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Must be injected and attached to the presenter before any click handler runs, since every
 * request goes through registerPresent.
 */
public class RegisterActivity extends BaseActivity implements RegisterContract.View{

    /**
     * Null until injectDagger runs, then attached to this view until onDestroy detaches it.
     */
    @Inject
    RegisterPresent registerPresent;
    private Subscription countdown;//验证码倒计时，界面销毁时停止
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.iv_clear_edit)
    ImageView iv_clear_edit;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.tv_getCode)
    TextView tv_getCode;
    @BindView(R.id.et_pwd)
    EditText et_pwd;
    @BindView(R.id.iv_show_pwd)
    ImageView iv_show_pwd;
    @BindView(R.id.et_invite_code)
    EditText et_invite_code;
    @BindView(R.id.iv_clear_invite_code)
    ImageView iv_clear_invite_code;
    @BindView(R.id.btn_register)
    Button btn_register;
    /**
     * Starts false to match the masked default of et_pwd, and is flipped after each eye-icon tap.
     */
    private boolean isPasswordShown = false;
    /**
     * "1" selects phone mode and "2" email mode, and it is overwritten by the bundle value when a
     * bundle is present.
     */
    private String phoneOrEmail="1";
    /**
     * Passed unchanged as the first argument of the SMS request, as email_type is for the email
     * request.
     */
    private String phone_type="12";
    private String email_type="3";
    /**
     * Holds the trimmed et_phone text in both modes, so in phone mode it is the phone number;
     * register and registerSucce read it from here.
     */
    private String email;
    private String code;
    private String password;
    private String intro_user;
    /**
     * Injection must come before attachView, because registerPresent is null until the component
     * fills it.
     */
    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
        registerPresent.attachView(this);
    }
    private void initToolBar( ) {
        lin1.setVisibility(View.VISIBLE);
        ImmersedStatusbarUtils.initAfterSetContentView(this, lin1);
        // A phoneOrEmail value other than "1" or "2" leaves the title unchanged.
        if (TextUtils.equals(phoneOrEmail, "1")){
            toolbar_center_title.setText("手机号注册");
        }else if (TextUtils.equals(phoneOrEmail, "2")){
            toolbar_center_title.setText("电子邮箱注册");
        }
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.back);
        setSupportActionBar(my_toolbar);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initViewsAndEvents() {
       // A missing key makes Bundle.getString return null, which matches neither branch, so the
       // input keeps its layout settings.
       if (getBundle()!=null){
           phoneOrEmail= getBundle().getString("phoneOrEmail");
           if (TextUtils.equals(phoneOrEmail, "1")){
               et_phone.setHint("请输入手机号码");
               et_phone.setInputType(InputType.TYPE_CLASS_NUMBER);//只能写数字
               // Caps phone input at 11 characters, the exact length btn_registerable requires in
               // phone mode.
               et_phone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
           }else if (TextUtils.equals(phoneOrEmail, "2")){
               et_phone.setHint("请输入邮箱");
               et_phone.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
               et_phone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
           }
       }
       //设置toolbar
        initToolBar();
        //关闭页面
        eventClick(iv_left).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
               close();
            }
        });
        //清空账户栏
        eventClick(iv_clear_edit).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Clearing the text also fires the et_phone text listener, which hides this icon
                // again and re-runs btn_registerable.
                et_phone.setText("");
                iv_clear_edit.setVisibility(View.INVISIBLE);

            }
        });

        //显示密码
        eventClick(iv_show_pwd).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The flag describes the current state, so the branch switches to the opposite one
                // and the flag is flipped only afterwards.
                if (isPasswordShown) {
                    //设置为默认密码格式
                    et_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    iv_show_pwd.setImageResource(R.mipmap.ico_eyes_close);
                } else {
                    //设置为明文
                    et_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    iv_show_pwd.setImageResource(R.mipmap.ico_eyes_open);
                }
                isPasswordShown=!isPasswordShown;
            }
        });
        //发送验证码
        eventClick(tv_getCode).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // This reads the field directly rather than the cached email field, so it always
                // uses what is on screen.
                String phone=et_phone.getText().toString().trim();
                // Only phone mode is validated here; in any other mode the raw text goes to the
                // email request with no empty check.
                if (TextUtils.equals(phoneOrEmail, "1")){
                    if (TextUtils.isEmpty(phone)){
                        showMessage("请填写 手机号码",2);
                    }else {
                        // A non-empty number that StringUtil.judgePhoneNums rejects shows a
                        // message and sends no request.
                        if (!StringUtil.judgePhoneNums(phone)) {
                            showMessage("手机号不合法",2);
                        } else {
                            subscription = registerPresent.getSendSms(phone_type, phone);
                        }

                    }
                }else {
                    // Stored in the inherited subscription field, replacing any earlier request
                    // kept there.
                    subscription = registerPresent.getSendEmail(email_type, phone);
                }
            }
        });
        //注册
        eventClick(btn_register).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Sends the values cached by the last btn_registerable call, not a fresh read, so
                // it relies on the text listeners having run after the latest edit; the invite
                // code is passed but never checked.
                subscription = registerPresent.register(phoneOrEmail,email,code,password,intro_user);
            }
        });
        //清空邀请码栏
        eventClick(iv_clear_invite_code).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                et_invite_code.setText("");
                iv_clear_invite_code.setVisibility(View.INVISIBLE);
            }
        });
        //注册按钮判断
        RxTextView.afterTextChangeEvents(et_phone).subscribe(new Action1<TextViewAfterTextChangeEvent>() {

            @Override
            public void call(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) {
                // Whitespace-only text counts as empty, so the clear icon stays hidden for it.
                if (TextUtils.isEmpty(et_phone.getText().toString().trim())) {
                    iv_clear_edit.setVisibility(View.INVISIBLE);
                } else {
                    iv_clear_edit.setVisibility(View.VISIBLE);

                }
                // Every one of the four listeners ends with this call, so the button state follows
                // any edit in any field.
                btn_registerable();
            }
        });
        RxTextView.afterTextChangeEvents(et_code).subscribe(new Action1<TextViewAfterTextChangeEvent>() {

            @Override
            public void call(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) {
                btn_registerable();
            }
        });
        RxTextView.afterTextChangeEvents(et_pwd).subscribe(new Action1<TextViewAfterTextChangeEvent>() {

            @Override
            public void call(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) {
                if (TextUtils.isEmpty(et_pwd.getText().toString().trim())) {
                    iv_show_pwd.setVisibility(View.INVISIBLE);
                } else {
                    iv_show_pwd.setVisibility(View.VISIBLE);

                }
                btn_registerable();
            }
        });
        RxTextView.afterTextChangeEvents(et_invite_code).subscribe(new Action1<TextViewAfterTextChangeEvent>() {

            @Override
            public void call(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) {
                if (TextUtils.isEmpty(et_invite_code.getText().toString().trim())) {
                    iv_clear_invite_code.setVisibility(View.INVISIBLE);
                } else {
                    iv_clear_invite_code.setVisibility(View.VISIBLE);

                }
                btn_registerable();
            }
        });

    }

    /**
     * Computes the register button state and refreshes the cached fields that the register click
     * sends.
     */
    private void btn_registerable() {
        boolean  et_phone_isOK=false;
        email=et_phone.getText().toString().trim();
        code=et_code.getText().toString().trim();
        password=et_pwd.getText().toString().trim();
        intro_user=et_invite_code.getText().toString().trim();
        // In phone mode only the length is checked, so 11 characters of any kind pass, while 10
        // fail; in email mode any non-empty text passes; any other mode leaves et_phone_isOK
        // false.
        if (TextUtils.equals(phoneOrEmail, "1")){
            if (email.length()==11){
                et_phone_isOK=true;
            }else {
                et_phone_isOK=false;
            }
        }else if (TextUtils.equals(phoneOrEmail, "2")){
            if (!TextUtils.isEmpty(email)){
                et_phone_isOK=true;

            }else {
                et_phone_isOK=false;
            }
        }


        // The password is measured after trimming, so "  abc12  " counts as 5 characters and keeps
        // the button disabled, while "abc123" enables it.
        if (et_phone_isOK &&!TextUtils.isEmpty(code)&& password.length()>=6) {
            btn_register.setClickable(true);
            btn_register.setBackgroundResource(R.drawable.login_selector_in);

        } else {
            btn_register.setClickable(false);
            btn_register.setBackgroundResource(R.drawable.login_no_selector_in);

        }
    }

    /**
     * Called by the presenter after the SMS request, and only a code of 0 counts as success.
     */
    @Override
    public void getSendSmsSucce(CommonBean response) {
        if (response.getCode()==0){
            // The countdown emits ticks 0 to 60 once per second and maps tick i to 60 - i, so the
            // label shows "60 s" first, "58 s" on the third tick and "0 s" last, then completion
            // restores the label; the button is disabled when the countdown subscribes.
            showMessage("获取验证码成功",2);
            //开始倒计时
            countdown = Observable.interval(0, 1, TimeUnit.SECONDS)
                    //共发出61次，从60倒数到0
                    .limit(60 + 1)
                    .map(new Func1<Long, Long>() {
                        @Override
                        public Long call(Long aLong) {
                            //每循环一次time减1，即60-1，60-2，60-3......
                            return 60 - aLong;
                        }
                    })
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            tv_getCode.setEnabled(false);
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnCompleted(new Action0() {
                        @Override
                        public void call() {
                            // The view checks guard against a tick arriving on the main thread
                            // after the views are gone.
                            if (tv_getCode != null) {
                                //结束前改变UI界面
                                tv_getCode.setText("发送验证码");
                                tv_getCode.setEnabled(true);
                            }
                        }
                    })
                    .doOnNext(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            if (tv_getCode != null) {
                                //正在倒计时中更改界面
                                tv_getCode.setText(aLong + " s");
                            }
                        }
                    }).subscribe();
        }else {
            // A non-zero code shows the server's value text using message type 1, and no countdown
            // starts.
            showMessage(response.getValue(),1);
        }
    }

    @Override
    public void getSendEmailSucce(RegisterEmailBean response) {
        // The email reply is judged by getResult, not getCode, but the countdown after it is the
        // same as for SMS.
        if (response.getResult()==0){
            showMessage("获取验证码成功",2);
            //开始倒计时
            countdown = Observable.interval(0, 1, TimeUnit.SECONDS)
                    //共发出61次，从60倒数到0
                    .limit(60 + 1)
                    .map(new Func1<Long, Long>() {
                        @Override
                        public Long call(Long aLong) {
                            //每循环一次time减1，即60-1，60-2，60-3......
                            return 60 - aLong;
                        }
                    })
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            tv_getCode.setEnabled(false);
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnCompleted(new Action0() {
                        @Override
                        public void call() {
                            if (tv_getCode != null) {
                                //结束前改变UI界面
                                tv_getCode.setText("发送验证码");
                                tv_getCode.setEnabled(true);
                            }
                        }
                    })
                    .doOnNext(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            if (tv_getCode != null) {
                                //正在倒计时中更改界面
                                tv_getCode.setText(aLong + " s");
                            }
                        }
                    }).subscribe();

        }else {
            showMessage(response.getValue(),1);
        }
    }

    /**
     * Saves the session only when the code is 0; any other code just shows the server's value
     * text.
     */
    @Override
    public void registerSucce(RegisterBean response) {
        if (response.getCode()==0){
            showMessage("注册成功",1);
            // In phone mode this stores the phone number, because email holds the et_phone text in
            // both modes.
            Share.get().setUserName(email);
            Share.get().setLogintoken(response.getLoginToken());
            Share.get().setUid(""+response.getFid());
            // Both events are posted before close, so other subscribers can refresh and the named
            // LoOrReActivity can close itself too.
            EventBus.getDefault().post(new Event.refreshInfo());
            //通知关闭LoOrReActivity
            EventBus.getDefault().post(new Event.closeActivity("LoOrReActivity"));
            L.e("==============================小伙子，注册成功=="+response.getFid());
            close();
        }else {
            showMessage(response.getValue(),1);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the countdown keeps further ticks from updating tv_getCode after destruction;
        // countdown is null when no code was ever sent.
        if (countdown != null) {
            countdown.unsubscribe();
        }
        // Pairs with attachView in injectDagger, so the presenter no longer holds this activity.
        registerPresent.detachView();
    }
}
