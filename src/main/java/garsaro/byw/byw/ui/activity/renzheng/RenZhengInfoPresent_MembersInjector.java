/*
 * Sets the api field of a RenZhengInfoPresent from a Provider of Api, the step
 * RenZhengInfoPresent_Factory performs after construction.
 */
package garsaro.byw.byw.ui.activity.renzheng;

import dagger.MembersInjector;

import garsaro.byw.byw.net.okhttp.Api;

import javax.inject.Provider;

public final class RenZhengInfoPresent_MembersInjector
    implements MembersInjector<RenZhengInfoPresent> {
  private final Provider<Api> apiProvider;

  public RenZhengInfoPresent_MembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<RenZhengInfoPresent> create(Provider<Api> apiProvider) {
    return new RenZhengInfoPresent_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(RenZhengInfoPresent instance) {
    // A null target is rejected with an explicit NullPointerException before the provider is asked
    // for an Api.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  /**
   * Single-field variant that skips the null check, so the provider is queried first and a null
   * instance then fails on the assignment.
   */
  public static void injectApi(RenZhengInfoPresent instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
