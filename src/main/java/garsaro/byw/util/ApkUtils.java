/*
 * Reads the installed app's version name through the application context and compares dotted
 * version names number by number; the market and personal tabs use the two together to decide
 * whether to offer an update.
 */
package garsaro.byw.util;

import android.content.Context;
import android.content.pm.PackageManager;

import garsaro.byw.base.GlobalContext;

public class ApkUtils {

    /**
     * 当前安装包的版本名
     */
    public static String getVersionName() {
        Context context = GlobalContext.app();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A NameNotFoundException for the app's own package is rethrown as an unchecked
            // exception.
            throw new IllegalStateException(e);
        }
    }

    /**
     * 版本名version是否比other旧：按点分开的各段作为整数比较，所以1.9比1.10旧，1.0比1.0.1旧
     */
    public static boolean isOlder(String version, String other) {
        String[] parts = version.split("\\."), otherParts = other.split("\\.");
        for (int i = 0; i < Math.max(parts.length, otherParts.length); i++) {
            // A missing segment counts as 0, so 1.0 against 1.0.0 is not older; a non-numeric
            // segment such as "1.0-beta" makes parseInt throw NumberFormatException.
            int part = i < parts.length ? Integer.parseInt(parts[i]) : 0;
            int otherPart = i < otherParts.length ? Integer.parseInt(otherParts[i]) : 0;
            if (part != otherPart) {
                return part < otherPart;
            }
        }
        return false;
    }
}
