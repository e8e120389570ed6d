/*
 * Supplies a SellOutFragment with its SellOutPresent by writing the fragment's field directly from
 * a Provider, so that field must stay visible to this package.
 */
package garsaro.byw.byw.ui.fragment.sellout;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellOutFragment_MembersInjector implements MembersInjector<SellOutFragment> {
  private final Provider<SellOutPresent> sellOutPresentProvider;

  public SellOutFragment_MembersInjector(Provider<SellOutPresent> sellOutPresentProvider) {
    assert sellOutPresentProvider != null;
    this.sellOutPresentProvider = sellOutPresentProvider;
  }

  public static MembersInjector<SellOutFragment> create(
      Provider<SellOutPresent> sellOutPresentProvider) {
    return new SellOutFragment_MembersInjector(sellOutPresentProvider);
  }

  @Override
  public void injectMembers(SellOutFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every call, so whether fragments share one presenter depends
    // on how that provider is scoped.
    instance.sellOutPresent = sellOutPresentProvider.get();
  }

  /**
   * This static form does the same assignment without an injector instance, but it skips the null
   * check, so a null instance fails with a plain NullPointerException.
   */
  public static void injectSellOutPresent(
      SellOutFragment instance, Provider<SellOutPresent> sellOutPresentProvider) {
    instance.sellOutPresent = sellOutPresentProvider.get();
  }
}
