/*
 * Builds the application's two OkHttpClients from one ApplicationModule. The Builder must be given
 * a module before build(). build() then wires each getter to a provider that calls the module's
 * matching method, so the "api" getter returns the cookie-adding client and the "cache" getter
 * returns the disk-caching one. Callers reach both only through the ApplicationComponent
 * interface.
 */
package garsaro.byw.byw.injection.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import garsaro.byw.byw.injection.model.ApplicationModule;
import garsaro.byw.byw.injection.model.ApplicationModule_ProvideOkHttpClientCacheFactory;
import garsaro.byw.byw.injection.model.ApplicationModule_ProvideOkHttpClientFactory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Both clients are Singleton bindings held through DoubleCheck, so each is built once, on first
 * use, for the life of this component.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<OkHttpClient> provideOkHttpClientCacheProvider;

    private DaggerApplicationComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Both factories capture the module instance the builder holds at build time, so later
        // calls on the builder do not reach this component.
        this.provideOkHttpClientProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideOkHttpClientFactory.create(builder.applicationModule));

        this.provideOkHttpClientCacheProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideOkHttpClientCacheFactory.create(builder.applicationModule));
    }

    @Override
    public OkHttpClient getOkHttpClient() {
        return provideOkHttpClientProvider.get();
    }

    @Override
    public OkHttpClient getOkHttpClientCache() {
        return provideOkHttpClientCacheProvider.get();
    }

    public static final class Builder {
        private ApplicationModule applicationModule;

        private Builder() {
        }

        public ApplicationComponent build() {
            // A missing module is caught here, with IllegalStateException, rather than later when
            // a client is first asked for.
            if (applicationModule == null) {
                throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerApplicationComponent(this);
        }

        public Builder applicationModule(ApplicationModule applicationModule) {
            // A null module is rejected at once with a NullPointerException.
            this.applicationModule = Preconditions.checkNotNull(applicationModule);
            return this;
        }
    }
}
