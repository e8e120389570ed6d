/*
 * Fills the api field of an RmbTiXainPresent that already exists, using whatever instance the Api
 * provider supplies. injectMembers rejects a null target with an explicit exception. The static
 * injectApi does the same assignment for a caller that holds only the provider.
 */
package garsaro.byw.byw.ui.activity.rmbtixian;

import dagger.MembersInjector;

import garsaro.byw.byw.net.okhttp.Api;

import javax.inject.Provider;

public final class RmbTiXainPresent_MembersInjector implements MembersInjector<RmbTiXainPresent>
{
	private final Provider<Api> apiProvider;

	public RmbTiXainPresent_MembersInjector(Provider<Api> apiProvider) {
		assert apiProvider != null;
		this.apiProvider = apiProvider;
	}

	public static MembersInjector<RmbTiXainPresent> create(Provider<Api> apiProvider) { return new RmbTiXainPresent_MembersInjector(apiProvider); }

	@Override
	public void injectMembers(RmbTiXainPresent instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.api = apiProvider.get();
	}

	public static void injectApi(RmbTiXainPresent instance, Provider<Api> apiProvider) {
		instance.api = apiProvider.get();
	}
}
