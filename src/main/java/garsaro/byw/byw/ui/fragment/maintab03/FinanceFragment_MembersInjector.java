/*
 * Fills a FinanceFragment's financePresent field from a Provider of FinancePresent. Both
 * injectMembers and the static injectFinancePresent write the provider's get() result directly
 * into that field, so the field has to stay visible within this package.
 */
package garsaro.byw.byw.ui.fragment.maintab03;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinanceFragment_MembersInjector
    implements MembersInjector<FinanceFragment> {
  private final Provider<FinancePresent> financePresentProvider;

  public FinanceFragment_MembersInjector(Provider<FinancePresent> financePresentProvider) {
    // This null check runs only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later at get().
    assert financePresentProvider != null;
    this.financePresentProvider = financePresentProvider;
  }

  public static MembersInjector<FinanceFragment> create(
      Provider<FinancePresent> financePresentProvider) {
    return new FinanceFragment_MembersInjector(financePresentProvider);
  }

  @Override
  public void injectMembers(FinanceFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.financePresent = financePresentProvider.get();
  }

  /**
   * Static form that takes the provider as an argument instead of from a field; a null instance
   * fails with a plain NullPointerException at the field write, not the descriptive one above.
   */
  public static void injectFinancePresent(
      FinanceFragment instance, Provider<FinancePresent> financePresentProvider) {
    instance.financePresent = financePresentProvider.get();
  }
}
