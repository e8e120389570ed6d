/*
 * Injects the api field of a CoinTiXianPresent from a Provider; the factory calls injectMembers
 * right after building the presenter.
 */
package garsaro.byw.byw.ui.activity.cointixian;

import dagger.MembersInjector;

import garsaro.byw.byw.net.okhttp.Api;

import javax.inject.Provider;

public final class CoinTiXianPresent_MembersInjector
    implements MembersInjector<CoinTiXianPresent> {
  private final Provider<Api> apiProvider;

  public CoinTiXianPresent_MembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<CoinTiXianPresent> create(Provider<Api> apiProvider) {
    return new CoinTiXianPresent_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(CoinTiXianPresent instance) {
    // A null instance gets a NullPointerException with an explicit message instead of failing on
    // the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  /**
   * Same assignment as injectMembers but without the null check.
   */
  public static void injectApi(CoinTiXianPresent instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
