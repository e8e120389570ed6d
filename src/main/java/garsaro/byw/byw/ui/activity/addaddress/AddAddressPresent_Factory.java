/*
 * Builds a new AddAddressPresent on each get call. The context provider supplies the constructor
 * argument, and then the members injector fills the injected api field on the new object.
 */
package garsaro.byw.byw.ui.activity.addaddress;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddAddressPresent_Factory implements Factory<AddAddressPresent> {
  private final MembersInjector<AddAddressPresent> addAddressPresentMembersInjector;

  private final Provider<Context> mContextProvider;

  public AddAddressPresent_Factory(
      MembersInjector<AddAddressPresent> addAddressPresentMembersInjector,
      Provider<Context> mContextProvider) {
    assert addAddressPresentMembersInjector != null;
    this.addAddressPresentMembersInjector = addAddressPresentMembersInjector;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public AddAddressPresent get() {
    // Constructor injection comes first and field injection second, so api is not yet set while
    // the constructor runs. injectMembers returns the same instance it filled.
    return MembersInjectors.injectMembers(
        addAddressPresentMembersInjector, new AddAddressPresent(mContextProvider.get()));
  }

  public static Factory<AddAddressPresent> create(
      MembersInjector<AddAddressPresent> addAddressPresentMembersInjector,
      Provider<Context> mContextProvider) {
    return new AddAddressPresent_Factory(addAddressPresentMembersInjector, mContextProvider);
  }
}
