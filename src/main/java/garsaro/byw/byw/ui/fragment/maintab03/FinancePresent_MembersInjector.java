/*
 * Sets the api field of a FinancePresent from a Provider of Api, either through injectMembers,
 * which rejects a null instance, or through the static injectApi, which takes the provider as an
 * argument.
 */
package garsaro.byw.byw.ui.fragment.maintab03;

import dagger.MembersInjector;

import garsaro.byw.byw.net.okhttp.Api;

import javax.inject.Provider;

public final class FinancePresent_MembersInjector implements MembersInjector<FinancePresent> {
  private final Provider<Api> apiProvider;

  public FinancePresent_MembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<FinancePresent> create(Provider<Api> apiProvider) {
    return new FinancePresent_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(FinancePresent instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is written directly, so FinancePresent.api must stay non-private within this
    // package.
    instance.api = apiProvider.get();
  }

  public static void injectApi(FinancePresent instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
