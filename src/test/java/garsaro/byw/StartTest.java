/*
 * Checks that the app opens on the market tab under Robolectric. The content frame must hold a
 * MarketFragment and the toolbar must show the market title. The option list must then fill from
 * the test server and show a BTC row.
 */
package garsaro.byw;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import garsaro.byw.byw.ui.activity.main.MainActivity;
import garsaro.byw.byw.ui.fragment.maintab01.MarketFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StartTest extends AppTest {

    @Test
    public void launcherShowsTheMarketTabWithTheServersQuotes() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof MarketFragment);
        assertEquals("行情", ((TextView) activity.findViewById(R.id.toolbar_center_title)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.rv_option);
        // The list fills asynchronously, so the test first polls for any row and then searches
        // every text in the window for BTC.
        await("market rows", () -> list.getAdapter().getItemCount() > 0);
        View root = activity.getWindow().getDecorView();
        await("BTC row shown", () -> texts(root).stream().anyMatch(t -> t.contains("BTC")));
        finish(controller);
    }
}
