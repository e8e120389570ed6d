/*
 * Builds a BuyInPresent from a Context provider and then fills its injected fields.
 */
package garsaro.byw.byw.ui.fragment.buyin;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BuyInPresent_Factory implements Factory<BuyInPresent> {
  private final MembersInjector<BuyInPresent> buyInPresentMembersInjector;

  private final Provider<Context> mContextProvider;

  public BuyInPresent_Factory(
      MembersInjector<BuyInPresent> buyInPresentMembersInjector,
      Provider<Context> mContextProvider) {
    assert buyInPresentMembersInjector != null;
    this.buyInPresentMembersInjector = buyInPresentMembersInjector;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public BuyInPresent get() {
    // The constructor runs first with the provided Context, then the members injector sets api, so
    // api is null while the constructor runs.
    return MembersInjectors.injectMembers(
        buyInPresentMembersInjector, new BuyInPresent(mContextProvider.get()));
  }

  public static Factory<BuyInPresent> create(
      MembersInjector<BuyInPresent> buyInPresentMembersInjector,
      Provider<Context> mContextProvider) {
    return new BuyInPresent_Factory(buyInPresentMembersInjector, mContextProvider);
  }
}
