/*
 * Builds BankListPresent objects in two steps: get constructs one with a context taken from the
 * provider, then passes it to the members injector so its api field is set before it is returned.
 * create is a static shortcut to the constructor.
 */
package garsaro.byw.byw.ui.activity.banklist;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BankListPresent_Factory implements Factory<BankListPresent> {
  private final MembersInjector<BankListPresent> bankListPresentMembersInjector;

  private final Provider<Context> mContextProvider;

  public BankListPresent_Factory(MembersInjector<BankListPresent> bankListPresentMembersInjector, Provider<Context> mContextProvider) {  
    assert bankListPresentMembersInjector != null;
    this.bankListPresentMembersInjector = bankListPresentMembersInjector;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public BankListPresent get() {  
    // Each call makes a new presenter and asks the context provider again; nothing is cached here.
    return MembersInjectors.injectMembers(bankListPresentMembersInjector, new BankListPresent(mContextProvider.get()));
  }

  public static Factory<BankListPresent> create(MembersInjector<BankListPresent> bankListPresentMembersInjector, Provider<Context> mContextProvider) {  
    return new BankListPresent_Factory(bankListPresentMembersInjector, mContextProvider);
  }
}
