/*
 * Builds HistoryPresent instances for Dagger: each get() constructs one with a Context from its
 * provider, then runs the members injector to fill its injected fields, such as api.
 */
package garsaro.byw.byw.ui.fragment.history;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HistoryPresent_Factory implements Factory<HistoryPresent> {
  private final MembersInjector<HistoryPresent> historyPresentMembersInjector;
  private final Provider<Context> mContextProvider;

  public HistoryPresent_Factory(
      MembersInjector<HistoryPresent> historyPresentMembersInjector,
      Provider<Context> mContextProvider) {

    // These asserts reject null arguments only when Java assertions are enabled.
    assert historyPresentMembersInjector != null;
    this.historyPresentMembersInjector = historyPresentMembersInjector;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public HistoryPresent get() {
    // Construction comes before member injection, so api is still unset while the constructor
    // runs.
    return MembersInjectors.injectMembers(
        historyPresentMembersInjector, new HistoryPresent(mContextProvider.get()));
  }

  public static Factory<HistoryPresent> create(
      MembersInjector<HistoryPresent> historyPresentMembersInjector,
      Provider<Context> mContextProvider) {
    return new HistoryPresent_Factory(historyPresentMembersInjector, mContextProvider);
  }
}
