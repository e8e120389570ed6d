/*
 * Sets BuyInFragment.buyInPresent from a Provider when the component injects the fragment.
 */
package garsaro.byw.byw.ui.fragment.buyin;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyInFragment_MembersInjector implements MembersInjector<BuyInFragment> {
  private final Provider<BuyInPresent> buyInPresentProvider;

  public BuyInFragment_MembersInjector(Provider<BuyInPresent> buyInPresentProvider) {
    assert buyInPresentProvider != null;
    this.buyInPresentProvider = buyInPresentProvider;
  }

  public static MembersInjector<BuyInFragment> create(
      Provider<BuyInPresent> buyInPresentProvider) {
    return new BuyInFragment_MembersInjector(buyInPresentProvider);
  }

  @Override
  public void injectMembers(BuyInFragment instance) {
    if (instance == null) {
      // injectMembers rejects null, but the static injectBuyInPresent below does not check it.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.buyInPresent = buyInPresentProvider.get();
  }

  public static void injectBuyInPresent(
      BuyInFragment instance, Provider<BuyInPresent> buyInPresentProvider) {
    // Each call asks the provider again; whether that gives a fresh presenter depends on the
    // provider's scope.
    instance.buyInPresent = buyInPresentProvider.get();
  }
}
