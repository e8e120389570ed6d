/*
 * Keeps one application-wide Context in a static field for code that has none; app() returns null
 * until init has run.
 */
package garsaro.byw.base;

import android.content.Context;

/********************
 * 描述：全局的Application Context
 ********************/
public class GlobalContext {

    private static Context app;

    /**
     * Called once by the Application in onCreate, before anything asks for app().
     */
    public static void init(Context context) {
        app = context.getApplicationContext();
    }

    public static Context app() {
        return app;
    }
}
