/*
 * Builds a RechargePresent in two steps. It first calls the constructor with the context from
 * mContextProvider, then fills the @Inject fields, such as api, through the members injector. The
 * constructor must run first, because the injector needs an existing instance to set fields on.
 */
package garsaro.byw.byw.ui.activity.recharge;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RechargePresent_Factory implements Factory<RechargePresent> {
  private final MembersInjector<RechargePresent> rechargePresentMembersInjector;
  private final Provider<Context> mContextProvider;

  public RechargePresent_Factory(MembersInjector<RechargePresent> rechargePresentMembersInjector, Provider<Context> mContextProvider) {  
    // These asserts only take effect when assertions are enabled at runtime. Otherwise null
    // arguments are stored without complaint.
    assert rechargePresentMembersInjector != null;
    this.rechargePresentMembersInjector = rechargePresentMembersInjector;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public RechargePresent get() {  
    // Each call to get() builds a new instance.
    return MembersInjectors.injectMembers(rechargePresentMembersInjector, new RechargePresent(mContextProvider.get()));
  }

  public static Factory<RechargePresent> create(MembersInjector<RechargePresent> rechargePresentMembersInjector, Provider<Context> mContextProvider) {  
    return new RechargePresent_Factory(rechargePresentMembersInjector, mContextProvider);
  }
}
