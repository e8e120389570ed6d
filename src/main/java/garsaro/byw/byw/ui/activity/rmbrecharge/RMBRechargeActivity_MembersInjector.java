/*
 * Sets the activity's injected presenter field from a Provider, either through an instance built
 * by create() or through the static injectRmbRechargePresent helper.
 */
package garsaro.byw.byw.ui.activity.rmbrecharge;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RMBRechargeActivity_MembersInjector 
    implements MembersInjector<RMBRechargeActivity> {
  private final Provider<RMBRechargePresent> rmbRechargePresentProvider;

  public RMBRechargeActivity_MembersInjector(
      Provider<RMBRechargePresent> rmbRechargePresentProvider) {  
    // Java assert only checks this when assertions are enabled at run time.
    assert rmbRechargePresentProvider != null;
    this.rmbRechargePresentProvider = rmbRechargePresentProvider;
  }

  public static MembersInjector<RMBRechargeActivity> create(
      Provider<RMBRechargePresent> rmbRechargePresentProvider) {  
      return new RMBRechargeActivity_MembersInjector(rmbRechargePresentProvider);
  }

  @Override
  public void injectMembers(RMBRechargeActivity instance) {
    // A null target is rejected with an exception rather than skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again; whether that yields the same presenter depends on the
    // provider's scope.
    instance.rmbRechargePresent = rmbRechargePresentProvider.get();
  }

  public static void injectRmbRechargePresent(
      RMBRechargeActivity instance,
      Provider<RMBRechargePresent> rmbRechargePresentProvider) {
    instance.rmbRechargePresent = rmbRechargePresentProvider.get();
  }
}
