/*
 * Fills MarketPresent's api field from a Provider; MarketPresent_Factory applies it right after
 * construction.
 */
package garsaro.byw.byw.ui.fragment.maintab01;

import dagger.MembersInjector;

import garsaro.byw.byw.net.okhttp.Api;

import javax.inject.Provider;

public final class MarketPresent_MembersInjector implements MembersInjector<MarketPresent> {
  private final Provider<Api> apiProvider;

  public MarketPresent_MembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<MarketPresent> create(Provider<Api> apiProvider) {
    return new MarketPresent_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(MarketPresent instance) {
    // A null instance fails with a NullPointerException, while injectApi below skips this check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  public static void injectApi(MarketPresent instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
