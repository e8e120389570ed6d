/*
 * Supplies CoinTiXianActivity's presenter field from a Provider. injectMembers rejects a null
 * activity and then assigns the result of provider.get(). The static helper makes the same
 * assignment without the null check.
 */
package garsaro.byw.byw.ui.activity.cointixian;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoinTiXianActivity_MembersInjector
    implements MembersInjector<CoinTiXianActivity> {
  private final Provider<CoinTiXianPresent> coinTiXianPresentProvider;

  public CoinTiXianActivity_MembersInjector(
      Provider<CoinTiXianPresent> coinTiXianPresentProvider) {
    // This check only runs when Java assertions are enabled.
    assert coinTiXianPresentProvider != null;
    this.coinTiXianPresentProvider = coinTiXianPresentProvider;
  }

  public static MembersInjector<CoinTiXianActivity> create(
      Provider<CoinTiXianPresent> coinTiXianPresentProvider) {
    return new CoinTiXianActivity_MembersInjector(coinTiXianPresentProvider);
  }

  @Override
  public void injectMembers(CoinTiXianActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.coinTiXianPresent = coinTiXianPresentProvider.get();
  }

  public static void injectCoinTiXianPresent(
      CoinTiXianActivity instance, Provider<CoinTiXianPresent> coinTiXianPresentProvider) {
    instance.coinTiXianPresent = coinTiXianPresentProvider.get();
  }
}
