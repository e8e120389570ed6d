/*
 * Fills RechargeActivity's rechargePresent field from a Provider. The field is package-visible so
 * that this class can set it directly.
 */
package garsaro.byw.byw.ui.activity.recharge;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeActivity_MembersInjector implements MembersInjector<RechargeActivity> {
  private final Provider<RechargePresent> rechargePresentProvider;

  public RechargeActivity_MembersInjector(Provider<RechargePresent> rechargePresentProvider) {  
    assert rechargePresentProvider != null;
    this.rechargePresentProvider = rechargePresentProvider;
  }

  public static MembersInjector<RechargeActivity> create(Provider<RechargePresent> rechargePresentProvider) {  
      return new RechargeActivity_MembersInjector(rechargePresentProvider);
  }

  @Override
  public void injectMembers(RechargeActivity instance) {  
    // A null target is rejected here. The static injectRechargePresent has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() again for each activity injected. Whether this returns a shared presenter
    // depends on the provider's scope.
    instance.rechargePresent = rechargePresentProvider.get();
  }

  public static void injectRechargePresent(RechargeActivity instance, Provider<RechargePresent> rechargePresentProvider) {  
    instance.rechargePresent = rechargePresentProvider.get();
  }
}
