/*
 * Supplies AddAddressActivity's injected presenter field. injectMembers fills it from the
 * provider, create wraps a provider in a new injector, and the static helper assigns the field
 * directly.
 */
package garsaro.byw.byw.ui.activity.addaddress;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddAddressActivity_MembersInjector implements MembersInjector<AddAddressActivity> {
  private final Provider<AddAddressPresent> addAddressPresentProvider;

  public AddAddressActivity_MembersInjector(Provider<AddAddressPresent> addAddressPresentProvider) {
    assert addAddressPresentProvider != null;
    this.addAddressPresentProvider = addAddressPresentProvider;
  }

  @Override
  public void injectMembers(AddAddressActivity instance) {
    // Injecting into null fails fast with a NullPointerException. The static
    // injectAddAddressPresent has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether each activity gets a fresh presenter or a shared one depends on the provider passed
    // in.
    instance.addAddressPresent = addAddressPresentProvider.get();
  }

  public static MembersInjector<AddAddressActivity> create(Provider<AddAddressPresent> addAddressPresentProvider) {
    return new AddAddressActivity_MembersInjector(addAddressPresentProvider);
  }

  public static void injectAddAddressPresent(AddAddressActivity instance, Provider<AddAddressPresent> addAddressPresentProvider) {
    instance.addAddressPresent = addAddressPresentProvider.get();
  }
}
