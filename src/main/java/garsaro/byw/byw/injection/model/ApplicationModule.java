/*
 * Builds the two application-wide OkHttpClients, each made once per component. "api" adds
 * CookieInterceptor to every request. "cache" has no interceptor, but has a disk cache under the
 * context's cache directory.
 */
package garsaro.byw.byw.injection.model;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import garsaro.byw.byw.net.okhttp.CookieInterceptor;

import java.io.File;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

@Module
public class ApplicationModule {

    private final Context context;

    public ApplicationModule(Context context) {
        this.context = context;
    }

    @Provides
    @Singleton
    @Named("api")
    OkHttpClient provideOkHttpClient() {
        return new OkHttpClient.Builder()
                .addInterceptor(new CookieInterceptor())
                .build();
    }

    /**
     * Responses are cached on disk in the app's cache directory, 10 MB at most.
     */
    @Provides
    @Singleton
    @Named("cache")
    OkHttpClient provideOkHttpClientCache() {
        // The cache lives in the "http" subfolder and is capped at 10 * 1024 * 1024 = 10,485,760
        // bytes.
        return new OkHttpClient.Builder()
                .cache(new Cache(new File(context.getCacheDir(), "http"), 10 * 1024 * 1024))
                .build();
    }
}
