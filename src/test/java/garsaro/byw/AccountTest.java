/*
 * Robolectric tests that drive the account screens through real clicks. Each test builds
 * activities, follows the intents they start with next, types into fields, and uses await to wait
 * until an asynchronous reply has arrived. signUp, PASSWORD, await, finish and the server whose
 * lastCode gives the code sent to a phone or mail address come from AppTest. Session state lives
 * in Share, so tests set or read the login token directly to arrange or check a case.
 */
package garsaro.byw;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import garsaro.byw.byw.share.Share;
import garsaro.byw.byw.ui.activity.LoOrReActivity;
import garsaro.byw.byw.ui.activity.findpwd.ChangePwdActivity;
import garsaro.byw.byw.ui.activity.login.LoginActivity;
import garsaro.byw.byw.ui.activity.main.MainActivity;
import garsaro.byw.byw.ui.activity.register.RegisterActivity;
import garsaro.byw.byw.ui.activity.renzheng.RenZhengInfoActivity;
import garsaro.byw.byw.ui.fragment.maintab03.FinanceFragment;
import garsaro.byw.byw.ui.fragment.maintab04.MineFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountTest extends AppTest {

    @Test
    public void loginFromThePersonalTabClosesTheChooserAndShowsTheAccount() {
        // The tests below expect signUp to leave a session, so the token is cleared here to start
        // logged out while the account still exists to log into.
        String phone = signUp();
        Share.get().setLogintoken("");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The tab's view is taken before login, so the checks at the end look at the same live
        // fragment updating in place.
        View mine = tab(main, R.id.ll_tab4, MineFragment.class);
        mine.findViewById(R.id.btn_login).performClick();
        ActivityController<LoOrReActivity> chooser = next(main, LoOrReActivity.class);
        chooser.get().findViewById(R.id.btn_login).performClick();
        ActivityController<LoginActivity> login = next(chooser, LoginActivity.class);
        type(login.get(), R.id.et_phone, phone);
        type(login.get(), R.id.et_psd, PASSWORD);
        login.get().findViewById(R.id.btn_login).performClick();
        // The chooser finishing too and the tab showing the account prove the login reached both
        // of them.
        await("login", () -> login.get().isFinishing());
        assertTrue(chooser.get().isFinishing());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.ll_login).getVisibility());
        assertEquals(phone, text(mine.findViewById(R.id.tv_account)));
        finish(login);
        finish(chooser);
        finish(main);
    }

    @Test
    public void loginNeedsBothFieldsAndShowsTheServersRefusal() {
        String phone = signUp();
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        View button = login.get().findViewById(R.id.btn_login);
        // The login button's clickable flag reflects whether both fields hold text.
        assertFalse("password empty", button.isClickable());
        type(login.get(), R.id.et_phone, "");
        type(login.get(), R.id.et_psd, "wrong1");
        assertFalse("account empty", button.isClickable());
        type(login.get(), R.id.et_phone, phone);
        assertTrue(button.isClickable());
        button.performClick();
        // A wrong password brings the server's refusal as a toast, and the login screen stays
        // open.
        await("refusal", () -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.get().isFinishing());
        finish(login);
    }

    @Test
    public void registerByEmailSendsAMailCodeCountsDownAndLogsIn() {
        // nanoTime gives each run an address that has not been registered before.
        String email = "u" + System.nanoTime() + "@example.com";
        ActivityController<LoOrReActivity> chooser = Robolectric.buildActivity(LoOrReActivity.class).setup();
        chooser.get().findViewById(R.id.btn_register_email).performClick();
        ActivityController<RegisterActivity> register = next(chooser, RegisterActivity.class);
        RegisterActivity activity = register.get();
        assertEquals("电子邮箱注册", text(activity.findViewById(R.id.toolbar_center_title)));
        type(activity, R.id.et_phone, email);
        TextView getCode = activity.findViewById(R.id.tv_getCode);
        getCode.performClick();
        // The wait needs both a code recorded for this address and the countdown text ending in "
        // s" on the code button.
        await("mail code and countdown", () -> server.lastCode(email) != null && getCode.getText().toString().endsWith(" s"));
        // During the countdown the code button is disabled, so a second request cannot be sent.
        assertFalse(getCode.isEnabled());
        type(activity, R.id.et_code, server.lastCode(email));
        type(activity, R.id.et_pwd, PASSWORD);
        activity.findViewById(R.id.btn_register).performClick();
        await("registered", activity::isFinishing);
        assertEquals(email, Share.get().getUserName());
        assertFalse(Share.get().getLogintoken().isEmpty());
        assertTrue(chooser.get().isFinishing());
        finish(register);
        finish(chooser);
    }

    @Test
    public void registerPageChecksThePhoneBeforeSendingACode() {
        // This extra puts the page in the mode whose empty-field toast asks for the phone number.
        ActivityController<RegisterActivity> register = Robolectric.buildActivity(RegisterActivity.class,
                new Intent().putExtra("phoneOrEmail", "1")).setup();
        View getCode = register.get().findViewById(R.id.tv_getCode);
        getCode.performClick();
        assertEquals("请填写 手机号码", ShadowToast.getTextOfLatestToast());
        type(register.get(), R.id.et_phone, "12345678901");
        // The second tap waits just over a second so the click throttle lets it through; without
        // the wait the tap would be dropped and the toast would not change.
        long end = System.currentTimeMillis() + 1100;
        await("click throttle to pass", () -> System.currentTimeMillis() > end);
        getCode.performClick();
        // 12345678901 has 2 as its second digit, which StringUtil.judgePhoneNums also rejects, and
        // the null lastCode shows that no code was sent.
        assertEquals("手机号不合法", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastCode("12345678901"));
        finish(register);
    }

    @Test
    public void forgottenPasswordIsResetByPhoneAndTheNewOneLogsIn() {
        String phone = signUp();
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        login.get().findViewById(R.id.tv_forget_pwd).performClick();
        // The forgot-password link opens a popup window, and its phone option starts the reset
        // screen.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.pop_change_phone).performClick();
        ActivityController<ChangePwdActivity> change = next(login, ChangePwdActivity.class);
        ChangePwdActivity activity = change.get();
        assertEquals("手机找回密码", text(activity.findViewById(R.id.toolbar_center_title)));
        type(activity, R.id.et_phone, phone);
        activity.findViewById(R.id.tv_getCode).performClick();
        await("sms code", () -> server.lastCode(phone) != null);
        type(activity, R.id.et_code, server.lastCode(phone));
        type(activity, R.id.et_pwd, "newpass9");
        activity.findViewById(R.id.btn_to_change).performClick();
        await("password reset", activity::isFinishing);
        // The login screen stayed open under the reset, so the same instance logs in with the new
        // password.
        type(login.get(), R.id.et_psd, "newpass9");
        login.get().findViewById(R.id.btn_login).performClick();
        await("login with the new password", () -> login.get().isFinishing());
        finish(change);
        finish(login);
    }

    @Test
    public void realNameScreenOpensFromThePersonalTabAndGetsTheReply() {
        signUp();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        tab(main, R.id.ll_tab4, MineFragment.class).findViewById(R.id.tv_renzheng).performClick();
        ActivityController<RenZhengInfoActivity> renzheng = next(main, RenZhengInfoActivity.class);
        assertEquals("实名认证", text(renzheng.get().findViewById(R.id.toolbar_center_title)));
        // The reply is seen through logs under the byw tag that L writes to; the wait passes once
        // a logged line contains the expected text.
        await("reply logged", () -> ShadowLog.getLogsForTag("byw").stream().anyMatch(l -> l.msg.contains("认证信息")));
        finish(renzheng);
        finish(main);
    }

    @Test
    public void logOutClearsTheSessionAndTheTabsShowLoggedOut() {
        String phone = signUp();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Both tabs are opened first, so each has a view and a bus registration when log-out posts
        // its event.
        View finance = tab(main, R.id.ll_tab3, FinanceFragment.class);
        View mine = tab(main, R.id.ll_tab4, MineFragment.class);
        assertEquals(phone, text(mine.findViewById(R.id.tv_account)));
        assertEquals(View.GONE, finance.findViewById(R.id.ll_nologin).getVisibility());
        mine.findViewById(R.id.btn_logout).performClick();
        // Idling the main looper lets work posted to it run before the checks.
        shadowOf(getMainLooper()).idle();
        assertEquals("", Share.get().getLogintoken());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.ll_nologin).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.ll_login).getVisibility());
        // The finance tab switching too shows that the exitApp post reached it.
        assertEquals(View.VISIBLE, finance.findViewById(R.id.ll_nologin).getVisibility());
        finish(main);
    }

    /** Clicks a bottom tab; returns the view of its fragment. */
    private static View tab(ActivityController<MainActivity> main, int tab, Class<?> fragment) {
        main.get().findViewById(tab).performClick();
        shadowOf(getMainLooper()).idle();
        // This takes the first fragment of the requested class in the activity's manager; get
        // throws if none is attached.
        return main.get().getSupportFragmentManager().getFragments().stream()
                .filter(fragment::isInstance).findFirst().get().getView();
    }

    /** Builds the activity that the given one started, from its intent. */
    private static <T extends Activity> ActivityController<T> next(ActivityController<?> from, Class<T> cls) {
        // getNextStartedActivity removes the recorded intent from the queue, so each started
        // activity is followed once, and the assert fails if another class was started.
        Intent intent = shadowOf(from.get()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // Building from the captured intent hands its extras to the new activity.
        return Robolectric.buildActivity(cls, intent).setup();
    }

    /**
     * Setting the text this way fires the field's text watchers, as typing would.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }
}
