/*
 * Supplies per-activity bindings: the activity itself as the @ActivityContext Context, and one Api
 * and one ApiCache per activity scope. Api is built on the application's "api" client and ApiCache
 * on its "cache" client, so only Api requests pass through CookieInterceptor.
 */
package garsaro.byw.byw.injection.model;

import android.app.Activity;
import android.content.Context;

import dagger.Module;
import dagger.Provides;

import garsaro.byw.base.ActivityContext;
import garsaro.byw.base.PerActivity;
import garsaro.byw.byw.net.okhttp.Api;
import garsaro.byw.byw.net.okhttp.ApiCache;

import javax.inject.Named;

import okhttp3.OkHttpClient;

@Module
public class ActivityModule {

    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    @ActivityContext
    Context provideContext() {
        // The activity given to the constructor is returned unchanged.
        return activity;
    }

    @Provides
    @PerActivity
    Api provideApi(@Named("api") OkHttpClient okHttpClient, @ActivityContext Context mContext) {
        return new Api(okHttpClient, mContext);
    }

    @Provides
    @PerActivity
    ApiCache provideApiCache(@Named("cache") OkHttpClient okHttpClient, @ActivityContext Context mContext) {
        return new ApiCache(okHttpClient, mContext);
    }
}
