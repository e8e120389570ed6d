/*
 * Application that, in onCreate, sets GlobalContext, builds the application-wide Dagger component
 * and opens the greenDAO session. Activities reach the component through getApplicationComponent;
 * other code uses the static getDaoInstant.
 */
package garsaro.byw.byw.base;

import android.app.Application;

import garsaro.byw.base.GlobalContext;
import garsaro.byw.byw.db.DaoMaster;
import garsaro.byw.byw.db.DaoSession;
import garsaro.byw.byw.injection.component.ApplicationComponent;
import garsaro.byw.byw.injection.component.DaggerApplicationComponent;
import garsaro.byw.byw.injection.model.ApplicationModule;

/********************
 * 描述：Application，持有ApplicationComponent和数据库DaoSession
 ********************/
public class BaseApp extends Application {

    private static DaoSession daoSession;

    private ApplicationComponent applicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        GlobalContext.init(this);
        applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
        // Opens or creates byw.db through DaoMaster.OpenHelper; the session is static, so
        // getDaoInstant returns null before onCreate has run.
        daoSession = new DaoMaster(new DaoMaster.OpenHelper(this, "byw.db").getWritableDb()).newSession();
    }

    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }

    public static DaoSession getDaoInstant() {
        return daoSession;
    }
}
