/*
 * Covers the assets tab of MainActivity (tab 3) and the screens its rows open: coin deposit, CNY
 * deposit through agents, and coin withdrawal with a fee choice, an SMS code and an address picked
 * from a list. Each test signs up a fresh account on the shared server, then follows the intents
 * the app starts rather than letting it navigate. openFromAssets taps a row's button, captures the
 * started intent, checks its target and builds that activity from it. The balances the tests
 * expect, such as 100000 CNY and 10 BTC, are the figures the server gives a new account.
 */
package garsaro.byw;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import garsaro.byw.byw.ui.activity.LoOrReActivity;
import garsaro.byw.byw.ui.activity.addaddress.AddAddressActivity;
import garsaro.byw.byw.ui.activity.cointixian.CoinTiXianActivity;
import garsaro.byw.byw.ui.activity.main.MainActivity;
import garsaro.byw.byw.ui.activity.recharge.RechargeActivity;
import garsaro.byw.byw.ui.activity.rmbrecharge.RMBRechargeActivity;
import garsaro.byw.byw.ui.activity.walletlist.WalletListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FinanceTest extends AppTest {

    /**
     * The idle runs the work the tab click posted, so the tab's views are in place when the caller
     * looks them up.
     */
    private static ActivityController<MainActivity> financeTab() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.ll_tab3).performClick();
        shadowOf(getMainLooper()).idle();
        return main;
    }

    /** Taps the button of an asset row (0 CNY, 1 BTC) in tab 3 and opens the screen the app started. */
    private static <A extends Activity> ActivityController<A> openFromAssets(int row, int button, Class<A> screen) {
        ActivityController<MainActivity> main = financeTab();
        RecyclerView rows = main.get().findViewById(R.id.rv_assets);
        // Waiting for all four rows means the accounts reply has been bound; a tap made earlier
        // would find no child to click.
        await("asset rows", () -> rows.getChildCount() == 4);
        rows.getChildAt(row).findViewById(button).performClick();
        // Robolectric records started intents instead of launching them, so the intent is read
        // here, before main is finished.
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        finish(main);
        // The new screen is built from this same intent, so it gets whatever extras the row put
        // in.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup();
    }

    private static String text(ActivityController<?> controller, int id) {
        return ((TextView) controller.get().findViewById(id)).getText().toString();
    }

    @Test
    public void assetsTabShowsLoginPanelThenTheAccounts() {
        ActivityController<MainActivity> main = financeTab();
        RecyclerView rows = main.get().findViewById(R.id.rv_assets);
        // Before any login, only the panel shows and the account list is gone.
        assertEquals(View.VISIBLE, main.get().findViewById(R.id.ll_nologin).getVisibility());
        assertEquals(View.GONE, rows.getVisibility());
        main.get().findViewById(R.id.btn_bus_login).performClick();
        assertEquals(LoOrReActivity.class.getName(),
                shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());

        // The tab stays open while signUp logs in from another screen; its rows must then appear
        // without MainActivity being rebuilt.
        signUp();
        await("asset rows", () -> rows.getChildCount() == 4);
        assertEquals(View.GONE, main.get().findViewById(R.id.ll_nologin).getVisibility());
        // The visible texts of row 0 in tree order: the title, the two buttons, three labels, then
        // the three balances, where the middle one is zero and the other two are equal.
        assertEquals(Arrays.asList("CNYT账户", "充值", "提现", "可用", "冻结", "总额", "100000.0000", "0.0000",
                "100000.0000"), texts(rows.getChildAt(0)));
        assertTrue(texts(rows.getChildAt(1)).containsAll(Arrays.asList("比特币账户", "10.0000")));
        // Only a lower bound is checked: the total has to exceed the CNY balance alone.
        assertTrue(Double.parseDouble(text(main, R.id.tv_totalasset)) > 100000);
        finish(main);
    }

    @Test
    public void coinDepositShowsTheAddressAndCopiesTheStoredOne() {
        signUp();
        ActivityController<RechargeActivity> first = openFromAssets(1, R.id.tv_in, RechargeActivity.class);
        // Kept so that a second deposit screen can be built later with the same extras.
        Intent intent = first.get().getIntent();
        await("deposit address", () -> first.get().findViewById(R.id.tv_address).getVisibility() == View.VISIBLE);
        assertEquals("BTC充值", text(first, R.id.toolbar_center_title));
        String address = text(first, R.id.tv_address);
        // After the label, the address is 40 lowercase hex digits; the address is passed as the
        // message so a failure shows what was displayed.
        assertTrue(address, address.matches("地址：[0-9a-f]{40}"));
        assertNotNull(((ImageView) first.get().findViewById(R.id.iv_qr_code)).getDrawable());
        finish(first);

        // The second screen waits for tv_tips, not for tv_address. The text it copies has to equal
        // the first screen's address without the label, so the same address is handed out again.
        ActivityController<RechargeActivity> second = Robolectric.buildActivity(RechargeActivity.class, intent).setup();
        await("deposit address", () -> second.get().findViewById(R.id.tv_tips).getVisibility() == View.VISIBLE);
        second.get().findViewById(R.id.tv_tips).performClick();
        ClipboardManager clipboard = (ClipboardManager) second.get().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(address, "地址：" + clipboard.getText());
        // Checked right after the click, with no await, because the copy and its toast follow the
        // tap directly.
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        finish(second);
    }

    @Test
    public void rmbDepositListsAgentsAndRecordsAndOpensQqChat() {
        signUp();
        ActivityController<RMBRechargeActivity> c = openFromAssets(0, R.id.tv_in, RMBRechargeActivity.class);
        RecyclerView agents = c.get().findViewById(R.id.rv_qq_list);
        RecyclerView records = c.get().findViewById(R.id.rv_chongzhijilu);
        // A new account sees two agents and one deposit record.
        await("agents and records", () -> agents.getChildCount() == 2 && records.getChildCount() == 1);
        assertEquals(Arrays.asList("充值代理一", "QQ：800001"), texts(agents.getChildAt(0)));
        assertTrue(texts(records.getChildAt(0)).contains("已到账"));

        // With the chat app's package absent, the tap shows a toast and starts nothing.
        agents.getChildAt(0).findViewById(R.id.ll_qq).performClick();
        assertEquals("请先安装QQ", ShadowToast.getTextOfLatestToast());
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        // Registering the package with the shadow package manager makes the app treat it as
        // installed.
        shadowOf(c.get().getPackageManager()).installPackage(qq);
        agents.getChildAt(1).findViewById(R.id.ll_qq).performClick();
        // Row 1 is tapped here, so the number 800002 in the URI shows that the tapped agent's
        // number is used, not the first row's.
        assertEquals(Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=800002"),
                shadowOf(c.get()).getNextStartedActivity().getData());
        finish(c);
    }

    @Test
    public void coinWithdrawalFormTakesFeeCodeAndPickedAddress() {
        // Logging in as well is required, because the code request below needs the phone binding
        // that only a login stores.
        String phone = signUpAndLogIn();

        ActivityController<CoinTiXianActivity> form = openFromAssets(1, R.id.tv_out, CoinTiXianActivity.class);
        // The form shows the coin's balances with one decimal place, unlike the four places on the
        // tab.
        assertEquals(Arrays.asList("BTC提现", "可用：10.0", "冻结：0.0"), Arrays.asList(text(form,
                R.id.toolbar_center_title), text(form, R.id.tv_isuse), text(form, R.id.tv_nouse)));

        View feeButton = form.get().findViewById(R.id.tv_sp_iv2);
        // The click is repeated on every poll until a popup window has been shown.
        await("fee popup", () -> {
            feeButton.performClick();
            return shadowOf(form.get().getApplication()).getLatestPopupWindow() != null;
        });
        PopupWindow popup = shadowOf(form.get().getApplication()).getLatestPopupWindow();
        RecyclerView fees = popup.getContentView().findViewById(R.id.rv_service_charge);
        await("fees", () -> fees.getChildCount() == 2);
        // Picking fee row 1 writes 0.001 to the form and dismisses the popup.
        fees.getChildAt(1).performClick();
        assertEquals("0.001", text(form, R.id.tv_charge));
        assertFalse(popup.isShowing());

        form.get().findViewById(R.id.tv_getcode).performClick();
        // Two waits: first the server must have issued the code, then the app must have shown its
        // toast.
        await("sms code", () -> server.lastCode(phone) != null);
        await("code toast", () -> "获取验证码成功".equals(ShadowToast.getTextOfLatestToast()));

        form.get().findViewById(R.id.tv_chooseaddress).performClick();
        // Each screen in the chain is built from the intent its predecessor started, so it gets
        // the extras the app passed.
        ActivityController<WalletListActivity> list = Robolectric.buildActivity(WalletListActivity.class,
                shadowOf(form.get()).getNextStartedActivity()).setup();
        list.get().findViewById(R.id.tv_addCard).performClick();
        ActivityController<AddAddressActivity> add = Robolectric.buildActivity(AddAddressActivity.class,
                shadowOf(list.get()).getNextStartedActivity()).setup();
        // The server takes the code just sent for any logged-in action, so it also saves the address.
        String address = "1BoatSLRHtKNngkdXEeobR76b53LETtpyT";
        ((EditText) add.get().findViewById(R.id.et_coinaddress)).setText(address);
        ((EditText) add.get().findViewById(R.id.et_code)).setText(server.lastCode(phone));
        add.get().findViewById(R.id.tv_sure).performClick();
        // The add screen finishes itself once the server accepts the address.
        await("address added", () -> add.get().isFinishing());
        finish(add);
        // Pausing and resuming the list mimics returning to it from the add screen; only after
        // that is the new row awaited.
        list.pause().resume();
        ListView rows = list.get().findViewById(R.id.lv_wallet_list);
        await("address row", () -> rows.getChildCount() == 1);
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        // The form, still open behind the list, must now show the picked address, and the list
        // must be closing.
        assertEquals(address, text(form, R.id.et_address));
        assertTrue(list.get().isFinishing());
        finish(list);
        finish(form);
    }
}
