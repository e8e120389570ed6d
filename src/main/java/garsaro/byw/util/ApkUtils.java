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
            throw new IllegalStateException(e);
        }
    }

    /**
     * 版本名a是否比b旧：按点分开的各段作为整数比较，所以1.9比1.10旧，1.0比1.0.1旧
     */
    public static boolean isOlder(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return p < q;
            }
        }
        return false;
    }
}
