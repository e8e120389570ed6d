/*
 * Writes error-level log lines under the single tag byw.
 */
package garsaro.byw.util;

import android.util.Log;

/**
 * 日志
 */
public class L {
    private static final String TAG = "byw";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
