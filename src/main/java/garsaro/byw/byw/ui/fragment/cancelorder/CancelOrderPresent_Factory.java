/*
 * Dagger factory that builds a CancelOrderPresent. It calls the constructor with the Context from
 * its provider, then runs the members injector to set api. get() makes a new instance on every
 * call; any sharing comes from scoping outside this class.
 */
package garsaro.byw.byw.ui.fragment.cancelorder;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CancelOrderPresent_Factory implements Factory<CancelOrderPresent> {
    private final MembersInjector<CancelOrderPresent> cancelOrderPresentMembersInjector;
    private final Provider<Context> mContextProvider;

    public CancelOrderPresent_Factory(MembersInjector<CancelOrderPresent> cancelOrderPresentMembersInjector, Provider<Context> mContextProvider) {
        assert cancelOrderPresentMembersInjector != null;
        this.cancelOrderPresentMembersInjector = cancelOrderPresentMembersInjector;
        // As above, these asserts check only when assertions are enabled.
        assert mContextProvider != null;
        this.mContextProvider = mContextProvider;
    }

    @Override
    public CancelOrderPresent get() {
        // Construct first, then inject. MembersInjectors.injectMembers returns the same instance
        // with api set.
        return MembersInjectors.injectMembers(this.cancelOrderPresentMembersInjector, new CancelOrderPresent(this.mContextProvider.get()));
    }

    public static Factory<CancelOrderPresent> create(MembersInjector<CancelOrderPresent> cancelOrderPresentMembersInjector, Provider<Context> mContextProvider) {
        return new CancelOrderPresent_Factory(cancelOrderPresentMembersInjector, mContextProvider);
    }
}
