/*
 * Fills the api field of an existing AddAddressPresent from a provider. The factory runs it right
 * after constructing the presenter.
 */
package garsaro.byw.byw.ui.activity.addaddress;

import dagger.MembersInjector;

import garsaro.byw.byw.net.okhttp.Api;

import javax.inject.Provider;

public final class AddAddressPresent_MembersInjector implements MembersInjector<AddAddressPresent> {
  private final Provider<Api> apiProvider;

  public AddAddressPresent_MembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public void injectMembers(AddAddressPresent instance) {
    // A null presenter is rejected with a NullPointerException, while the static injectApi assigns
    // without that check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether each presenter gets its own Api or a shared one depends on the provider passed in.
    instance.api = apiProvider.get();
  }

  public static MembersInjector<AddAddressPresent> create(Provider<Api> apiProvider) {
    return new AddAddressPresent_MembersInjector(apiProvider);
  }

  public static void injectApi(AddAddressPresent instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
