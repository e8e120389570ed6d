/*
 * Sets the presenter's api field from a provider, either through an instance built around that
 * provider or through a static helper.
 */
package garsaro.byw.byw.ui.fragment.maintab02;

import dagger.MembersInjector;

import garsaro.byw.byw.net.okhttp.Api;

import javax.inject.Provider;

public final class TradePresent_MembersInjector implements MembersInjector<TradePresent> {
  private final Provider<Api> apiProvider;

  public TradePresent_MembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<TradePresent> create(Provider<Api> apiProvider) {
    return new TradePresent_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(TradePresent instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is written directly, which is why api cannot be private.
    instance.api = apiProvider.get();
  }

  public static void injectApi(TradePresent instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
