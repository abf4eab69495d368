/*
 * A no-argument callback that works on the owning fragment's BalanceViewModel. Mode 0 calls retry,
 * and any other mode first calls setAll(Boolean.TRUE) on the cached consent-cookies response and
 * then retries. Both branches return Unit.INSTANCE.
 */
package app.dispatch2;

import app.switches.GaldeNorConsentCookiesResponse;

import kotlin.jvm.functions.Function0;

import galdenor.balance.BalanceViewModel;

import kotlin.Unit;

public final class DispatchAction implements Function0 {
    public final int mode;

    /**
     * The view model is fetched from this fragment on every invoke, not at construction.
     */
    public final ConsentCookiesListFragment owner;

    public DispatchAction(ConsentCookiesListFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        // Function0 needs a return value, so each branch returns this Unit.
        Unit unit = Unit.INSTANCE;
        ConsentCookiesListFragment owner = this.owner;
        switch (mode) {
            case 0:
            {
                int defaultValue = ConsentCookiesListFragment.DEFAULT_VALUE;
                BalanceViewModel viewModel =
                        owner.getViewModel();
                viewModel.retry();
                return unit;
            }
            default:
            {
                int defaultValue = ConsentCookiesListFragment.DEFAULT_VALUE;
                BalanceViewModel viewModel = owner.getViewModel();
                GaldeNorConsentCookiesResponse presenter = viewModel.getCachedResult();
                // With no cached response there is nothing to update, so retry is skipped too and
                // the callback does nothing.
                if (presenter != null) {
                    Boolean bool = Boolean.TRUE;
                    presenter.setAll(bool);
                    viewModel.retry();
                }
                return unit;
            }
        }
    }
}
