/*
 * Sets the injected addressListPresent field of an AddressListActivity from a provider. Field
 * injection is used because the framework creates the activity, not Dagger.
 */
package garsaro.byw.byw.ui.activity.addresslist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressListActivity_MembersInjector implements MembersInjector<AddressListActivity> {
    private final Provider<AddressListPresent> addressListPresentProvider;

    public AddressListActivity_MembersInjector(Provider<AddressListPresent> addressListPresentProvider) {
        assert addressListPresentProvider != null;
        this.addressListPresentProvider = addressListPresentProvider;
    }

    public static MembersInjector<AddressListActivity> create(Provider<AddressListPresent> addressListPresentProvider) {
        return new AddressListActivity_MembersInjector(addressListPresentProvider);
    }

    @Override
    public void injectMembers(AddressListActivity instance) {
        // A null activity fails at once with NullPointerException.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.addressListPresent = addressListPresentProvider.get();
    }

    /**
     * Static helper that takes a fresh value from the given provider and skips the null check.
     */
    public static void injectAddressListPresent(AddressListActivity instance, Provider<AddressListPresent> addressListPresentProvider) {
        instance.addressListPresent = addressListPresentProvider.get();
    }
}
