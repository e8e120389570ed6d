/*
 * Fills the bankListPresent field of a BankListActivity from a provider. create builds the
 * injector once, and injectMembers then runs for each activity instance, pulling a value from the
 * provider each time.
 */
package garsaro.byw.byw.ui.activity.banklist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankListActivity_MembersInjector implements MembersInjector<BankListActivity> {
  private final Provider<BankListPresent> bankListPresentProvider;

  public BankListActivity_MembersInjector(Provider<BankListPresent> bankListPresentProvider) {  
    assert bankListPresentProvider != null;
    this.bankListPresentProvider = bankListPresentProvider;
  }

  public static MembersInjector<BankListActivity> create(Provider<BankListPresent> bankListPresentProvider) {  
    return new BankListActivity_MembersInjector(bankListPresentProvider);
  }

  @Override
  public void injectMembers(BankListActivity instance) {  
    // A null activity is rejected here, before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }    instance.bankListPresent = bankListPresentProvider.get();
  }

  /**
   * Static variant without the null check: a null instance throws NullPointerException only after
   * the provider has already been asked for a value.
   */
  public static void injectBankListPresent(BankListActivity instance, Provider<BankListPresent> bankListPresentProvider) {  
    instance.bankListPresent = bankListPresentProvider.get();
  }
}
