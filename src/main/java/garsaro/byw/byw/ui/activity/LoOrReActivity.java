/*
 * A chooser screen with three buttons: log in, register by phone and register by email. The login
 * button opens LoginActivity, and both register buttons open RegisterActivity with a
 * "phoneOrEmail" extra; the back icon closes the screen. The screen stays registered on the
 * default EventBus from injectDagger until onDestroy, and a closeActivity event carrying its own
 * name closes it.
 */
package garsaro.byw.byw.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import garsaro.byw.R;
import garsaro.byw.byw.base.BaseActivity;
import garsaro.byw.byw.share.Event;
import garsaro.byw.byw.ui.activity.login.LoginActivity;
import garsaro.byw.byw.ui.activity.register.RegisterActivity;
import garsaro.byw.util.ImmersedStatusbarUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Login-or-register chooser. It closes itself once a login or a registration succeeds.
 */
public class LoOrReActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.btn_login)
    Button btn_login;
    @BindView(R.id.btn_register_phone)
    Button btn_register_phone;
    @BindView(R.id.btn_register_email)
    Button btn_register_email;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_lo_or_re;
    }

    /**
     * ActivityComponent has no inject method for this screen; only the bus registration is done
     * here, undone in onDestroy.
     */
    @Override
    protected void injectDagger() {
        EventBus.getDefault().register(this);
    }

    private void initToolBar() {
        lin1.setVisibility(View.VISIBLE);
        ImmersedStatusbarUtils.initAfterSetContentView(this, lin1);
        toolbar_center_title.setText("登录/注册");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.back);
        setSupportActionBar(my_toolbar);
    }

    @Override
    protected void initViewsAndEvents() {
        initToolBar();
        eventClick(iv_left).subscribe(aVoid -> close());
        eventClick(btn_login).subscribe(aVoid -> startActivity(LoginActivity.class));
        // RegisterActivity reads "phoneOrEmail": "1" phone, "2" email.
        eventClick(btn_register_phone).subscribe(aVoid -> register("1"));
        eventClick(btn_register_email).subscribe(aVoid -> register("2"));
    }

    private void register(String phoneOrEmail) {
        // Each click builds a fresh bundle, so one tap's choice never carries into the next.
        Bundle bundle = new Bundle();
        bundle.putString("phoneOrEmail", phoneOrEmail);
        startActivity(RegisterActivity.class, bundle);
    }

    /**
     * ThreadMode.MAIN runs this handler on the UI thread, even when the event is posted from
     * another thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeActivity(Event.closeActivity event) {
        // Every registered subscriber receives each closeActivity event, so this name check keeps
        // events meant for other screens from closing this one. TextUtils.equals accepts null, so
        // a null name simply fails the match.
        if (TextUtils.equals(event.activityName, "LoOrReActivity")) {
            close();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from holding this destroyed screen and delivering to it.
        // EventBus throws if the same instance registers twice, so register and unregister must
        // stay paired.
        EventBus.getDefault().unregister(this);
    }
}
