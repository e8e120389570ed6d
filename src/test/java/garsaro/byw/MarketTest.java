/*
 * Tests the market tab of MainActivity and its neighbours. These cover quotes refreshed after
 * trades placed straight on the server, the news marquee, the update check from both the market
 * and mine tabs, and choosing the traded coin from a list row, the drawer or an EventBus event.
 * Helpers cover what the emulated host leaves out. pull makes a real drag gesture and then ends
 * the spinner animation. frames advances time while drawing, so the drawer moves. trade calls the
 * server's HTTP API with the login token the app stored. Tests that change shared server state or
 * a static field restore it at the end.
 */
package garsaro.byw;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gongwen.marqueen.SimpleMarqueeView;

import com.fasterxml.jackson.databind.ObjectMapper;

import garsaro.byw.byw.bean.HomeMarketBean;
import garsaro.byw.byw.share.Event;
import garsaro.byw.byw.share.Share;
import garsaro.byw.byw.ui.activity.AdvertActivity;
import garsaro.byw.byw.ui.activity.UpVersionActivity;
import garsaro.byw.byw.ui.activity.main.MainActivity;
import garsaro.byw.byw.ui.adapter.MarketListAdapter;
import garsaro.byw.byw.ui.dialog.AddDialog;
import garsaro.byw.byw.ui.fragment.maintab02.TradeFragment;
import garsaro.byw.superAdapter.recycler.BaseViewHolder;
import garsaro.byw.util.MD5Util;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.Scanner;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MarketTest extends AppTest {

    @Test
    public void aTradeOnTheServerShowsInTheQuotesAfterAPullToRefresh() throws Exception {
        signUp();
        // Read after signUp so the direct orders act for the account just created.
        String token = Share.get().getLogintoken();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView list = controller.get().findViewById(R.id.rv_option);
        await("LTC row", () -> texts(list).contains("莱特币(LTC)"));
        // Confirms the price is not on screen yet, so the later wait proves that the refresh
        // brought it.
        assertFalse(texts(list).contains("¥123.45"));
        // Two orders of types 1 and 0 at the same price; the quote is expected to show 123.45 only
        // after both.
        assertTrue(trade(token, 1, "123.45").contains("下单成功"));
        assertTrue(trade(token, 0, "123.45").contains("下单成功"));
        SwipeRefreshLayout refresh = controller.get().findViewById(R.id.refresh_layout);
        pull(refresh);
        // The toast shows that the refresh listener ran, which pull has to trigger by hand.
        await("refreshed", () -> ShadowToast.showedToast("重新请求数据"));
        await("new LTC price", () -> texts(list).contains("¥123.45"));
        finish(controller);
    }

    @Test
    public void newsTitlesFlipAndATapOpensThatNews() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        SimpleMarqueeView marquee = controller.get().findViewById(R.id.simpleMarqueeView);
        await("news", () -> marquee.getChildCount() == 3);
        assertEquals("交易所上线公告", text(marquee.getCurrentView()));
        // Advancing looper time by three seconds moves the marquee on to its second item, the one
        // then tapped.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("充值与提现说明", text(marquee.getCurrentView()));
        marquee.getCurrentView().performClick();
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        // AdvertActivity is built from the intent the tap started, so it shows that item's title
        // and its number 2.
        ActivityController<AdvertActivity> advert = Robolectric.buildActivity(AdvertActivity.class, intent).setup();
        assertEquals("充值与提现说明", text(advert.get().findViewById(R.id.tv_advert_title)));
        assertEquals("编号：2", text(advert.get().findViewById(R.id.tv_advert_id)));
        finish(advert);
        finish(controller);
    }

    @Test
    public void aNewerVersionOffersAnUpdateWhoseConfirmOpensTheDownload() {
        String downUrl = "http://127.0.0.1:" + server.port() + "/app.apk";
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // MainActivity checks the version at start; with the server's version unchanged, no dialog
        // stays showing and no MarketFragment dialog exists.
        await("the market tab's own check", () -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("MarketFragment"));
        // The server's version is shared by every test, so the finally block puts back 1.0 even if
        // an assertion fails.
        server.setAndroidVersion("1.0.1");
        try {
            // Tab 4's tv_version runs the check from the mine tab, whose dialog is looked up under
            // the tag MineFragment.
            controller.get().findViewById(R.id.ll_tab4).performClick();
            shadowOf(getMainLooper()).idle();
            controller.get().findViewById(R.id.tv_version).performClick();
            assertEquals(downUrl, confirmUpdate(controller, "MineFragment"));
            finish(controller);

            // A fresh MainActivity runs the market tab's own check at start, now against the newer
            // version, under the tag MarketFragment.
            controller = Robolectric.buildActivity(MainActivity.class).setup();
            assertEquals(downUrl, confirmUpdate(controller, "MarketFragment"));
            finish(controller);
        } finally {
            server.setAndroidVersion("1.0");
        }
    }

    /** Confirms the update dialog that the tab showed; returns the url on the one UpVersionActivity it opened. */
    private static String confirmUpdate(ActivityController<MainActivity> controller, String tab) {
        FragmentManager fm = controller.get().getSupportFragmentManager();
        // The dialog is an AddDialog fragment added under the tab's tag; waiting on the tag also
        // waits for the server's reply.
        await("update dialog", () -> fm.findFragmentByTag(tab) instanceof AddDialog);
        View dialog = fm.findFragmentByTag(tab).getView();
        assertEquals("发现新版本，请及时更新！", text(dialog.findViewById(R.id.tv_dialog_title)));
        dialog.findViewById(R.id.tv_dialog_sure).performClick();
        // The idle lets the confirm click start the activity before the intent is read.
        shadowOf(getMainLooper()).idle();
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        // A second read giving null shows that the confirm started exactly one activity.
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        ActivityController<UpVersionActivity> up = Robolectric.buildActivity(UpVersionActivity.class, intent).setup();
        // Compared by the caller with the server's /app.apk URL.
        String shown = text(up.get().findViewById(R.id.tv_down_url));
        finish(up);
        return shown;
    }

    @Test
    public void theSameVersionOffersNoUpdate() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.ll_tab4).performClick();
        shadowOf(getMainLooper()).idle();
        controller.get().findViewById(R.id.tv_version).performClick();
        // showedToast is true once any toast with that text has been shown, so the wait does not
        // depend on toast order.
        await("up to date", () -> ShadowToast.showedToast("已是最新版本"));
        FragmentManager fm = controller.get().getSupportFragmentManager();
        // Neither tab may have added an update dialog.
        assertNull(fm.findFragmentByTag("MarketFragment"));
        assertNull(fm.findFragmentByTag("MineFragment"));
        finish(controller);
    }

    @Test
    public void aMarketRowOrTheDrawerChoosesTheTradedCoin() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.rv_option);
        // Waits until position 2 has been laid out, so holders exist for rows 0 to 2.
        await("market rows", () -> list.findViewHolderForAdapterPosition(2) != null);
        BaseViewHolder recycled = (BaseViewHolder) list.findViewHolderForAdapterPosition(0);
        ((MarketListAdapter) list.getAdapter()).onBindViewHolder(recycled, 2);
        assertEquals("BTC's price is no change of LTC's", View.GONE, recycled.getView(R.id.iv_point).getVisibility());
        // Tapping row 1 switches the content to TradeFragment for ETH and sets the static selected
        // id to 2.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(getMainLooper()).idle();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        assertTrue(shown instanceof TradeFragment && shown.isVisible());
        assertEquals("以太坊(ETH)", text(activity.findViewById(R.id.toolbar_center_title)));
        assertEquals(2, MainActivity.selectOptionID);

        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        activity.findViewById(R.id.iv_right).performClick();
        // Without passing frames, the drawer would stay closed, because its slide is driven by
        // drawing.
        frames(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.END));
        RecyclerView right = activity.findViewById(R.id.right_rv_option);
        // Row 2 of the drawer's list selects LTC, id 3, and closes the drawer.
        right.findViewHolderForAdapterPosition(2).itemView.performClick();
        frames(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.END));
        assertEquals("莱特币(LTC)", text(activity.findViewById(R.id.toolbar_center_title)));
        assertEquals(3, MainActivity.selectOptionID);

        // After an event listing only BTC with id 1, opening tab 2 titles it BTC, although LTC was
        // selected before.
        EventBus.getDefault().post(new Event.VarietiesInfo(new ObjectMapper().readValue(
                "{\"list\":[{\"id\":1,\"cnName\":\"比特币\",\"coinName\":\"BTC\"}]}", HomeMarketBean.class)));
        activity.findViewById(R.id.ll_tab2).performClick();
        assertEquals("比特币(BTC)", text(activity.findViewById(R.id.toolbar_center_title)));
        // Reset because the field is static and would otherwise carry this selection into later
        // tests.
        MainActivity.selectOptionID = 0;
        finish(controller);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * Pulls the list down as a user does. The host animates the spinner without calling View.onAnimationEnd, where the
     * layout calls its refresh listener, so that call is made here.
     */
    private static void pull(SwipeRefreshLayout layout) throws Exception {
        // The drag runs at the horizontal centre from y 10 down to 610 in 30-pixel steps: 20
        // moves, then the release.
        int x = layout.getWidth() / 2;
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 40; y <= 610; y += 30) {
            layout.dispatchTouchEvent(MotionEvent.obtain(0, y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 700, MotionEvent.ACTION_UP, x, 610, 0));
        // The gesture alone must leave the layout refreshing; only the listener call is made by
        // hand.
        assertTrue(layout.isRefreshing());
        // onAnimationEnd is protected on View, so it is reached by reflection with access forced.
        Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        for (int i = 0; i < layout.getChildCount(); i++) {
            // Only ImageView children are ended, which here means the spinner and not the list.
            if (layout.getChildAt(i) instanceof ImageView) {
                end.invoke(layout.getChildAt(i));
            }
        }
    }

    /** Lets time pass while the screen draws its frames, so that the drawer slides as on a device. */
    private static void frames(View view) {
        // Steps of 16 ms over about one second, 63 in all; drawing after each step runs the
        // drawer's frame-driven motion.
        for (int t = 0; t < 1000; t += 16) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16));
            view.getRootView().draw(new Canvas());
        }
    }

    /** Places an order for 0.01 LTC straight on the server, as another client of the exchange would. */
    private static String trade(String loginToken, int type, String price) throws Exception {
        String imei = "market-test";
        // The token parameter is MD5Util.encrypt of the action, the IMEI and a fixed suffix.
        // loginToken selects the account, and tradePwd is the shared test password.
        URL url = new URL("http://127.0.0.1:" + server.port() + "/appApi2.html?action=BtcTradeSubmit&IMEI=" + imei
                + "&token=" + MD5Util.encrypt("BtcTradeSubmit" + imei + "exchange.example") + "&loginToken=" + loginToken
                + "&type=" + type + "&symbol=3&tradeCnyPrice=" + price + "&tradeAmount=0.01&tradePwd=" + PASSWORD);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // POST with every parameter in the query string and no body.
        connection.setRequestMethod("POST");
        try (InputStream in = connection.getInputStream()) {
            // The \A delimiter makes the whole reply a single token; an empty reply would make
            // next() throw NoSuchElementException.
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }
}
