/*
 * Builds RegisterPresent instances in two steps: the constructor receives a Context from
 * mContextProvider, then the members injector fills field-injected members such as api. Each get
 * call repeats both steps and caches nothing, so every call yields a newly built presenter; create
 * is the static way to build the factory.
 */
package garsaro.byw.byw.ui.activity.register;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RegisterPresent_Factory implements Factory<RegisterPresent> {
  private final MembersInjector<RegisterPresent> registerPresentMembersInjector;

  private final Provider<Context> mContextProvider;

  public RegisterPresent_Factory(
      MembersInjector<RegisterPresent> registerPresentMembersInjector,
      Provider<Context> mContextProvider) {
    assert registerPresentMembersInjector != null;
    this.registerPresentMembersInjector = registerPresentMembersInjector;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public RegisterPresent get() {
    // Construction has to come first because field injection needs an existing object; get returns
    // the instance after injection.
    return MembersInjectors.injectMembers(
        registerPresentMembersInjector, new RegisterPresent(mContextProvider.get()));
  }

  public static Factory<RegisterPresent> create(
      MembersInjector<RegisterPresent> registerPresentMembersInjector,
      Provider<Context> mContextProvider) {
    return new RegisterPresent_Factory(registerPresentMembersInjector, mContextProvider);
  }
}
