/*
 * Hands a ChangePwdActivity its presenter by assigning the changePwdPresent field from a provider,
 * so the activity never builds one itself. Each injection calls the provider's get again; whether
 * that yields a shared instance depends on the provider.
 */
package garsaro.byw.byw.ui.activity.findpwd;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePwdActivity_MembersInjector implements MembersInjector<ChangePwdActivity> {
  private final Provider<ChangePwdPresent> changePwdPresentProvider;

  public ChangePwdActivity_MembersInjector(Provider<ChangePwdPresent> changePwdPresentProvider) {
    assert changePwdPresentProvider != null;
    this.changePwdPresentProvider = changePwdPresentProvider;
  }

  public static MembersInjector<ChangePwdActivity> create(
      Provider<ChangePwdPresent> changePwdPresentProvider) {
    return new ChangePwdActivity_MembersInjector(changePwdPresentProvider);
  }

  @Override
  public void injectMembers(ChangePwdActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.changePwdPresent = changePwdPresentProvider.get();
  }

  public static void injectChangePwdPresent(
      ChangePwdActivity instance, Provider<ChangePwdPresent> changePwdPresentProvider) {
    // Unlike injectMembers there is no null check here, so a null activity fails with a plain
    // NullPointerException on the assignment.
    instance.changePwdPresent = changePwdPresentProvider.get();
  }
}
