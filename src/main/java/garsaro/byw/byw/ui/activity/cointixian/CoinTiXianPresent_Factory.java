/*
 * Dagger factory for CoinTiXianPresent: each get() builds a new presenter with a Context from the
 * provider, then injects its api field through the members injector before returning it.
 */
package garsaro.byw.byw.ui.activity.cointixian;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CoinTiXianPresent_Factory implements Factory<CoinTiXianPresent> {
  private final MembersInjector<CoinTiXianPresent> coinTiXianPresentMembersInjector;

  private final Provider<Context> mContextProvider;

  public CoinTiXianPresent_Factory(
      MembersInjector<CoinTiXianPresent> coinTiXianPresentMembersInjector,
      Provider<Context> mContextProvider) {
    // Java assert only checks when assertions are enabled; otherwise a null argument is stored and
    // fails later in get().
    assert coinTiXianPresentMembersInjector != null;
    this.coinTiXianPresentMembersInjector = coinTiXianPresentMembersInjector;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public CoinTiXianPresent get() {
    // Construction must come first, since the api field can only be injected into an existing
    // instance.
    return MembersInjectors.injectMembers(
        coinTiXianPresentMembersInjector, new CoinTiXianPresent(mContextProvider.get()));
  }

  public static Factory<CoinTiXianPresent> create(
      MembersInjector<CoinTiXianPresent> coinTiXianPresentMembersInjector,
      Provider<Context> mContextProvider) {
    return new CoinTiXianPresent_Factory(coinTiXianPresentMembersInjector, mContextProvider);
  }
}
