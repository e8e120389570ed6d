/*
 * Drives MainActivity's trade tab end to end under Robolectric, using the buy, sell, history and
 * cancel pages. Each test signs up if it needs an account, enters the LTC trade tab through
 * openLtc, and switches pages with page. It fills the shared price and amount fields through order
 * and answers AddDialogs through confirm. Results arrive asynchronously, so tests poll for toasts,
 * depth rows or field text. openLtc sets the controller and activity fields that page, fragment,
 * tradePassword and assertLoginChooserStarted read, so it must run first, and each test ends by
 * finishing the controller.
 */
package garsaro.byw;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import garsaro.byw.byw.share.Event;
import garsaro.byw.byw.ui.activity.LoOrReActivity;
import garsaro.byw.byw.ui.activity.main.MainActivity;
import garsaro.byw.byw.ui.adapter.CancelListAdapter;
import garsaro.byw.byw.ui.dialog.AddDialog;
import garsaro.byw.byw.ui.fragment.buyin.BuyInFragment;
import garsaro.byw.byw.ui.fragment.cancelorder.CancelOrderFragment;
import garsaro.byw.byw.ui.fragment.history.HistoryFragment;
import garsaro.byw.byw.ui.fragment.maintab01.MarketFragment;
import garsaro.byw.byw.ui.fragment.sellout.SellOutFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 6-9 on coin LTC, each test at its own price, so that orders left resting do not cross other tests' orders. */
public class TradeTest extends AppTest {
    /**
     * Set by openLtc and reset after recreate; every helper that looks up views or fragments goes
     * through these two fields.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Test
    public void buyPagePlacesABuyOrderAndAsksTheTradePasswordOnlyOnce() {
        signUp();
        View buy = openLtc(0, BuyInFragment.class);
        // Waits until a new account's starting balance of 100000.000 is shown, so the order is
        // placed on a loaded page.
        await("assets", () -> text(buy, R.id.tv_options_num_01).equals("100000.000"));
        order(buy, R.id.btn_to_buy, "101.111", "2");
        tradePassword("BuyInFragment");
        // The trade password typed into the dialog must not appear among the values stored in the
        // "share" preferences file.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("share", 0).getAll().containsValue(PASSWORD));
        await("bid in the depth", () -> row(buy.findViewById(R.id.rv_buy_list), "101.111") != null);
        // 101.111 × 2 = 202.222, the figure tv_options_num_04 must show once the bid is placed.
        assertEquals("202.222", text(buy, R.id.tv_options_num_04));
        // Selling 1000 at 999.999 exceeds what the account holds; the password was already given
        // once, so the refusal must come with no SellOutFragment dialog open, as asserted below.
        order(page(1, SellOutFragment.class), R.id.btn_to_sell, "999.999", "1000");
        await("refused without asking again", () -> ShadowToast.showedToast("余额不足"));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("SellOutFragment"));
        finish(controller);
    }

    @Test
    public void sellOrderRestsAndItsTappedAskFillsForAnotherAccount() {
        signUp();
        View sell = openLtc(1, SellOutFragment.class);
        // The ask rests at 987.654, a price no other test uses, so nothing crosses it until the
        // second account buys.
        order(sell, R.id.btn_to_sell, "987.654", "1");
        tradePassword("SellOutFragment");
        RecyclerView asks = sell.findViewById(R.id.rv_sell_list);
        await("ask in the depth", () -> row(asks, "987.654") != null);
        // Tapping an ask row in the depth list copies its price into the buy page's price field,
        // checked on the next lines.
        row(asks, "987.654").performClick();
        View buy = fragment(BuyInFragment.class).getView();
        assertEquals("987.654", text(buy, R.id.et_buy_price));
        // Logs out through the personal tab and signs up a second account, so the buy below fills
        // against another account's ask.
        activity.findViewById(R.id.ll_tab4).performClick();
        await("personal tab", () -> activity.findViewById(R.id.btn_logout) != null);
        activity.findViewById(R.id.btn_logout).performClick();
        signUp();
        // Returns to the trade tab and keeps using the buy page view captured before logout, whose
        // price field still holds 987.654 from the tapped ask.
        activity.findViewById(R.id.ll_tab2).performClick();
        ((EditText) buy.findViewById(R.id.et_buy_num)).setText("1");
        buy.findViewById(R.id.btn_to_buy).performClick();
        tradePassword("BuyInFragment");
        // 100000 − 987.654 × 1 = 99012.346: the second account's balance after filling the whole
        // ask, whose price then shows as the latest price.
        await("filled at the ask", () -> text(buy, R.id.tv_options_num_01).equals("99012.346"));
        assertEquals("987.654", text(buy, R.id.tv_latest_price));
        finish(controller);
    }

    @Test
    public void historyPageListsANewOrderOnPullToRefresh() {
        signUp();
        View history = openLtc(2, HistoryFragment.class);
        // A fresh account has no orders, so the empty-state view must be visible before anything
        // is placed.
        await("no orders yet", () -> history.findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE);
        order(page(1, SellOutFragment.class), R.id.btn_to_sell, "9876.543", "3");
        tradePassword("SellOutFragment");
        // Returns to the history page and fires its refresh listener; the test expects the new
        // order to show only after that refresh.
        page(2, HistoryFragment.class);
        refresh(history);
        // The listed row must carry the unfilled status text together with the order's price and
        // amount.
        await("order listed", () -> texts(history).containsAll(Arrays.asList("未成交", "9876.543", "3")));
        finish(controller);
    }

    @Test
    public void cancelPageCancelsAnOpenOrderOnceConfirmed() {
        signUp();
        View buy = openLtc(0, BuyInFragment.class);
        order(buy, R.id.btn_to_buy, "103.333", "1");
        tradePassword("BuyInFragment");
        View cancel = page(3, CancelOrderFragment.class);
        RecyclerView rows = cancel.findViewById(R.id.rv_cancel);
        await("open order listed", () -> row(rows, "103.333") != null);
        // The confirmation is an AddDialog under CancelOrderFragment's child fragment manager,
        // tagged CancelListAdapter, not under the activity's manager.
        row(rows, "103.333").findViewById(R.id.iv_history_cancle_order).performClick();
        confirm(fragment(CancelOrderFragment.class).getChildFragmentManager(), "CancelListAdapter", "确定撤销该委托单？");
        await("cancelled", () -> ShadowToast.showedToast("撤单成功"));
        // After the success toast a refresh must leave the list empty, so the cancel took effect
        // on the server and not only in the row.
        refresh(cancel);
        await("no open orders left", () -> cancel.findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE);
        finish(controller);
    }

    @Test
    public void twoCancelsAnsweredInTurnTakeOffBothOrders() throws InterruptedException {
        signUp();
        View buy = openLtc(0, BuyInFragment.class);
        order(buy, R.id.btn_to_buy, "104.444", "1");
        tradePassword("BuyInFragment");
        Thread.sleep(1000); // the button takes one tap a second
        order(buy, R.id.btn_to_buy, "104.445", "1");
        await("second bid", () -> row(buy.findViewById(R.id.rv_buy_list), "104.445") != null);
        View cancel = page(3, CancelOrderFragment.class);
        RecyclerView rows = cancel.findViewById(R.id.rv_cancel);
        // Waits for both bids in the cancel list and reads their fids from the adapter in list
        // order.
        await("both orders listed", () -> rows.getAdapter().getItemCount() == 2);
        CancelListAdapter adapter = (CancelListAdapter) rows.getAdapter();
        String first = "" + adapter.getItem(0).getFid(), second = "" + adapter.getItem(1).getFid();
        // Posts the cancel events straight to EventBus, skipping the dialogs, 500 ms apart; the
        // second argument is each order's row position, and both must end up cancelled.
        EventBus.getDefault().post(new Event.cancelOrder(first, 0));
        Thread.sleep(500);
        EventBus.getDefault().post(new Event.cancelOrder(second, 1));
        await("no open orders left", () -> cancel.findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE);
        finish(controller);
    }

    @Test
    public void buyPageTotalsAndSharesStayPlainDigitsInAnyLocale() {
        Locale locale = Locale.getDefault();
        // The German locale writes decimals with a comma; the page must still show a point. The
        // finally block restores the default even when an assertion fails, so later tests are not
        // affected.
        Locale.setDefault(Locale.GERMANY);
        try {
            signUp();
            View buy = openLtc(0, BuyInFragment.class);
            await("assets", () -> text(buy, R.id.tv_options_num_01).equals("100000.000"));
            ((EditText) buy.findViewById(R.id.et_buy_price)).setText("101.111");
            ((EditText) buy.findViewById(R.id.et_buy_num)).setText("2");
            // 101.111 × 2 = 202.222 must be shown with a point despite the German default.
            assertEquals("202.222", text(buy, R.id.tv_will_pay));
            ((EditText) buy.findViewById(R.id.et_buy_price)).setText("1000000000");
            // With a price of 1000000000, tapping tv25 must leave 0.000 in the amount field: three
            // plain decimal digits, with no comma and no exponent form.
            buy.findViewById(R.id.tv25).performClick();
            assertEquals("0.000", text(buy, R.id.et_buy_num));
            finish(controller);
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void leavingTheMainScreenEndsItsPolling() throws InterruptedException {
        openLtc(0, BuyInFragment.class);
        page(1, SellOutFragment.class);
        finish(controller);
        Thread.sleep(500);
        // The half second after finishing lets requests already under way be counted; the counts
        // must then stay unchanged for 5.2 seconds, so neither market data nor depth is fetched
        // once the activity is gone.
        int market = server.served("NewGetMarketData"), depth = server.served("NewGetMarketDepth");
        Thread.sleep(5200);
        assertEquals(market, server.served("NewGetMarketData"));
        assertEquals(depth, server.served("NewGetMarketDepth"));
    }

    @Test
    public void aRecreatedScreenShowsOneTabAndItsTradePagesAgain() {
        openLtc(0, BuyInFragment.class);
        // Recreation replaces the activity instance, so the field is reset before the helpers use
        // it again.
        controller.recreate();
        activity = controller.get();
        FragmentManager fm = activity.getSupportFragmentManager();
        // Exactly one visible fragment may sit in the content frame after recreation, and it must
        // be the MarketFragment; a restored duplicate tab would show up as a second entry.
        assertEquals(Arrays.asList(MarketFragment.class), fm.getFragments().stream()
                .filter(f -> f.getId() == R.id.fl_content && f.isVisible()).map(Object::getClass).collect(Collectors.toList()));
        activity.findViewById(R.id.ll_tab2).performClick();
        View sell = page(1, SellOutFragment.class);
        // The recreated sell page must receive quotes again, shown by a non-empty latest price.
        await("quotes on the sell page", () -> !text(sell, R.id.tv_latest_price).isEmpty());
        finish(controller);
    }

    @Test
    public void loggedOutTradePagesSendTheUserToLogInOrRegister() {
        // No signUp here, so the trade pages are in their logged-out state with the login banner
        // visible.
        View buy = openLtc(0, BuyInFragment.class);
        assertEquals(View.VISIBLE, buy.findViewById(R.id.ll_trans_ll_mydl).getVisibility());
        buy.findViewById(R.id.btn_to_buy).performClick();
        // The buy button and the sell page's banner must each start LoOrReActivity; each check
        // consumes one started intent.
        assertLoginChooserStarted();
        page(1, SellOutFragment.class).findViewById(R.id.ll_trans_ll_mydl).performClick();
        assertLoginChooserStarted();
        finish(controller);
    }

    @Test
    public void emptyPriceOrAmountIsRefusedBeforeAnything() {
        signUp();
        // An empty price must be refused with the fill-in toast.
        order(openLtc(0, BuyInFragment.class), R.id.btn_to_buy, "", "1");
        assertEquals("请正确填写价格和购买量", ShadowToast.getTextOfLatestToast());
        View sell = page(1, SellOutFragment.class);
        // Toasts are counted so that the empty amount on the sell page must add exactly one more.
        // No AddDialog may be open afterwards, so the refusal comes before the password dialog.
        int shown = ShadowToast.shownToastCount();
        order(sell, R.id.btn_to_sell, "999.999", "");
        assertEquals(shown + 1, ShadowToast.shownToastCount());
        assertEquals("请正确填写价格和购买量", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().noneMatch(AddDialog.class::isInstance));
        finish(controller);
    }

    /** Starts the app, taps the LTC market row (which opens the trade tab) and then the given page. */
    private View openLtc(int tab, Class<? extends Fragment> type) {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        RecyclerView market = activity.findViewById(R.id.rv_option);
        // The market list fills asynchronously; the LTC row is matched by its displayed name.
        await("LTC market row", () -> row(market, "莱特币(LTC)") != null);
        row(market, "莱特币(LTC)").performClick();
        // Tapping the row switches to the trade tab, whose pages are child fragments; a
        // BuyInFragment appearing marks the tab as ready.
        await("trade tab", () -> fragment(BuyInFragment.class) != null);
        return page(tab, type);
    }

    /**
     * Taps tab number tab of tl_order_title (the tests use 0 buy, 1 sell, 2 history, 3 cancel) and
     * waits until a fragment of that class has its view.
     */
    private View page(int tab, Class<? extends Fragment> type) {
        ((View) ((TabLayout) activity.findViewById(R.id.tl_order_title)).getTabAt(tab).view).performClick();
        await(type.getSimpleName(), () -> fragment(type) != null && fragment(type).getView() != null);
        return fragment(type).getView();
    }

    /** The fragment of that class among the screen's fragments and theirs (the trade tab holds its pages). */
    private <T extends Fragment> T fragment(Class<T> type) {
        // Breadth-first walk: the list grows while the loop runs, since each fragment's children
        // are appended after it. Pages nested at any depth are reached, the first match in that
        // order is returned, and null comes back when none matches.
        List<Fragment> all = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            if (type.isInstance(all.get(i))) {
                return type.cast(all.get(i));
            }
            all.addAll(all.get(i).getChildFragmentManager().getFragments());
        }
        return null;
    }

    /**
     * The buy and sell pages share the et_buy_price and et_buy_num ids, so one helper serves both;
     * an empty string leaves that field empty.
     */
    private static void order(View page, int button, String price, String amount) {
        ((EditText) page.findViewById(R.id.et_buy_price)).setText(price);
        ((EditText) page.findViewById(R.id.et_buy_num)).setText(amount);
        page.findViewById(button).performClick();
    }

    /** Answers the trade password dialog shown by the page of that class name; waits for the order to be placed. */
    private void tradePassword(String page) {
        // The dialog's tag is the page's class name, and the title confirms it is the trade
        // password prompt.
        confirm(activity.getSupportFragmentManager(), page, "请输入交易密码");
        await("order placed", () -> ShadowToast.showedToast("下单成功"));
    }

    /** Waits for the AddDialog with this title, types the trade password (unused by a confirm) and taps 确定. */
    private static void confirm(FragmentManager fm, String tag, String title) {
        // The dialog is found by tag, and its view must exist before its fields can be filled; the
        // title check stops a wrong dialog from being confirmed.
        await("dialog " + title, () -> fm.findFragmentByTag(tag) != null && fm.findFragmentByTag(tag).getView() != null);
        View dialog = fm.findFragmentByTag(tag).getView();
        assertEquals(title, text(dialog, R.id.tv_dialog_title));
        ((EditText) dialog.findViewById(R.id.et_dialog_psd)).setText(PASSWORD);
        dialog.findViewById(R.id.tv_dialog_sure).performClick();
    }

    /** What the pull-to-refresh gesture ends in: the layout's refresh listener. */
    private static void refresh(View page) {
        try {
            // SwipeRefreshLayout keeps its listener in the private field mListener, which is read
            // by reflection; if the field is missing or cannot be read, the test fails with
            // IllegalStateException.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(page.findViewById(R.id.refresh_layout))).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private void assertLoginChooserStarted() {
        // Takes the next intent the activity started, checks that it targets LoOrReActivity, then
        // launches it to check its toolbar title.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoOrReActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<LoOrReActivity> chooser = Robolectric.buildActivity(LoOrReActivity.class, intent).setup();
        assertEquals("登录/注册", text(chooser.get().getWindow().getDecorView(), R.id.toolbar_center_title));
        finish(chooser);
    }

    /**
     * Only attached children are searched, so a row scrolled out of view gives null; a row matches
     * when one of its texts equals the given text exactly.
     */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
