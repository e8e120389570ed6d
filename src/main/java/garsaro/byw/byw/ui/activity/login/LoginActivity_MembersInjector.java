/*
 * Fills a LoginActivity's loginPresent field from a Provider. It calls get() afresh on every
 * injection, so whether activities share a presenter depends on how the provider is scoped.
 */
package garsaro.byw.byw.ui.activity.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
    private final Provider<LoginPresent> loginPresentProvider;

    public LoginActivity_MembersInjector(Provider<LoginPresent> loginPresentProvider) {
        assert loginPresentProvider != null;
        this.loginPresentProvider = loginPresentProvider;
    }

    public static MembersInjector<LoginActivity> create(
            Provider<LoginPresent> loginPresentProvider) {
        return new LoginActivity_MembersInjector(loginPresentProvider);
    }

    @Override
    public void injectMembers(LoginActivity instance) {
        // A null activity is rejected before the provider is asked for anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.loginPresent = loginPresentProvider.get();
    }

    /**
     * A static variant with no null check; a null instance fails on the field write instead.
     */
    public static void injectLoginPresent(
            LoginActivity instance, Provider<LoginPresent> loginPresentProvider) {
        instance.loginPresent = loginPresentProvider.get();
    }
}
