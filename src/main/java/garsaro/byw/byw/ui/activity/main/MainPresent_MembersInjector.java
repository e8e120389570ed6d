/*
 * Fills MainPresent's api field from a Provider, either through injectMembers on an instance or
 * through the static injectApi. injectMembers rejects a null instance with NullPointerException,
 * and the provider is checked only by assert.
 */
package garsaro.byw.byw.ui.activity.main;

import dagger.MembersInjector;

import garsaro.byw.byw.net.okhttp.Api;

import javax.inject.Provider;

public final class MainPresent_MembersInjector implements MembersInjector<MainPresent> {
  private final Provider<Api> apiProvider;

  public MainPresent_MembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<MainPresent> create(Provider<Api> apiProvider) {
    return new MainPresent_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(MainPresent instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Takes a value from the provider on every call; no instance is cached here.
    instance.api = apiProvider.get();
  }

  public static void injectApi(MainPresent instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
