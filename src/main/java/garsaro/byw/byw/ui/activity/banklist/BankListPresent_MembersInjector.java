/*
 * Sets the api field of a BankListPresent from a provider. BankListPresent_Factory hands each
 * presenter it constructs to an injector of this type.
 */
package garsaro.byw.byw.ui.activity.banklist;

import dagger.MembersInjector;

import garsaro.byw.byw.net.okhttp.Api;

import javax.inject.Provider;

public final class BankListPresent_MembersInjector implements MembersInjector<BankListPresent> {
  private final Provider<Api> apiProvider;

  public BankListPresent_MembersInjector(Provider<Api> apiProvider) {  
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<BankListPresent> create(Provider<Api> apiProvider) {  
    return new BankListPresent_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(BankListPresent instance) {  
    // The null check comes first, so a null presenter throws before the provider is asked for an
    // Api; injectApi has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }    instance.api = apiProvider.get();
  }

  public static void injectApi(BankListPresent instance, Provider<Api> apiProvider) {  
    instance.api = apiProvider.get();
  }
}
