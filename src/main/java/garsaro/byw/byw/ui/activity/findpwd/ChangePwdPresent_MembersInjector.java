/*
 * Supplies a ChangePwdPresent with its Api by assigning the api field from a provider, the step
 * the presenter factory runs right after calling the constructor.
 */
package garsaro.byw.byw.ui.activity.findpwd;

import dagger.MembersInjector;

import garsaro.byw.byw.net.okhttp.Api;

import javax.inject.Provider;

public final class ChangePwdPresent_MembersInjector implements MembersInjector<ChangePwdPresent> {
  private final Provider<Api> apiProvider;

  public ChangePwdPresent_MembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<ChangePwdPresent> create(Provider<Api> apiProvider) {
    return new ChangePwdPresent_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(ChangePwdPresent instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  /**
   * Performs the same assignment as injectMembers but without the null guard, and asks the
   * provider for a value on each call.
   */
  public static void injectApi(ChangePwdPresent instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
