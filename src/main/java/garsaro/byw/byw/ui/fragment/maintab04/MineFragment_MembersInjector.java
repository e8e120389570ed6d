/*
 * Dagger member injector that fills a MineFragment's minePresent field from a Provider kept since
 * construction. injectMembers is the instance path and rejects a null fragment, while the static
 * helper does the same assignment with a provider the caller passes in.
 */
package garsaro.byw.byw.ui.fragment.maintab04;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
    private final Provider<MinePresent> minePresentProvider;

    public MineFragment_MembersInjector(Provider<MinePresent> minePresentProvider) {
        assert minePresentProvider != null;
        this.minePresentProvider = minePresentProvider;
    }

    public static MembersInjector<MineFragment> create(Provider<MinePresent> minePresentProvider) {
        return new MineFragment_MembersInjector(minePresentProvider);
    }

    @Override
    public void injectMembers(MineFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each injection calls get() again, so whether the fragment receives a new MinePresent
            // or a shared one depends on how the provider is bound.
            instance.minePresent = this.minePresentProvider.get();
        }
    }

    /**
     * This path has no null check, so a null instance fails with a plain NullPointerException on
     * the field write.
     */
    public static void injectMinePresent(MineFragment instance, Provider<MinePresent> minePresentProvider) {
        instance.minePresent = minePresentProvider.get();
    }
}
