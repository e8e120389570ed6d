/*
 * Sets BuyInPresent.api from a Provider.
 */
package garsaro.byw.byw.ui.fragment.buyin;

import dagger.MembersInjector;

import garsaro.byw.byw.net.okhttp.Api;

import javax.inject.Provider;

public final class BuyInPresent_MembersInjector implements MembersInjector<BuyInPresent> {
  private final Provider<Api> apiProvider;

  public BuyInPresent_MembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<BuyInPresent> create(Provider<Api> apiProvider) {
    return new BuyInPresent_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(BuyInPresent instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only this field is filled here; the view must still be attached separately through
    // attachView.
    instance.api = apiProvider.get();
  }

  public static void injectApi(BuyInPresent instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
