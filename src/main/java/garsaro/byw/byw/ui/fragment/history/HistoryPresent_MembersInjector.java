/*
 * Dagger member injector for HistoryPresent that sets its api field from the stored Api provider.
 */
package garsaro.byw.byw.ui.fragment.history;

import dagger.MembersInjector;

import garsaro.byw.byw.net.okhttp.Api;

import javax.inject.Provider;

public final class HistoryPresent_MembersInjector implements MembersInjector<HistoryPresent> {
  private final Provider<Api> apiProvider;

  public HistoryPresent_MembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<HistoryPresent> create(Provider<Api> apiProvider) {
    return new HistoryPresent_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(HistoryPresent instance) {
    // A null instance is rejected with NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call, so whether instances share one Api depends on that
    // provider.
    instance.api = apiProvider.get();
  }

  /**
   * A static variant of the same assignment, with no null check.
   */
  public static void injectApi(HistoryPresent instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
