/*
 * Dagger member injector that sets MinePresent's api field from an Api provider. It is the kind of
 * injector MinePresent_Factory takes and runs on each new presenter.
 */
package garsaro.byw.byw.ui.fragment.maintab04;

import dagger.MembersInjector;

import garsaro.byw.byw.net.okhttp.Api;

import javax.inject.Provider;

public final class MinePresent_MembersInjector implements MembersInjector<MinePresent> {
    private final Provider<Api> apiProvider;

    public MinePresent_MembersInjector(Provider<Api> apiProvider) {
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<MinePresent> create(Provider<Api> apiProvider) {
        return new MinePresent_MembersInjector(apiProvider);
    }

    @Override
    public void injectMembers(MinePresent instance) {
        // A null instance is rejected with a descriptive NullPointerException instead of failing
        // on the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.api = this.apiProvider.get();
        }
    }

    /**
     * Static variant that takes the provider per call. Unlike injectMembers, it does no null check
     * on instance.
     */
    public static void injectApi(MinePresent instance, Provider<Api> apiProvider) {
        instance.api = apiProvider.get();
    }
}
