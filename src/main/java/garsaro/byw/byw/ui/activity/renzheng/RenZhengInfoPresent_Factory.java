/*
 * Creates each RenZhengInfoPresent by first calling its constructor with a Context from
 * mContextProvider, then running the members injector to fill field-injected members such as api.
 * Nothing is cached here, so every get call builds and injects a new presenter; create is the
 * static way to build the factory.
 */
package garsaro.byw.byw.ui.activity.renzheng;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RenZhengInfoPresent_Factory implements Factory<RenZhengInfoPresent> {
  private final MembersInjector<RenZhengInfoPresent> renZhengInfoPresentMembersInjector;

  private final Provider<Context> mContextProvider;

  public RenZhengInfoPresent_Factory(
      MembersInjector<RenZhengInfoPresent> renZhengInfoPresentMembersInjector,
      Provider<Context> mContextProvider) {
    assert renZhengInfoPresentMembersInjector != null;
    this.renZhengInfoPresentMembersInjector = renZhengInfoPresentMembersInjector;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public RenZhengInfoPresent get() {
    // Construction has to come before injection because field injection needs an existing object;
    // the injected instance is what get returns.
    return MembersInjectors.injectMembers(
        renZhengInfoPresentMembersInjector, new RenZhengInfoPresent(mContextProvider.get()));
  }

  public static Factory<RenZhengInfoPresent> create(
      MembersInjector<RenZhengInfoPresent> renZhengInfoPresentMembersInjector,
      Provider<Context> mContextProvider) {
    return new RenZhengInfoPresent_Factory(renZhengInfoPresentMembersInjector, mContextProvider);
  }
}
