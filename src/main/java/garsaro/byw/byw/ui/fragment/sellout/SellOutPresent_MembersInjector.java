/*
 * Fills the api field of a SellOutPresent from a Provider; this runs after the presenter has been
 * constructed.
 */
package garsaro.byw.byw.ui.fragment.sellout;

import dagger.MembersInjector;

import garsaro.byw.byw.net.okhttp.Api;

import javax.inject.Provider;

public final class SellOutPresent_MembersInjector implements MembersInjector<SellOutPresent> {
  private final Provider<Api> apiProvider;

  public SellOutPresent_MembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<SellOutPresent> create(Provider<Api> apiProvider) {
    return new SellOutPresent_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(SellOutPresent instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is looked up again on each injection, and the field is written directly, so it
    // must stay non-private.
    instance.api = apiProvider.get();
  }

  public static void injectApi(SellOutPresent instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
