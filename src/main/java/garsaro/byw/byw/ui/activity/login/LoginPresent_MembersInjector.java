/*
 * Sets a LoginPresent's api field from a Provider, calling get() once per injection;
 * LoginPresent_Factory runs it right after construction.
 */
package garsaro.byw.byw.ui.activity.login;

import dagger.MembersInjector;

import garsaro.byw.byw.net.okhttp.Api;

import javax.inject.Provider;

public final class LoginPresent_MembersInjector implements MembersInjector<LoginPresent> {
  private final Provider<Api> apiProvider;

  public LoginPresent_MembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<LoginPresent> create(Provider<Api> apiProvider) {
    return new LoginPresent_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(LoginPresent instance) {
    // A null target is rejected with a NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  /**
   * A static variant without the null check.
   */
  public static void injectApi(LoginPresent instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
