package app.bills.fragment;

import app.coroutines.DispatchingAction;

import aa0.g0_2;

import androidx.fragment.app.t0_2;
import androidx.fragment.app.u_2;
import androidx.lifecycle.z0_2;

import app.koin.KoinActivityBase;
import app.pago.ui.components.PagoTextView;
import app.ui.callbacks2.ActivityResultHandler;
import app.util5.LazyFactories;

import barcode.ViewModelInitializer;

import providers.MultiCaseLambda;

import app.lazy.g_2;
import app.lazy.h_2;

public final class BillsFragment extends KoinActivityBase {
    /**
     * Registered in a field initializer so the launcher exists before the fragment is created, as
     * the AndroidX activity-result API requires.
     */
    public final u_2 resultLauncher = (u_2) registerForActivityResult(new t0_2(4), new ActivityResultHandler(this, 5));
    public final Object accountLazy;
    public final Object billsViewModelLazy;

    public BillsFragment() {
        super(true);
        // The account lazy and the view-model lazy each get their own provider (variant 0 and
        // variant 1) but share one lazy mode.
        BillsFragmentProvider contextProvider = new BillsFragmentProvider(this, 0);
        h_2 lazyMode = h_2.NONE;
        this.accountLazy = LazyFactories.createLazy(lazyMode, new MultiCaseLambda(this, 2, contextProvider));
        DispatchingAction routePayload = new DispatchingAction(this, 8);
        BillsFragmentProvider provider = new BillsFragmentProvider(this, 1);
        this.billsViewModelLazy = LazyFactories.createLazy(lazyMode, new ViewModelInitializer(this, provider, routePayload, 3));
    }

    @Override
    public final void setupContent() {
        ((PagoTextView) getBinding().textView).setVisibility(8);
        g0_2.y(z0_2.h(S0()), null, new BillsFragmentSuspendLambda(this, null, 5), 3);
    }

    public final BillBottomSheetViewModel getViewModel() {
        return (BillBottomSheetViewModel) ((g_2) this.billsViewModelLazy).getValue();
    }
}
