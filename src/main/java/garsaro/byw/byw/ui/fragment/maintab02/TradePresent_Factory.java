/*
 * Builds presenters by calling the constructor with a context from one provider, then running the
 * members injector to fill the remaining fields.
 */
package garsaro.byw.byw.ui.fragment.maintab02;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TradePresent_Factory implements Factory<TradePresent> {
  private final MembersInjector<TradePresent> tradePresentMembersInjector;
  private final Provider<Context> mContextProvider;

  public TradePresent_Factory(
      MembersInjector<TradePresent> tradePresentMembersInjector,
      Provider<Context> mContextProvider) {
    // Active only with Java assertions enabled.
    assert tradePresentMembersInjector != null;
    this.tradePresentMembersInjector = tradePresentMembersInjector;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public TradePresent get() {
    // Construction comes first, so the context is there at once, while api is set only by the
    // injector afterwards; each get() returns a new presenter.
    return MembersInjectors.injectMembers(
        tradePresentMembersInjector, new TradePresent(mContextProvider.get()));
  }

  public static Factory<TradePresent> create(
      MembersInjector<TradePresent> tradePresentMembersInjector,
      Provider<Context> mContextProvider) {
    return new TradePresent_Factory(tradePresentMembersInjector, mContextProvider);
  }
}
