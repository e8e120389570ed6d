/*
 * Sets the api field of an AddBankCardPresent that already exists, from a Provider<Api>; the
 * factory applies it right after construction.
 */
package garsaro.byw.byw.ui.activity.addbankcard;

import dagger.MembersInjector;

import garsaro.byw.byw.net.okhttp.Api;

import javax.inject.Provider;

public final class AddBankCardPresent_MembersInjector implements MembersInjector<AddBankCardPresent> {
  private final Provider<Api> apiProvider;

  public AddBankCardPresent_MembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<AddBankCardPresent> create(Provider<Api> apiProvider) {
    return new AddBankCardPresent_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(AddBankCardPresent instance) {
    // A null target fails with NullPointerException instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  /**
   * This static variant takes its own provider and does not check the instance for null.
   */
  public static void injectApi(AddBankCardPresent instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
