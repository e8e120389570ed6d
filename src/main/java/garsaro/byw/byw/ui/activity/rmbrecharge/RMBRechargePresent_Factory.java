/*
 * Builds presenter instances. get() creates a new presenter with the Context from
 * mContextProvider, then runs the members injector to fill its injected fields before returning
 * it.
 */
package garsaro.byw.byw.ui.activity.rmbrecharge;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RMBRechargePresent_Factory implements Factory<RMBRechargePresent> {
  /**
   * Supplies the field injection, such as api, that the constructor does not perform.
   */
  private final MembersInjector<RMBRechargePresent> rMBRechargePresentMembersInjector;
  private final Provider<Context> mContextProvider;

  public RMBRechargePresent_Factory(
      MembersInjector<RMBRechargePresent> rMBRechargePresentMembersInjector,
      Provider<Context> mContextProvider) {
    assert rMBRechargePresentMembersInjector != null;
    this.rMBRechargePresentMembersInjector = rMBRechargePresentMembersInjector;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public RMBRechargePresent get() {
    // The order matters: the constructor runs first, so api is still unset inside the constructor
    // and is filled only afterwards by the members injector.
    return MembersInjectors.injectMembers(
        rMBRechargePresentMembersInjector, new RMBRechargePresent(mContextProvider.get()));
  }

  /**
   * Static entry point that wraps both dependencies in a new factory.
   */
  public static Factory<RMBRechargePresent> create(
      MembersInjector<RMBRechargePresent> rMBRechargePresentMembersInjector,
      Provider<Context> mContextProvider) {  
      return new RMBRechargePresent_Factory(rMBRechargePresentMembersInjector, mContextProvider);
  }
}
