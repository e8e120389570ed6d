/*
 * Walks the finance screens under Robolectric: coin addresses, RMB withdrawal and bank cards. Each
 * tap that opens a screen is followed by next, which builds the started activity from its intent,
 * so every screen runs as its own controller and the test finishes them itself. SMS codes come
 * from the test server through sendCode, and every test signs up and logs in first.
 */
package garsaro.byw;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import garsaro.byw.byw.ui.activity.addaddress.AddAddressActivity;
import garsaro.byw.byw.ui.activity.addbankcard.AddBankCardActivity;
import garsaro.byw.byw.ui.activity.addresslist.AddressListActivity;
import garsaro.byw.byw.ui.activity.bancard.BankCardListActivity;
import garsaro.byw.byw.ui.activity.banklist.BankListActivity;
import garsaro.byw.byw.ui.activity.main.MainActivity;
import garsaro.byw.byw.ui.activity.rmbtixian.RmbTiXainActivity;
import garsaro.byw.byw.ui.activity.walletlist.WalletListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WithdrawalTest extends AppTest {
    /**
     * Fixed coin address and card number that are typed into forms and later looked for in the
     * lists.
     */
    private static final String ADDRESS = "1BoatSLRHtKNngkdXEeobR76b53LETtpyT", CARD = "6222020200112233445";

    @Test
    public void coinAddressIsAddedToItsCoinAndSwipedAway() {
        String phone = signUpAndLogIn();
        ActivityController<MainActivity> main = financeTab();
        main.get().findViewById(R.id.ll_coinin).performClick();
        ActivityController<AddressListActivity> coins = next(main.get(), AddressListActivity.class);
        // The first row of the coin list must be BTC, the coin the address is added to.
        View btc = row(coins.get().findViewById(R.id.rv_address), 0);
        assertEquals("BTC", ((TextView) btc.findViewById(R.id.tv_short_name)).getText().toString());
        btc.performClick();
        ActivityController<WalletListActivity> wallet = next(coins.get(), WalletListActivity.class);
        wallet.get().findViewById(R.id.tv_addCard).performClick();
        ActivityController<AddAddressActivity> add = next(wallet.get(), AddAddressActivity.class);
        // The verification code comes from the server for this account's phone before the address
        // and remark are filled in.
        AddAddressActivity a = add.get();
        set(a, R.id.et_code, sendCode(a, phone));
        set(a, R.id.et_coinaddress, ADDRESS);
        set(a, R.id.et_beizhu, "cold");
        a.findViewById(R.id.tv_sure).performClick();
        // Saving finishes AddAddressActivity, which is the test's sign that the address was
        // accepted.
        await("address saved", a::isFinishing);
        finish(add);
        // The wallet screen is paused and resumed so that it shows the new address; the single row
        // must hold both the address and its remark.
        wallet.pause().resume();
        ListView list = wallet.get().findViewById(R.id.lv_wallet_list);
        await("address listed", () -> list.getChildCount() == 1 && texts(list).containsAll(Arrays.asList(ADDRESS, "cold")));
        ViewGroup row = (ViewGroup) list.getChildAt(0);
        // The swipe runs through the middle of the first row: down 5 px from the right edge, moved
        // to x = 5 after 50 ms, up at 100 ms. In SwipeMenuListView that drag is far past half the
        // menu width, so the menu stays open.
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, list.getWidth() - 5, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 5, y, 0));
        // SwipeMenuListView's Row adds its menu layout first, so the row's child 0 is the menu and
        // that menu's child 0 is its first item, tapped here to delete.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 5, y, 0));
        ((ViewGroup) row.getChildAt(0)).getChildAt(0).performClick();
        await("address deleted", () -> list.getAdapter().getCount() == 0);
        finish(wallet);
        finish(coins);
        finish(main);
    }

    @Test
    public void rmbWithdrawalLowersTheCnyBalance() {
        String phone = signUpAndLogIn();
        addCard(phone, null);
        ActivityController<MainActivity> main = financeTab();
        ActivityController<RmbTiXainActivity> out = rmbOut(main);
        RmbTiXainActivity a = out.get();
        // A new account starts with 100000.0 CNY on the withdrawal screen.
        assertEquals("100000.0", ((TextView) a.findViewById(R.id.tv_usercny)).getText().toString());
        withdraw(a, "2500", sendCode(a, phone));
        await("withdrawal accepted", a::isFinishing);
        finish(out);
        finish(main);
        // A new MainActivity is built so that the asset list is fetched again after the
        // withdrawal.
        main = financeTab();
        View cny = row(main.get().findViewById(R.id.rv_assets), 0);
        // 100000 − 2500 = 97500, shown with four decimals in the first asset row.
        assertEquals("97500.0000", ((TextView) cny.findViewById(R.id.tv_useable)).getText().toString());
        finish(main);
    }

    @Test
    public void refusedWithdrawalShowsTheServersReason() {
        String phone = signUpAndLogIn();
        addCard(phone, null);
        ActivityController<MainActivity> main = financeTab();
        ActivityController<RmbTiXainActivity> out = rmbOut(main);
        RmbTiXainActivity a = out.get();
        // A real code is fetched first and kept for the second try; the first try uses 000000 so
        // that the code is refused.
        String code = sendCode(a, phone);
        withdraw(a, "100", "000000");
        await("wrong code refused", () -> "短信验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        long t = System.currentTimeMillis();
        // Waits out the submit button's one-tap-a-second throttle with 100 ms to spare before
        // tapping again.
        await("click throttle over", () -> System.currentTimeMillis() > t + 1100);
        // 100001 is one more than the 100000 balance, so the server must refuse it and the
        // activity must stay open.
        withdraw(a, "100001", code);
        await("balance refused", () -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        finish(out);
        finish(main);
    }

    @Test
    public void bankCardIsAddedWithAPickedBankAndDeleted() {
        String phone = signUpAndLogIn();
        ActivityController<MainActivity> main = financeTab();
        main.get().findViewById(R.id.ll_bankcar).performClick();
        ActivityController<BankCardListActivity> cards = next(main.get(), BankCardListActivity.class);
        cards.get().findViewById(R.id.tv_addCard).performClick();
        // addCard is given the intent the card list started, so AddBankCardActivity is built the
        // way that screen launched it.
        addCard(phone, shadowOf(cards.get()).getNextStartedActivity());
        // Pausing and resuming the card list makes it show the card just saved.
        cards.pause().resume();
        RecyclerView rv = cards.get().findViewById(R.id.rv_bank_card);
        View card = row(rv, 0);
        assertTrue(texts(card).containsAll(Arrays.asList("中国工商银行", CARD)));
        card.findViewById(R.id.tv_delete).performClick();
        await("card deleted", () -> rv.getAdapter().getItemCount() == 0);
        finish(cards);
        finish(main);
    }

    /** Adds CARD at the first bank of BankListActivity through AddBankCardActivity. */
    private static void addCard(String phone, Intent intent) {
        // The rmb tests pass null because they add a card before any card list screen is open.
        ActivityController<AddBankCardActivity> add = Robolectric.buildActivity(AddBankCardActivity.class, intent).setup();
        AddBankCardActivity a = add.get();
        a.findViewById(R.id.et_banklist).performClick();
        Intent pick = shadowOf(a).getNextStartedActivity();
        ActivityController<BankListActivity> banks = Robolectric.buildActivity(BankListActivity.class, pick).setup();
        row(banks.get().findViewById(R.id.rv_bank), 0).performClick();
        assertTrue(banks.get().isFinishing());
        // Picking a bank finishes BankListActivity with a result. Robolectric does not pass
        // results between separately built activities, so it is handed to AddBankCardActivity
        // through receiveResult.
        shadowOf(a).receiveResult(pick, shadowOf(banks.get()).getResultCode(), shadowOf(banks.get()).getResultIntent());
        finish(banks);
        assertEquals("中国工商银行", ((TextView) a.findViewById(R.id.et_banklist)).getText().toString());
        set(a, R.id.et_bankcard, CARD);
        set(a, R.id.et_code, sendCode(a, phone));
        a.findViewById(R.id.tv_sure).performClick();
        await("card saved", a::isFinishing);
        finish(add);
    }

    private static ActivityController<MainActivity> financeTab() {
        // Each call builds a new MainActivity, opens the finance tab and waits for its four asset
        // rows; the first row is the CNY one used by rmbOut and the balance check.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.ll_tab3).performClick();
        await("asset rows", () -> {
            RecyclerView rv = main.get().findViewById(R.id.rv_assets);
            return rv != null && rv.getAdapter().getItemCount() == 4;
        });
        return main;
    }

    private static ActivityController<RmbTiXainActivity> rmbOut(ActivityController<MainActivity> main) {
        // The tv_out view of the first (CNY) asset row opens the RMB withdrawal screen.
        row(main.get().findViewById(R.id.rv_assets), 0).findViewById(R.id.tv_out).performClick();
        return next(main.get(), RmbTiXainActivity.class);
    }

    private static void withdraw(Activity a, String amount, String code) {
        set(a, R.id.et_bankcard, CARD);
        set(a, R.id.et_withdrawBalance, amount);
        set(a, R.id.et_tradepass, PASSWORD);
        set(a, R.id.et_code, code);
        a.findViewById(R.id.tv_sure).performClick();
    }

    private static String sendCode(Activity a, String phone) {
        // Taps the get-code view, then waits until the test server has recorded a code for that
        // phone and returns it.
        a.findViewById(R.id.tv_getcode).performClick();
        await("sms code", () -> server.lastCode(phone) != null);
        return server.lastCode(phone);
    }

    private static <T extends Activity> ActivityController<T> next(Activity from, Class<T> cls) {
        // Takes the intent that from started last and checks its class before building it; each
        // call consumes that intent.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup();
    }

    private static View row(RecyclerView rv, int position) {
        // Rows are bound asynchronously, so the test waits until the adapter position has a
        // laid-out view holder.
        await("row " + position, () -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void set(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }
}
