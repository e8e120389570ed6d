/*
 * Factory for ApiCache that builds a new instance on every get() call and keeps no cached result.
 * On each call it takes a fresh OkHttpClient and Context from its two providers and passes them to
 * ActivityModule.provideApiCache. If that method returns null, get() throws NullPointerException.
 * The constructor's null asserts only run when the JVM enables assertions.
 */
package garsaro.byw.byw.injection.model;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import garsaro.byw.byw.net.okhttp.ApiCache;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ActivityModule_ProvideApiCacheFactory implements Factory<ApiCache> {

    private final ActivityModule module;
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<Context> mContextProvider;

    public ActivityModule_ProvideApiCacheFactory(ActivityModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Context> mContextProvider) {
        assert module != null;
        this.module = module;
        assert okHttpClientProvider != null;
        this.okHttpClientProvider = okHttpClientProvider;
        assert mContextProvider != null;
        this.mContextProvider = mContextProvider;
    }

    @Override
    public ApiCache get() {
        // checkNotNull throws with the given message instead of passing a null ApiCache into the
        // graph.
        return Preconditions.checkNotNull(
                module.provideApiCache(okHttpClientProvider.get(), mContextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point for the component's wiring; it behaves the same as calling the
     * constructor.
     */
    public static Factory<ApiCache> create(ActivityModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Context> mContextProvider) {
        return new ActivityModule_ProvideApiCacheFactory(module, okHttpClientProvider, mContextProvider);
    }
}
