/*
 * Holds the signed-in user's state for the whole app through one instance, created when the class
 * loads. Strings and flags go to the private preference file "share". They are read back with
 * defaults of "" or false, so a key never set reads as empty or false. The trade password stays in
 * a field of this single instance.
 */
package garsaro.byw.byw.share;

import android.content.Context;
import android.content.SharedPreferences;

import garsaro.byw.base.GlobalContext;

/********************
 * 描述：保存在SharedPreferences里的用户和会话信息（交易密码只在内存中）
 ********************/
public class Share {

    private static final Share share = new Share();

    private Share() {
    }

    public static Share get() {
        return share;
    }

    private SharedPreferences sp() {
        // The preferences are looked up by name on every call. Android returns the same cached
        // object for a given name within a process, so this is a lookup, not a file read.
        return GlobalContext.app().getSharedPreferences("share", Context.MODE_PRIVATE);
    }

    /**
     * apply() updates the in-memory values at once, so the next read sees the write.
     */
    private void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    private void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public String getUserName() {
        return sp().getString("userName", "");
    }

    public void setUserName(String userName) {
        putString("userName", userName);
    }

    public String getPassWord() {
        return sp().getString("passWord", "");
    }

    public String getImei() {
        return sp().getString("imei", "");
    }

    //为空表示未登录
    public String getLogintoken() {
        // Callers must test for "" rather than null to detect a logged-out state.
        // setLogintoken(null) removes the key through Android's editor, so it also reads back as
        // "".
        return sp().getString("loginToken", "");
    }

    public void setLogintoken(String logintoken) {
        putString("loginToken", logintoken);
    }

    public void setUid(String uid) {
        putString("uid", uid);
    }

    public void saveIsBindPhone(boolean isBindPhone) {
        putBoolean("isBindPhone", isBindPhone);
    }

    public boolean getIsBindPhone() {
        return sp().getBoolean("isBindPhone", false);
    }

    public void saveIsBindGoogle(boolean isBindGoogle) {
        putBoolean("isBindGoogle", isBindGoogle);
    }

    public boolean getIsBindGoogle() {
        return sp().getBoolean("isBindGoogle", false);
    }

    /**
     * The trade password is held in memory only, never written to the preferences file: it is
     * asked for again after a logout or when the app starts anew.
     */
    private String tradePassword = "";

    public String getTradePassword() {
        return tradePassword;
    }

    public void setTradePassword(String tradePassword) {
        this.tradePassword = tradePassword;
    }
}
