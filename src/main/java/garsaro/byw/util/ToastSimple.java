/*
 * Shows a long toast from the application context and cancels it on the main thread after the
 * requested time; for example, 1.5 seconds posts the cancel at 1500 ms.
 */
package garsaro.byw.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import garsaro.byw.base.GlobalContext;

/**
 * Shows a toast for the given number of seconds.
 */
public class ToastSimple {

    public static void show(String msg, double seconds) {
        Toast toast = Toast.makeText(GlobalContext.app(), msg, Toast.LENGTH_LONG);
        toast.show();
        new Handler(Looper.getMainLooper()).postDelayed(toast::cancel, (long) (seconds * 1000));
    }
}
