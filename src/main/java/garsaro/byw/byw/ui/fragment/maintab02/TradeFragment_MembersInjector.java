/*
 * Fills the fragment's presenter field from a provider, either through an instance built around
 * that provider or through a static helper that takes both.
 */
package garsaro.byw.byw.ui.fragment.maintab02;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns tradePresent directly, so that field must stay non-private.
 */
public final class TradeFragment_MembersInjector implements MembersInjector<TradeFragment> {
  private final Provider<TradePresent> tradePresentProvider;

  public TradeFragment_MembersInjector(Provider<TradePresent> tradePresentProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider fails later, at
    // injection.
    assert tradePresentProvider != null;
    this.tradePresentProvider = tradePresentProvider;
  }

  public static MembersInjector<TradeFragment> create(
      Provider<TradePresent> tradePresentProvider) {
    return new TradeFragment_MembersInjector(tradePresentProvider);
  }

  @Override
  public void injectMembers(TradeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again; whether the same presenter comes back depends on the
    // provider's scope.
    instance.tradePresent = tradePresentProvider.get();
  }

  public static void injectTradePresent(
      TradeFragment instance, Provider<TradePresent> tradePresentProvider) {
    // Unlike injectMembers there is no explicit null check, so a null instance fails with a bare
    // NullPointerException.
    instance.tradePresent = tradePresentProvider.get();
  }
}
