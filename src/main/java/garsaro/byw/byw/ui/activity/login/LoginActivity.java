/*
 * Runs the login screen by wiring the toolbar, the two text fields and a bottom password-recovery
 * popup to click and text-change streams, and passing login requests to the injected presenter.
 * injectDagger fills loginPresent and attaches this activity as its view, and onDestroy detaches
 * it. A tap on the login button sends the phone and password to the presenter, whose reply comes
 * back through loginSucce. When the reply code is 0, loginSucce saves the session data to Share,
 * posts refresh and close events, and closes the screen. Two text watchers share one rule that
 * enables the button, and the popup dims the window while it is shown.
 */
package garsaro.byw.byw.ui.activity.login;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding.widget.RxTextView;

import garsaro.byw.R;
import garsaro.byw.byw.base.BaseActivity;
import garsaro.byw.byw.bean.LoginBean;
import garsaro.byw.byw.share.Event;
import garsaro.byw.byw.share.Share;
import garsaro.byw.byw.ui.activity.findpwd.ChangePwdActivity;
import garsaro.byw.util.ImmersedStatusbarUtils;
import garsaro.byw.util.L;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * ButterKnife fills the BindView fields from the views in the layout that have the matching ids.
 */
public class LoginActivity extends BaseActivity implements LoginContract.View {
    @Inject
    LoginPresent loginPresent;
    @BindView(R.id.btn_login)
    Button btn_login;
    @BindView(R.id.tv_forget_pwd)
    TextView tv_forget_pwd;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_psd)
    EditText et_psd;
    @BindView(R.id.iv_clear_user)
    ImageView iv_clear_user;
    @BindView(R.id.iv_close_psw)
    ImageView iv_close_psw;
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    /**
     * Records whether the password is currently shown as plain text; the eye icon flips it on each
     * tap.
     */
    private boolean isPasswordShown = false;
    /**
     * Built once in initPop and reused for every forgot-password tap; the three option views are
     * found inside its content layout.
     */
    private PopupWindow popupWindow;
    private TextView pop_change_phone;
    private TextView pop_change_email;
    private TextView pop_change_cancel;

    @Override
    protected void injectDagger() {
        // Injection must come first so that loginPresent is non-null; attaching then lets the
        // presenter's reply reach loginSucce.
        activityComponent().inject(this);
        loginPresent.attachView(this);
    }

    /**
     * Shows the custom title bar, sets its center text and back icon, lets ImmersedStatusbarUtils
     * adjust lin1 for the status bar, and installs my_toolbar as the action bar.
     */
    private void initToolBar() {
        lin1.setVisibility(View.VISIBLE);
        ImmersedStatusbarUtils.initAfterSetContentView(this, lin1);
        toolbar_center_title.setText("登录");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.back);
        setSupportActionBar(my_toolbar);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initViewsAndEvents() {
        initToolBar();
        // initPop must run before the forgot-password handler below, so that popupWindow exists
        // when that handler shows it.
        initPop();
        eventClick(iv_left).subscribe(aVoid -> close());
        // Prefills the phone field with the user name that loginSucce saved after the last
        // successful login.
        if (!TextUtils.isEmpty(Share.get().getUserName()))
            et_phone.setText(Share.get().getUserName());
        eventClick(btn_login)
                .subscribe(aVoid -> {
                    // The returned Subscription is kept in the inherited subscription field; both
                    // fields are sent as typed, without the trim that the enable check applies.
                    subscription = loginPresent.login(et_phone.getText().toString(), et_psd.getText().toString());
                });
        eventClick(tv_forget_pwd)
                .subscribe(aVoid -> {
                    // Dims the window to 70% opacity; the popup's dismiss listener restores it to
                    // 1.
                    backgroundAlpha(0.7f);  //0.0-1.0
                    popupWindow.showAtLocation(tv_forget_pwd, Gravity.BOTTOM, 0, 0);
                });

        eventClick(iv_clear_user)
                .subscribe(aVoid -> {
                    et_phone.setText("");
                });

        eventClick(iv_close_psw)
                .subscribe(aVoid -> {
                    // The password starts masked. The first tap reveals it and switches to the
                    // open-eye icon.
                    if (isPasswordShown) {
                        //设置EditText文本为隐藏的
                        et_psd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        iv_close_psw.setImageResource(R.mipmap.ico_eyes_close);
                    } else {
                        //设置EditText文本为可见的
                        et_psd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        iv_close_psw.setImageResource(R.mipmap.ico_eyes_open);
                    }
                    // The flag is flipped after the change, so it describes the state that was
                    // just applied.
                    isPasswordShown = !isPasswordShown;
                });

        // Both watchers apply the same enable rule, because an edit to either field can change it:
        // the trimmed phone must be non-empty and the trimmed password at least 6 characters. For
        // example, phone 138 with password 12345 leaves the button unclickable, and a sixth
        // character makes it clickable with the active background.
        RxTextView.afterTextChangeEvents(et_phone)
                .subscribe(event -> {
                    String text_user = event.view().getText().toString().trim();
                    String text_pwd = et_psd.getText().toString().trim();
                    if (TextUtils.isEmpty(text_user)) {
                        // INVISIBLE rather than GONE keeps the icon's space, so the row does not
                        // shift as text appears.
                        iv_clear_user.setVisibility(View.INVISIBLE);
                    } else {
                        iv_clear_user.setVisibility(View.VISIBLE);
                    }
                    if (TextUtils.isEmpty(text_user) || text_user.length() <= 0 || text_pwd.length() < 6) {
                        btn_login.setClickable(false);
                        btn_login.setBackgroundResource(R.drawable.login_no_selector_in);
                    } else {
                        btn_login.setClickable(true);
                        btn_login.setBackgroundResource(R.drawable.login_selector_in);
                    }
                });

        RxTextView.afterTextChangeEvents(et_psd)
                .subscribe(event -> {
                    // Mirrors the phone watcher with the roles swapped; the eye icon is hidden
                    // while the password is empty.
                    String text_pwd = event.view().getText().toString().trim();
                    String text_user = et_phone.getText().toString().trim();
                    if (TextUtils.isEmpty(text_pwd)) {
                        iv_close_psw.setVisibility(View.INVISIBLE);
                    } else {
                        iv_close_psw.setVisibility(View.VISIBLE);
                    }
                    if (text_user.length() <= 0 || text_pwd.length() < 6) {
                        btn_login.setClickable(false);
                        btn_login.setBackgroundResource(R.drawable.login_no_selector_in);
                    } else {
                        btn_login.setClickable(true);
                        btn_login.setBackgroundResource(R.drawable.login_selector_in);
                    }
                });

    }

    /**
     * Builds the full-width bottom popup with phone recovery, email recovery and cancel. Because
     * it is focusable and outside-touchable, a tap outside closes it. Every way it closes runs the
     * dismiss listener, so the dimming applied on opening is always undone.
     */
    private void initPop() {
        popupWindow = new PopupWindow(this);
        View view = getLayoutInflater().inflate(R.layout.popup_change_pwd, null);
        // A background drawable is set because on older Android releases PopupWindow only handles
        // outside touches when it has one.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setContentView(view);
        popupWindow.setAnimationStyle(R.style.pop_anim_style);
        popupWindow.setOnDismissListener(() -> {
            backgroundAlpha(1f);
            // popupWindow消失屏幕变为不透明：1f
        });
        // 电话找回
        pop_change_phone = (TextView) view.findViewById(R.id.pop_change_phone);
        // 邮箱找回
        pop_change_email = (TextView) view.findViewById(R.id.pop_change_email);
        // 取消
        pop_change_cancel = (TextView) view.findViewById(R.id.pop_change_cancel);
        pop_change_phone.setOnClickListener(v -> {
            // The value 1 marks recovery by phone and 2 marks recovery by email; ChangePwdActivity
            // receives it under the phoneOrEmail key.
            Bundle bundle = new Bundle();//通过bundle传递多个值
            bundle.putString("phoneOrEmail", "1");
            startActivity(ChangePwdActivity.class, bundle);
            // Dismissing also restores the window alpha through the listener.
            popupWindow.dismiss();
        });
        pop_change_email.setOnClickListener(v -> {
            Bundle bundle = new Bundle();//通过bundle传递多个值
            bundle.putString("phoneOrEmail", "2");
            startActivity(ChangePwdActivity.class, bundle);
            popupWindow.dismiss();
        });
        pop_change_cancel.setOnClickListener(v -> {
            Log.d("xgr","取消");
            popupWindow.dismiss();
        });
    }

    /**
     * Sets the opacity of the whole activity window, from 0 (transparent) to 1 (opaque); it dims
     * the screen behind the popup.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * The presenter calls this with the server reply for every login attempt, not only successful
     * ones. Code 0 means success; any other code shows the reply's value text as the message.
     */
    @Override
    public void loginSucce(LoginBean response) {
        if (response.getCode() == 0) {
            showMessage("登录成功", 1.0);
            // Stores the trimmed phone so the next visit can prefill it, along with the token, the
            // uid and the phone and Google bind flags.
            Share.get().setUserName(et_phone.getText().toString().trim());
            Share.get().setLogintoken(response.getLoginToken());
            // Appending an empty string turns fid into its string form; for example, 42 becomes
            // "42".
            Share.get().setUid(response.getFid() + "");
            Share.get().saveIsBindPhone(response.isIsBindTelephone());
            Share.get().saveIsBindGoogle(response.isIsBindGoogle());
            // Posts a refreshInfo event and a closeActivity event naming LoOrReActivity for
            // subscribers to act on, before this screen closes.
            EventBus.getDefault().post(new Event.refreshInfo());
            EventBus.getDefault().post(new Event.closeActivity("LoOrReActivity"));
            L.e("==============================小伙子，登录成功==");
            L.e("==============================小伙子，登录成功==" + response.getFid());
            close();
        } else {
            showMessage(response.getValue(), 1.0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching drops the presenter's reference to this activity.
        loginPresent.detachView();
    }

}
