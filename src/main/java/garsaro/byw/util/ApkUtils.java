package garsaro.byw.util;

import android.content.Context;
import android.content.pm.PackageManager;

import garsaro.byw.base.s;

public class ApkUtils {

    /**
     * 当前安装包的版本名
     */
    public static String getVersionName() {
        Context context = s.app();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
