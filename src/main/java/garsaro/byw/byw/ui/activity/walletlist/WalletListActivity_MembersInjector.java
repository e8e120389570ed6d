/*
 * Puts the WalletListPresent from its provider into the walletListPresent field of a
 * WalletListActivity. Android creates activities itself, so the presenter has to arrive through
 * field injection rather than a constructor. injectMembers throws on a null activity. The static
 * injectWalletListPresent does the same assignment without that check.
 */
package garsaro.byw.byw.ui.activity.walletlist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletListActivity_MembersInjector implements MembersInjector<WalletListActivity>
{
	private final Provider<WalletListPresent> walletListPresentProvider;

	public WalletListActivity_MembersInjector(Provider<WalletListPresent> walletListPresentProvider) {
		// This assert only runs when the VM has assertions enabled. Otherwise a null provider is
		// caught only at the first injection.
		assert walletListPresentProvider != null;
		this.walletListPresentProvider = walletListPresentProvider;
	}

	public static MembersInjector<WalletListActivity> create(Provider<WalletListPresent> walletListPresentProvider) { return new WalletListActivity_MembersInjector(walletListPresentProvider); }

	@Override
	public void injectMembers(WalletListActivity instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.walletListPresent = walletListPresentProvider.get();
	}

	public static void injectWalletListPresent(WalletListActivity instance, Provider<WalletListPresent> walletListPresentProvider) {
		instance.walletListPresent = walletListPresentProvider.get();
	}
}
