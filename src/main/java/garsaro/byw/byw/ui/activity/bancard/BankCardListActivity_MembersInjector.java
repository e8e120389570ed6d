/*
 * Fills the presenter field of a BankCardListActivity from a Provider stored at construction.
 * injectMembers rejects a null activity and then takes a fresh value from the provider on each
 * call. The static injectBankCardListPresent makes the same assignment without the null check.
 */
package garsaro.byw.byw.ui.activity.bancard;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankCardListActivity_MembersInjector
    implements MembersInjector<BankCardListActivity> {
  private final Provider<BankCardListPresent> bankCardListPresentProvider;

  public BankCardListActivity_MembersInjector(
      Provider<BankCardListPresent> bankCardListPresentProvider) {
    // This check runs only when JVM assertions are enabled, so a null provider otherwise surfaces
    // at the first get().
    assert bankCardListPresentProvider != null;
    this.bankCardListPresentProvider = bankCardListPresentProvider;
  }

  public static MembersInjector<BankCardListActivity> create(
      Provider<BankCardListPresent> bankCardListPresentProvider) {
    return new BankCardListActivity_MembersInjector(bankCardListPresentProvider);
  }

  @Override
  public void injectMembers(BankCardListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bankCardListPresent = bankCardListPresentProvider.get();
  }

  public static void injectBankCardListPresent(BankCardListActivity instance,
      Provider<BankCardListPresent> bankCardListPresentProvider) {
    instance.bankCardListPresent = bankCardListPresentProvider.get();
  }
}
