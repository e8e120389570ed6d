/*
 * Dagger members injector that fills CancelOrderFragment.cancelOrderPresent from a Provider. Each
 * injectMembers call takes a fresh get() from the provider, so whether fragments share a presenter
 * depends on that provider's scope.
 */
package garsaro.byw.byw.ui.fragment.cancelorder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CancelOrderFragment_MembersInjector implements MembersInjector<CancelOrderFragment> {
    private final Provider<CancelOrderPresent> cancelOrderPresentProvider;

    public CancelOrderFragment_MembersInjector(Provider<CancelOrderPresent> cancelOrderPresentProvider) {
        // The assert checks only when Java assertions are enabled; otherwise a null provider is
        // stored as is.
        assert cancelOrderPresentProvider != null;
        this.cancelOrderPresentProvider = cancelOrderPresentProvider;
    }

    public static MembersInjector<CancelOrderFragment> create(Provider<CancelOrderPresent> cancelOrderPresentProvider) {
        return new CancelOrderFragment_MembersInjector(cancelOrderPresentProvider);
    }

    @Override
    public void injectMembers(CancelOrderFragment instance) {
        // A null fragment fails here with a message, before the provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.cancelOrderPresent = this.cancelOrderPresentProvider.get();
        }
    }

    /**
     * Same assignment as injectMembers, but without the null check on instance.
     */
    public static void injectCancelOrderPresent(CancelOrderFragment instance, Provider<CancelOrderPresent> cancelOrderPresentProvider) {
        instance.cancelOrderPresent = cancelOrderPresentProvider.get();
    }
}
