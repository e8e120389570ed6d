/*
 * Builds AddBankCardPresent objects for Dagger. Each get() takes a Context from the context
 * provider, passes it to the constructor, then gives the new object to the members injector so its
 * injected fields are set before it is returned. create() is a static shortcut to the constructor.
 */
package garsaro.byw.byw.ui.activity.addbankcard;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddBankCardPresent_Factory implements Factory<AddBankCardPresent> {
  private final MembersInjector<AddBankCardPresent> addBankCardPresentMembersInjector;

  private final Provider<Context> mContextProvider;

  public AddBankCardPresent_Factory(
          MembersInjector<AddBankCardPresent> addBankCardPresentMembersInjector,
          Provider<Context> mContextProvider) {
    assert addBankCardPresentMembersInjector != null;
    this.addBankCardPresentMembersInjector = addBankCardPresentMembersInjector;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public AddBankCardPresent get() {
    // The constructor runs before field injection, so the constructor cannot use the injected api
    // field.
    return MembersInjectors.injectMembers(
            addBankCardPresentMembersInjector, new AddBankCardPresent(mContextProvider.get()));
  }

  public static Factory<AddBankCardPresent> create(
          MembersInjector<AddBankCardPresent> addBankCardPresentMembersInjector,
          Provider<Context> mContextProvider) {
    return new AddBankCardPresent_Factory(addBankCardPresentMembersInjector, mContextProvider);
  }
}
