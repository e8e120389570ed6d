/*
 * Builds AddressListPresent objects for Dagger. Each get() takes the activity Context from its
 * provider, constructs the presenter with it, then runs the members injector to set the api field
 * before returning the presenter. create() is a static shortcut to the constructor.
 */
package garsaro.byw.byw.ui.activity.addresslist;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddressListPresent_Factory implements Factory<AddressListPresent> {
    private final MembersInjector<AddressListPresent> addressListPresentMembersInjector;

    private final Provider<Context> mContextProvider;

    public AddressListPresent_Factory(
            MembersInjector<AddressListPresent> addressListPresentMembersInjector,
            Provider<Context> mContextProvider) {
        assert addressListPresentMembersInjector != null;
        this.addressListPresentMembersInjector = addressListPresentMembersInjector;
        assert mContextProvider != null;
        this.mContextProvider = mContextProvider;
    }

    @Override
    public AddressListPresent get() {
        // The constructor runs before field injection, so api is still null inside the constructor
        // and is only set by the time get() returns.
        return MembersInjectors.injectMembers(
                addressListPresentMembersInjector, new AddressListPresent(mContextProvider.get()));
    }

    public static Factory<AddressListPresent> create(
            MembersInjector<AddressListPresent> addressListPresentMembersInjector,
            Provider<Context> mContextProvider) {
        return new AddressListPresent_Factory(addressListPresentMembersInjector, mContextProvider);
    }
}
