/*
 * Factory for the network Api that builds a new instance on every get() call and keeps no cached
 * result. On each call it pulls an OkHttpClient and a Context from its providers and hands them to
 * ActivityModule.provideApi. If that method returns null, get() throws NullPointerException. The
 * constructor's null asserts only run when the JVM enables assertions.
 */
package garsaro.byw.byw.injection.model;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import garsaro.byw.byw.net.okhttp.Api;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ActivityModule_ProvideApiFactory implements Factory<Api> {

    private final ActivityModule module;
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<Context> mContextProvider;

    public ActivityModule_ProvideApiFactory(ActivityModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Context> mContextProvider) {
        assert module != null;
        this.module = module;
        assert okHttpClientProvider != null;
        this.okHttpClientProvider = okHttpClientProvider;
        assert mContextProvider != null;
        this.mContextProvider = mContextProvider;
    }

    @Override
    public Api get() {
        // A null Api from provideApi stops here with that message rather than reaching an injected
        // field.
        return Preconditions.checkNotNull(
                module.provideApi(okHttpClientProvider.get(), mContextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static creation point for the component's wiring; it is equivalent to the constructor.
     */
    public static Factory<Api> create(ActivityModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Context> mContextProvider) {
        return new ActivityModule_ProvideApiFactory(module, okHttpClientProvider, mContextProvider);
    }
}
