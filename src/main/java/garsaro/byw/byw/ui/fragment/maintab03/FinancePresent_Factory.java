/*
 * Builds FinancePresent instances for injection. Get() constructs one with a Context from its
 * provider, then passes it through the members injector so its api field is set before it is
 * returned.
 */
package garsaro.byw.byw.ui.fragment.maintab03;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FinancePresent_Factory implements Factory<FinancePresent> {
  private final MembersInjector<FinancePresent> financePresentMembersInjector;
  private final Provider<Context> mContextProvider;

  public FinancePresent_Factory(
      MembersInjector<FinancePresent> financePresentMembersInjector,
      Provider<Context> mContextProvider) {
    // Like the check below, this runs only with assertions enabled.
    assert financePresentMembersInjector != null;
    this.financePresentMembersInjector = financePresentMembersInjector;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public FinancePresent get() {
    // Construction comes before field injection, so api is still null while the FinancePresent
    // constructor runs; each get() call creates a new instance.
    return MembersInjectors.injectMembers(
        financePresentMembersInjector, new FinancePresent(mContextProvider.get()));
  }

  public static Factory<FinancePresent> create(
      MembersInjector<FinancePresent> financePresentMembersInjector,
      Provider<Context> mContextProvider) {
    return new FinancePresent_Factory(financePresentMembersInjector, mContextProvider);
  }
}
