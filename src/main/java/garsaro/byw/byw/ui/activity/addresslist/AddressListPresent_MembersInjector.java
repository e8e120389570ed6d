/*
 * Sets the api field of an AddressListPresent from a Provider<Api>; the factory applies this after
 * construction, since api is field-injected rather than passed to the constructor.
 */
package garsaro.byw.byw.ui.activity.addresslist;

import dagger.MembersInjector;

import garsaro.byw.byw.net.okhttp.Api;

import javax.inject.Provider;

public final class AddressListPresent_MembersInjector implements MembersInjector<AddressListPresent> {
    private final Provider<Api> apiProvider;

    public AddressListPresent_MembersInjector(Provider<Api> apiProvider) {
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<AddressListPresent> create(Provider<Api> apiProvider) {
        return new AddressListPresent_MembersInjector(apiProvider);
    }

    @Override
    public void injectMembers(AddressListPresent instance) {
        // A null presenter fails with NullPointerException instead of being skipped.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.api = apiProvider.get();
    }

    /**
     * This static variant takes its own provider and does not check the instance for null.
     */
    public static void injectApi(AddressListPresent instance, Provider<Api> apiProvider) {
        instance.api = apiProvider.get();
    }
}
