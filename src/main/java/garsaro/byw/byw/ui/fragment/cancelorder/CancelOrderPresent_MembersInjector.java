/*
 * Dagger members injector that sets CancelOrderPresent.api from a Provider.
 * CancelOrderPresent_Factory runs it right after the constructor.
 */
package garsaro.byw.byw.ui.fragment.cancelorder;

import dagger.MembersInjector;

import garsaro.byw.byw.net.okhttp.Api;

import javax.inject.Provider;

public final class CancelOrderPresent_MembersInjector implements MembersInjector<CancelOrderPresent> {
    private final Provider<Api> apiProvider;

    public CancelOrderPresent_MembersInjector(Provider<Api> apiProvider) {
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<CancelOrderPresent> create(Provider<Api> apiProvider) {
        return new CancelOrderPresent_MembersInjector(apiProvider);
    }

    @Override
    public void injectMembers(CancelOrderPresent instance) {
        // A null presenter fails here with a message, before the provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.api = this.apiProvider.get();
        }
    }

    /**
     * Same assignment as injectMembers, without the null check on instance.
     */
    public static void injectApi(CancelOrderPresent instance, Provider<Api> apiProvider) {
        instance.api = apiProvider.get();
    }
}
