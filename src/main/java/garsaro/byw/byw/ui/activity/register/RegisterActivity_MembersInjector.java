/*
 * Fills the registerPresent field of a RegisterActivity from a Provider of RegisterPresent,
 * following Dagger's MembersInjector contract. create wraps a provider in a new injector, and
 * injectRegisterPresent sets the same field on one given instance but skips the null check.
 */
package garsaro.byw.byw.ui.activity.register;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector
    implements MembersInjector<RegisterActivity> {
  private final Provider<RegisterPresent> registerPresentProvider;

  public RegisterActivity_MembersInjector(Provider<RegisterPresent> registerPresentProvider) {
    assert registerPresentProvider != null;
    this.registerPresentProvider = registerPresentProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<RegisterPresent> registerPresentProvider) {
    return new RegisterActivity_MembersInjector(registerPresentProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether the activity gets a fresh or a shared
    // presenter depends on how that provider is scoped.
    instance.registerPresent = registerPresentProvider.get();
  }

  public static void injectRegisterPresent(
      RegisterActivity instance, Provider<RegisterPresent> registerPresentProvider) {
    instance.registerPresent = registerPresentProvider.get();
  }
}
