/*
 * Builds RmbTiXainPresent objects for the injector. get() constructs one around the Context taken
 * from its provider. It then passes the object to the members injector, so field injection runs
 * before the object is returned. create() is the static way to wire in both dependencies.
 */
package garsaro.byw.byw.ui.activity.rmbtixian;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RmbTiXainPresent_Factory implements Factory<RmbTiXainPresent>
{
	private final MembersInjector<RmbTiXainPresent> rmbTiXainPresentMembersInjector;
	private final Provider<Context> mContextProvider;

	public RmbTiXainPresent_Factory(MembersInjector<RmbTiXainPresent> rmbTiXainPresentMembersInjector, Provider<Context> mContextProvider) {
		// Java assertions are off unless the VM enables them, so a null argument usually gets past
		// these checks and only fails later inside get().
		assert rmbTiXainPresentMembersInjector != null;
		this.rmbTiXainPresentMembersInjector = rmbTiXainPresentMembersInjector;
		assert mContextProvider != null;
		this.mContextProvider = mContextProvider;
	}

	@Override
	public RmbTiXainPresent get() {
		// Field injection runs only after the constructor, so injected fields are still null
		// inside the RmbTiXainPresent constructor.
		return MembersInjectors.injectMembers(rmbTiXainPresentMembersInjector, new RmbTiXainPresent(mContextProvider.get()));
	}

	public static Factory<RmbTiXainPresent> create(MembersInjector<RmbTiXainPresent> rmbTiXainPresentMembersInjector, Provider<Context> mContextProvider) { return new RmbTiXainPresent_Factory(rmbTiXainPresentMembersInjector, mContextProvider); }
}
