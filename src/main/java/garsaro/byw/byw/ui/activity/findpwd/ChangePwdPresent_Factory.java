/*
 * Builds a ChangePwdPresent in two steps: it constructs the presenter with the Context taken from
 * one provider, then runs the members injector to fill the presenter's injected fields, such as
 * api. A fresh presenter is created on every get call.
 */
package garsaro.byw.byw.ui.activity.findpwd;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChangePwdPresent_Factory implements Factory<ChangePwdPresent> {
  private final MembersInjector<ChangePwdPresent> changePwdPresentMembersInjector;
  private final Provider<Context> mContextProvider;

  public ChangePwdPresent_Factory(
      MembersInjector<ChangePwdPresent> changePwdPresentMembersInjector,
      Provider<Context> mContextProvider) {
    assert changePwdPresentMembersInjector != null;
    this.changePwdPresentMembersInjector = changePwdPresentMembersInjector;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public ChangePwdPresent get() {
    // Construction must come first because field injection needs an existing instance; the
    // injector returns that same instance, so the caller gets the filled object.
    return MembersInjectors.injectMembers(
        changePwdPresentMembersInjector, new ChangePwdPresent(mContextProvider.get()));
  }

  public static Factory<ChangePwdPresent> create(
      MembersInjector<ChangePwdPresent> changePwdPresentMembersInjector,
      Provider<Context> mContextProvider) {
    return new ChangePwdPresent_Factory(changePwdPresentMembersInjector, mContextProvider);
  }
}
