/*
 * Hosts the bills screen. At construction it registers an activity-result launcher and sets up two
 * lazily built objects. On setupContent it hides the title and starts BillsFragmentSuspendLambda
 * kind 5 in the view lifecycle scope. getViewModel reaches the bottom-sheet view model, and its
 * first call runs the ViewModelInitializer.
 */
package app.bills.fragment;

import android.view.View;
import app.coroutines.DispatchingAction;

import kotlinx.coroutines.BuildersKt;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwnerKt;

import app.koin.KoinActivityBase;
import app.pago.ui.components.PagoTextView;
import app.ui.callbacks2.ActivityResultHandler;
import app.util5.LazyFactories;

import barcode.ViewModelInitializer;

import providers.MultiCaseLambda;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class BillsFragment extends KoinActivityBase {
    /**
     * Registered in a field initializer so that registration happens during construction, which
     * registerForActivityResult requires to come before the host is created. Results go to
     * ActivityResultHandler kind 5.
     */
    public final ActivityResultLauncher resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (ActivityResultCallback) new ActivityResultHandler(this, 5));
    public final Object accountLazy;
    public final Object billsViewModelLazy;

    public BillsFragment() {
        super(true);
        BillsFragmentProvider contextProvider = new BillsFragmentProvider(this, 0);
        // NONE mode skips locking, so both lazies must be read from one thread; concurrent first
        // reads could build a value twice.
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.NONE;
        this.accountLazy = LazyFactories.createLazy(lazyMode, new MultiCaseLambda(this, 2, contextProvider));
        DispatchingAction routePayload = new DispatchingAction(this, 8);
        BillsFragmentProvider provider = new BillsFragmentProvider(this, 1);
        this.billsViewModelLazy = LazyFactories.createLazy(lazyMode, new ViewModelInitializer(this, provider, routePayload, 3));
    }

    @Override
    public final void setupContent() {
        ((PagoTextView) getBinding().titleView).setVisibility(View.GONE);
        // Uses the view's lifecycle owner rather than the host's, so the launched job is cancelled
        // when the view is destroyed. getViewLifecycleOwner needs the view to exist, so
        // setupContent must run after the view is created.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BillsFragmentSuspendLambda(this, null, 5));
    }

    /**
     * Casts the stored field back to Lazy. The first call builds the view model through
     * ViewModelInitializer kind 3 with provider kind 1; later calls return that same instance.
     */
    public final BillBottomSheetViewModel getViewModel() {
        return (BillBottomSheetViewModel) ((Lazy) this.billsViewModelLazy).getValue();
    }
}
