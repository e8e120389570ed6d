/*
 * Gives every test class here the same fixture: one ExchangeServer started on a free port when the
 * class is first initialized, with its URL published in a system property that the app reads.
 * Tests drive real screens through ActivityControllers and wait with await, which idles the main
 * looper so that replies the app posts there get delivered. They then end each screen with finish.
 * After every test the Rx schedulers are restarted and the stored trade password is cleared.
 * signUp and signUpAndLogIn build accounts through the register and login screens, reading the SMS
 * code back from the server.
 */
package garsaro.byw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import garsaro.byw.byw.share.Share;
import garsaro.byw.byw.ui.activity.login.LoginActivity;
import garsaro.byw.byw.ui.activity.register.RegisterActivity;

import exchange.ExchangeServer;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import rx.schedulers.Schedulers;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: one replacement exchange server on 127.0.0.1 for the whole run, set as the app's
 * byw.domain before the app's classes read it, and the helpers that wait for its replies on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Never stopped, so its state carries over from test to test; that is why signUp makes a new
     * phone number every time.
     */
    protected static final ExchangeServer server;

    static {
        try {
            // Port 0 asks for any free port; the port actually taken is read back through port()
            // below.
            server = ExchangeServer.start(0);
        } catch (Exception e) {
            // A static initializer cannot throw a checked exception, so the failure is wrapped;
            // the class then fails to initialize and every subclass's tests error.
            throw new IllegalStateException(e);
        }
        System.setProperty("byw.domain", "http://127.0.0.1:" + server.port() + "/");
    }

    /**
     * The app's process ends with each test: timers still running (a code's countdown, the polling of a screen left
     * open) stop, and the trade password it held in memory is forgotten.
     */
    @After
    public void stopPolling() {
        // start has to follow shutdown right away, or the next test would schedule its work on
        // stopped schedulers.
        Schedulers.shutdown();
        Schedulers.start();
        // Reset to the empty string so the next test does not start with a trade password this one
        // left in Share.
        Share.get().setTradePassword("");
    }

    /** Idles the main looper until the condition holds; fails after ten seconds. */
    protected static void await(String what, BooleanSupplier condition) {
        // The deadline is in wall-clock time, not looper time, because the server answers on its
        // own threads.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Runs everything already posted to the main looper before the condition is tested, so
            // a reply that has arrived is applied first.
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // Checked after the condition, so the condition gets one last try after the deadline;
            // fail throws, which ends the loop.
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                // The short pause gives the server's threads time to answer instead of spinning.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Turns an interruption into an unchecked failure, since callers declare no
                // checked exceptions.
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Mixed into the number so two sign-ups within the same microsecond still get different
     * phones.
     */
    private static int accounts;

    /**
     * Registers a new phone account through RegisterActivity, as a user does (the code comes from the server's
     * console), which logs it in; returns the phone number. Its password, also the trade password, is PASSWORD.
     */
    protected static String signUp() {
        // The prefix 139 is followed by eight digits: microseconds plus the counter, taken modulo
        // 100,000,000 and zero-padded, so a value of 1,234,567 gives 13901234567.
        String phone = String.format("139%08d", (System.nanoTime() / 1000 + accounts++) % 100_000_000);
        Bundle extras = new Bundle();
        extras.putString("phoneOrEmail", "1");
        // Taken before registering, so the wait below can tell when a new token has been stored,
        // even if an earlier test already logged in.
        String before = Share.get().getLogintoken();
        ActivityController<RegisterActivity> controller = Robolectric.buildActivity(RegisterActivity.class,
                new Intent().putExtras(extras)).setup();
        RegisterActivity activity = controller.get();
        ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
        activity.findViewById(R.id.tv_getCode).performClick();
        // lastCode stays null until the tap above has made the server issue a code for this phone.
        await("register code", () -> server.lastCode(phone) != null);
        ((EditText) activity.findViewById(R.id.et_code)).setText(server.lastCode(phone));
        ((EditText) activity.findViewById(R.id.et_pwd)).setText(PASSWORD);
        activity.findViewById(R.id.btn_register).performClick();
        await("login token", () -> !Share.get().getLogintoken().equals(before));
        finish(controller);
        return phone;
    }

    protected static final String PASSWORD = "secret123";

    /**
     * signUp(), then a login through LoginActivity: a registration does not store the phone binding, a login does,
     * and only then do the screens ask for the SMS code that the server needs.
     */
    protected static String signUpAndLogIn() {
        String phone = signUp();
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        ((EditText) login.get().findViewById(R.id.et_psd)).setText(PASSWORD);
        login.get().findViewById(R.id.btn_login).performClick();
        await("logged in", () -> Share.get().getIsBindPhone());
        finish(login);
        return phone;
    }

    /** Every text shown in the view tree, in order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Ends an activity, so that its EventBus subscribers unregister before the next test. */
    protected static void finish(ActivityController<? extends Activity> controller) {
        // Steps through pause, stop and destroy in lifecycle order, as the framework would when
        // the screen closes.
        controller.pause().stop().destroy();
    }
}
