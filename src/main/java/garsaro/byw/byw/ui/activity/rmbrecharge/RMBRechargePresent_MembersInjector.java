/*
 * Fills the presenter's api field from a Provider, through an instance built by create() or
 * through the static injectApi helper.
 */
package garsaro.byw.byw.ui.activity.rmbrecharge;

import dagger.MembersInjector;

import garsaro.byw.byw.net.okhttp.Api;

import javax.inject.Provider;

public final class RMBRechargePresent_MembersInjector 
    implements MembersInjector<RMBRechargePresent> {
  private final Provider<Api> apiProvider;

  public RMBRechargePresent_MembersInjector(
      Provider<Api> apiProvider) {  
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<RMBRechargePresent> create(
      Provider<Api> apiProvider) {  
      return new RMBRechargePresent_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(RMBRechargePresent instance) {
    // A null presenter is rejected with an exception rather than skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This is the only place shown that sets api; the presenter's request methods depend on it
    // being set before they are called.
    instance.api = apiProvider.get();
  }

  public static void injectApi(RMBRechargePresent instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
