/*
 * Produces WalletListPresent objects. get() first builds one around the Context from its provider.
 * It then runs the members injector on it, so api is set before the caller receives it. create()
 * is the static way to wire in both dependencies.
 */
package garsaro.byw.byw.ui.activity.walletlist;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WalletListPresent_Factory implements Factory<WalletListPresent>
{
	private final MembersInjector<WalletListPresent> walletListPresentMembersInjector;
	private final Provider<Context> mContextProvider;

	public WalletListPresent_Factory(MembersInjector<WalletListPresent> walletListPresentMembersInjector, Provider<Context> mContextProvider) {
		// Java assertions are normally disabled, so these null checks usually do nothing.
		assert walletListPresentMembersInjector != null;
		this.walletListPresentMembersInjector = walletListPresentMembersInjector;
		assert mContextProvider != null;
		this.mContextProvider = mContextProvider;
	}

	@Override
	public WalletListPresent get() {
		// The constructor runs before field injection, so api cannot be used inside the
		// WalletListPresent constructor. It is ready only once get() returns.
		return MembersInjectors.injectMembers(walletListPresentMembersInjector, new WalletListPresent(mContextProvider.get()));
	}

	public static Factory<WalletListPresent> create(MembersInjector<WalletListPresent> walletListPresentMembersInjector, Provider<Context> mContextProvider) { return new WalletListPresent_Factory(walletListPresentMembersInjector, mContextProvider); }
}
