/*
 * Sets the api field of an existing WalletListPresent from the Api provider. injectMembers throws
 * on a null target. The static injectApi does the same assignment for a caller that holds only the
 * provider.
 */
package garsaro.byw.byw.ui.activity.walletlist;

import dagger.MembersInjector;

import garsaro.byw.byw.net.okhttp.Api;

import javax.inject.Provider;

public final class WalletListPresent_MembersInjector implements MembersInjector<WalletListPresent>
{
	private final Provider<Api> apiProvider;

	public WalletListPresent_MembersInjector(Provider<Api> apiProvider) {
		assert apiProvider != null;
		this.apiProvider = apiProvider;
	}

	public static MembersInjector<WalletListPresent> create(Provider<Api> apiProvider) { return new WalletListPresent_MembersInjector(apiProvider); }

	@Override
	public void injectMembers(WalletListPresent instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.api = apiProvider.get();
	}

	public static void injectApi(WalletListPresent instance, Provider<Api> apiProvider) {
		instance.api = apiProvider.get();
	}
}
