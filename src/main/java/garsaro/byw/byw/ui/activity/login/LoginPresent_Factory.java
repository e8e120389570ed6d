/*
 * Creates a LoginPresent in two steps. The constructor gets the activity Context from its
 * provider, and then the members injector sets the api field on the new object before it is
 * returned. Each get() builds a new presenter.
 */
package garsaro.byw.byw.ui.activity.login;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginPresent_Factory implements Factory<LoginPresent> {
    private final MembersInjector<LoginPresent> loginPresentMembersInjector;
    private final Provider<Context> mContextProvider;

    public LoginPresent_Factory(
            MembersInjector<LoginPresent> loginPresentMembersInjector,
            Provider<Context> mContextProvider) {
        // These null checks run only when Java assertions are enabled.
        assert loginPresentMembersInjector != null;
        this.loginPresentMembersInjector = loginPresentMembersInjector;
        assert mContextProvider != null;
        this.mContextProvider = mContextProvider;
    }

    @Override
    public LoginPresent get() {
        // Because api is set only after the constructor returns, the LoginPresent constructor
        // cannot use api.
        return MembersInjectors.injectMembers(
                loginPresentMembersInjector, new LoginPresent(mContextProvider.get()));
    }

    public static Factory<LoginPresent> create(
            MembersInjector<LoginPresent> loginPresentMembersInjector,
            Provider<Context> mContextProvider) {
        return new LoginPresent_Factory(loginPresentMembersInjector, mContextProvider);
    }
}
