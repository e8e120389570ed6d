/*
 * Creates BankCardListPresent instances for the dependency graph. get() first builds one through
 * its constructor, using a Context from mContextProvider. It then runs the members injector over
 * that object to set its field-injected Api. Each call to get() constructs a separate new
 * presenter; nothing is cached here.
 */
package garsaro.byw.byw.ui.activity.bancard;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BankCardListPresent_Factory implements Factory<BankCardListPresent> {
  private final MembersInjector<BankCardListPresent> bankCardListPresentMembersInjector;
  private final Provider<Context> mContextProvider;

  public BankCardListPresent_Factory(
      MembersInjector<BankCardListPresent> bankCardListPresentMembersInjector,
      Provider<Context> mContextProvider) {
    assert bankCardListPresentMembersInjector != null;
    this.bankCardListPresentMembersInjector = bankCardListPresentMembersInjector;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public BankCardListPresent get() {
    // Constructor injection has to finish before member injection can run.
    // MembersInjectors.injectMembers fills the object and returns that same instance.
    return MembersInjectors.injectMembers(
        bankCardListPresentMembersInjector, new BankCardListPresent(mContextProvider.get()));
  }

  public static Factory<BankCardListPresent> create(
      MembersInjector<BankCardListPresent> bankCardListPresentMembersInjector,
      Provider<Context> mContextProvider) {
    return new BankCardListPresent_Factory(bankCardListPresentMembersInjector, mContextProvider);
  }
}
