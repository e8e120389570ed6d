/*
 * Supplies a RmbTiXainActivity with its RmbTiXainPresent. The constructor keeps a provider, and
 * injectMembers asks it for a presenter and stores that in the activity's rmbTiXainPresent field,
 * which must therefore be reachable from this package.
 */
package garsaro.byw.byw.ui.activity.rmbtixian;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RmbTiXainActivity_MembersInjector implements MembersInjector<RmbTiXainActivity> {
  private final Provider<RmbTiXainPresent> rmbTiXainPresentProvider;

  public RmbTiXainActivity_MembersInjector(Provider<RmbTiXainPresent> rmbTiXainPresentProvider) {
    assert rmbTiXainPresentProvider != null;
    this.rmbTiXainPresentProvider = rmbTiXainPresentProvider;
  }

  public static MembersInjector<RmbTiXainActivity> create(Provider<RmbTiXainPresent> rmbTiXainPresentProvider) {
    return new RmbTiXainActivity_MembersInjector(rmbTiXainPresentProvider);
  }

  @Override
  public void injectMembers(RmbTiXainActivity instance) {
    // A null activity fails fast with NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.rmbTiXainPresent = rmbTiXainPresentProvider.get();
  }

  public static void injectRmbTiXainPresent(RmbTiXainActivity instance, Provider<RmbTiXainPresent> rmbTiXainPresentProvider) {
    instance.rmbTiXainPresent = rmbTiXainPresentProvider.get();
  }
}
