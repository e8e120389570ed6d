/*
 * Fills RechargePresent.api from a provider after the object has been constructed. The field is
 * package-visible so that this class can set it directly.
 */
package garsaro.byw.byw.ui.activity.recharge;

import dagger.MembersInjector;

import garsaro.byw.byw.net.okhttp.Api;

import javax.inject.Provider;

public final class RechargePresent_MembersInjector implements MembersInjector<RechargePresent> {
  private final Provider<Api> apiProvider;

  public RechargePresent_MembersInjector(Provider<Api> apiProvider) {  
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<RechargePresent> create(Provider<Api> apiProvider) {  
      return new RechargePresent_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(RechargePresent instance) {  
    // A null target throws here, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on the provider for each presenter injected.
    instance.api = apiProvider.get();
  }

  public static void injectApi(RechargePresent instance, Provider<Api> apiProvider) {  
    instance.api = apiProvider.get();
  }
}
