/*
 * Sets the Api field of a BankCardListPresent from a stored Provider. The presenter's factory runs
 * this step after construction. injectMembers rejects a null instance and calls get() once per
 * injection. injectApi makes the same assignment from a caller-supplied provider, skipping the
 * null check.
 */
package garsaro.byw.byw.ui.activity.bancard;

import dagger.MembersInjector;

import garsaro.byw.byw.net.okhttp.Api;

import javax.inject.Provider;

public final class BankCardListPresent_MembersInjector
    implements MembersInjector<BankCardListPresent> {
  private final Provider<Api> apiProvider;

  public BankCardListPresent_MembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<BankCardListPresent> create(Provider<Api> apiProvider) {
    return new BankCardListPresent_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(BankCardListPresent instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  public static void injectApi(BankCardListPresent instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
