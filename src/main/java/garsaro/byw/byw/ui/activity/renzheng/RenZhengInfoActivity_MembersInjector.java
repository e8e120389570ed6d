/*
 * Gives a RenZhengInfoActivity its presenter by setting the renZhengInfoPresent field from a
 * Provider, following Dagger's MembersInjector contract. create wraps a provider in a new
 * injector, and the static injectRenZhengInfoPresent sets the field on one instance directly.
 */
package garsaro.byw.byw.ui.activity.renzheng;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RenZhengInfoActivity_MembersInjector
    implements MembersInjector<RenZhengInfoActivity> {
  private final Provider<RenZhengInfoPresent> renZhengInfoPresentProvider;

  public RenZhengInfoActivity_MembersInjector(
      Provider<RenZhengInfoPresent> renZhengInfoPresentProvider) {
    // This assert runs only when assertions are enabled; otherwise a null provider shows up later,
    // when injectMembers calls get.
    assert renZhengInfoPresentProvider != null;
    this.renZhengInfoPresentProvider = renZhengInfoPresentProvider;
  }

  public static MembersInjector<RenZhengInfoActivity> create(
      Provider<RenZhengInfoPresent> renZhengInfoPresentProvider) {
    return new RenZhengInfoActivity_MembersInjector(renZhengInfoPresentProvider);
  }

  @Override
  public void injectMembers(RenZhengInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field has package visibility in the activity, which lets this class in the same package
    // assign it.
    instance.renZhengInfoPresent = renZhengInfoPresentProvider.get();
  }

  public static void injectRenZhengInfoPresent(
      RenZhengInfoActivity instance, Provider<RenZhengInfoPresent> renZhengInfoPresentProvider) {
    instance.renZhengInfoPresent = renZhengInfoPresentProvider.get();
  }
}
