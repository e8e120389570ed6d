/*
 * Sets MainActivity's mainPresent from a Provider, either through injectMembers on an instance or
 * through the static injectMainPresent. The provider is checked only by assert at construction,
 * while a null instance passed to injectMembers throws NullPointerException.
 */
package garsaro.byw.byw.ui.activity.main;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresent> mainPresentProvider;

  public MainActivity_MembersInjector(Provider<MainPresent> mainPresentProvider) {
    assert mainPresentProvider != null;
    this.mainPresentProvider = mainPresentProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<MainPresent> mainPresentProvider) {
    return new MainActivity_MembersInjector(mainPresentProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider on every call, so whether presenters are shared depends on that provider.
    instance.mainPresent = mainPresentProvider.get();
  }

  public static void injectMainPresent(MainActivity instance, Provider<MainPresent> mainPresentProvider) {
    instance.mainPresent = mainPresentProvider.get();
  }
}
