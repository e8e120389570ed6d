/*
 * Builds SellOutPresent instances by constructing one with a Context from the provider, then
 * running the members injector to fill its Api field before returning it.
 */
package garsaro.byw.byw.ui.fragment.sellout;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SellOutPresent_Factory implements Factory<SellOutPresent> {
  private final MembersInjector<SellOutPresent> sellOutPresentMembersInjector;

  private final Provider<Context> mContextProvider;

  public SellOutPresent_Factory(
      MembersInjector<SellOutPresent> sellOutPresentMembersInjector,
      Provider<Context> mContextProvider) {
    // These null checks are Java asserts, so they run only when assertions are enabled.
    assert sellOutPresentMembersInjector != null;
    this.sellOutPresentMembersInjector = sellOutPresentMembersInjector;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public SellOutPresent get() {
    // Field injection runs only after the constructor, so the presenter's api stays null until
    // this call returns; each call to get builds a new presenter.
    return MembersInjectors.injectMembers(
        sellOutPresentMembersInjector, new SellOutPresent(mContextProvider.get()));
  }

  public static Factory<SellOutPresent> create(
      MembersInjector<SellOutPresent> sellOutPresentMembersInjector,
      Provider<Context> mContextProvider) {
    return new SellOutPresent_Factory(sellOutPresentMembersInjector, mContextProvider);
  }
}
