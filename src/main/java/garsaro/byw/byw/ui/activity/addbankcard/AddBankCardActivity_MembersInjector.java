/*
 * Fills the presenter field of AddBankCardActivity: injectMembers takes an AddBankCardPresent from
 * the held Provider and assigns it, and the static helper does the same with a provider the caller
 * passes in.
 */
package garsaro.byw.byw.ui.activity.addbankcard;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddBankCardActivity_MembersInjector implements MembersInjector<AddBankCardActivity> {
  /**
   * This is asked once per injectMembers call; whether each call yields a new presenter depends on
   * how the provider is scoped.
   */
  private final Provider<AddBankCardPresent> addBankCardPresentProvider;

  public AddBankCardActivity_MembersInjector(Provider<AddBankCardPresent> addBankCardPresentProvider) {
    assert addBankCardPresentProvider != null;
    this.addBankCardPresentProvider = addBankCardPresentProvider;
  }

  public static MembersInjector<AddBankCardActivity> create(Provider<AddBankCardPresent> addBankCardPresentProvider) {
    return new AddBankCardActivity_MembersInjector(addBankCardPresentProvider);
  }

  @Override
  public void injectMembers(AddBankCardActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.addBankCardPresent = addBankCardPresentProvider.get();
  }

  /**
   * This has no null check, so a null instance fails on the field write itself.
   */
  public static void injectAddBankCardPresent(AddBankCardActivity instance, Provider<AddBankCardPresent> addBankCardPresentProvider) {
    instance.addBankCardPresent = addBankCardPresentProvider.get();
  }
}
