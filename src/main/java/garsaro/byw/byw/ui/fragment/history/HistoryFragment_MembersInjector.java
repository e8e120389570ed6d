/*
 * Dagger member injector for HistoryFragment: it fills the historyPresent field from the provider
 * passed to its constructor.
 */
package garsaro.byw.byw.ui.fragment.history;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryFragment_MembersInjector implements MembersInjector<HistoryFragment> {
  private final Provider<HistoryPresent> historyPresentProvider;

  public HistoryFragment_MembersInjector(Provider<HistoryPresent> historyPresentProvider) {
    assert historyPresentProvider != null;
    this.historyPresentProvider = historyPresentProvider;
  }

  public static MembersInjector<HistoryFragment> create(
      Provider<HistoryPresent> historyPresentProvider) {
    return new HistoryFragment_MembersInjector(historyPresentProvider);
  }

  @Override
  public void injectMembers(HistoryFragment instance) {
    // A null target fails with NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.historyPresent = historyPresentProvider.get();
  }

  /**
   * Does the same assignment as injectMembers, but with no null check on the instance.
   */
  public static void injectHistoryPresent(
      HistoryFragment instance, Provider<HistoryPresent> historyPresentProvider) {
    instance.historyPresent = historyPresentProvider.get();
  }
}
