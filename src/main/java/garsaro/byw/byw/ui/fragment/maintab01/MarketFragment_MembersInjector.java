/*
 * Sets MarketFragment's marketPresent field from a Provider as Dagger's members injector; each
 * injection calls get once.
 */
package garsaro.byw.byw.ui.fragment.maintab01;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketFragment_MembersInjector implements MembersInjector<MarketFragment> {
  private final Provider<MarketPresent> marketPresentProvider;

  public MarketFragment_MembersInjector(Provider<MarketPresent> marketPresentProvider) {
    assert marketPresentProvider != null;
    this.marketPresentProvider = marketPresentProvider;
  }

  public static MembersInjector<MarketFragment> create(
      Provider<MarketPresent> marketPresentProvider) {
    return new MarketFragment_MembersInjector(marketPresentProvider);
  }

  @Override
  public void injectMembers(MarketFragment instance) {
    // A null instance fails fast with a NullPointerException; the static injectMarketPresent below
    // has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.marketPresent = marketPresentProvider.get();
  }

  public static void injectMarketPresent(
      MarketFragment instance, Provider<MarketPresent> marketPresentProvider) {
    instance.marketPresent = marketPresentProvider.get();
  }
}
