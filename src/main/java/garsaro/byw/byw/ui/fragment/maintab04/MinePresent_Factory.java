/*
 * Dagger factory that builds a MinePresent in two steps. It first constructs the presenter with a
 * Context from its provider, then runs the member injector over the new object to set its injected
 * fields. The injector and the provider are both fixed at construction, and each get() call
 * returns a separate instance.
 */
package garsaro.byw.byw.ui.fragment.maintab04;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MinePresent_Factory implements Factory<MinePresent> {
    private final MembersInjector<MinePresent> minePresentMembersInjector;
    private final Provider<Context> mContextProvider;

    public MinePresent_Factory(MembersInjector<MinePresent> minePresentMembersInjector, Provider<Context> mContextProvider) {
        assert minePresentMembersInjector != null;
        this.minePresentMembersInjector = minePresentMembersInjector;
        assert mContextProvider != null;
        this.mContextProvider = mContextProvider;
    }

    @Override
    public MinePresent get() {
        MinePresent instance = new MinePresent(this.mContextProvider.get());
        // Field values are assigned only after the constructor returns, so MinePresent's
        // constructor cannot rely on injected members such as api yet.
        MembersInjectors.injectMembers(this.minePresentMembersInjector, instance);
        return instance;
    }

    public static Factory<MinePresent> create(MembersInjector<MinePresent> minePresentMembersInjector, Provider<Context> mContextProvider) {
        return new MinePresent_Factory(minePresentMembersInjector, mContextProvider);
    }
}
