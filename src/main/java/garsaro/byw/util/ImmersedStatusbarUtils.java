/*
 * Lets an activity draw under a translucent status bar and moves its top view down by the bar's
 * height, taken from the platform dimension.
 */
package garsaro.byw.util;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

/**
 * 沉浸式状态栏
 */
public class ImmersedStatusbarUtils {

    /**
     * Makes the status bar translucent and pads topView by its height, so the toolbar sits below it.
     * Call after setContentView.
     */
    public static void initAfterSetContentView(Activity activity, View topView) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // If the platform has no such resource, the id is 0 and the top padding becomes 0.
        int statusBarHeight = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
        topView.setPadding(topView.getPaddingLeft(), statusBarHeight, topView.getPaddingRight(), topView.getPaddingBottom());
    }
}
