/*
 * Builds MarketPresent for Dagger in two steps: the constructor receives the Context from its
 * provider, then the members injector fills the api field.
 */
package garsaro.byw.byw.ui.fragment.maintab01;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MarketPresent_Factory implements Factory<MarketPresent> {
  private final MembersInjector<MarketPresent> marketPresentMembersInjector;

  private final Provider<Context> mContextProvider;

  public MarketPresent_Factory(
      MembersInjector<MarketPresent> marketPresentMembersInjector,
      Provider<Context> mContextProvider) {
    // These asserts only check when Java assertions are enabled.
    assert marketPresentMembersInjector != null;
    this.marketPresentMembersInjector = marketPresentMembersInjector;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public MarketPresent get() {
    // Each get creates a new instance; MembersInjectors.injectMembers returns that same instance
    // after injecting it.
    return MembersInjectors.injectMembers(
        marketPresentMembersInjector, new MarketPresent(mContextProvider.get()));
  }

  public static Factory<MarketPresent> create(
      MembersInjector<MarketPresent> marketPresentMembersInjector,
      Provider<Context> mContextProvider) {
    return new MarketPresent_Factory(marketPresentMembersInjector, mContextProvider);
  }
}
