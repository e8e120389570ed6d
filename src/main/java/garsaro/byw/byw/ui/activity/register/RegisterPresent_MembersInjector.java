/*
 * Sets the api field of a RegisterPresent from a Provider of Api, the step RegisterPresent_Factory
 * runs right after the constructor.
 */
package garsaro.byw.byw.ui.activity.register;

import dagger.MembersInjector;

import garsaro.byw.byw.net.okhttp.Api;

import javax.inject.Provider;

public final class RegisterPresent_MembersInjector
    implements MembersInjector<RegisterPresent> {
  private final Provider<Api> apiProvider;

  public RegisterPresent_MembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<RegisterPresent> create(Provider<Api> apiProvider) {
    return new RegisterPresent_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(RegisterPresent instance) {
    // A null target fails at once with an explicit message, before the provider is asked for an
    // Api.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  /**
   * Single-field variant with no null check: the provider is queried first, and a null instance
   * then fails on the assignment.
   */
  public static void injectApi(RegisterPresent instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
