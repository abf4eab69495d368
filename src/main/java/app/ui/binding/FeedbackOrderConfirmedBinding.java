/*
 * Binds the order-confirmed sheet with its app feedback prompts, keeping the FrameLayout in slot 1
 * in step with the events LiveData of a CardsViewModel. The constructor collects 23 view slots
 * through p(), hands the typed buttons, layouts and rating divider to BottomSheetBinding, and then
 * calls n() so that a first pass is due. setViewModel() and q() record their causes as bits in
 * mDirtyFlags. f() reads and clears the bits under the lock and then gives the events LiveData to
 * BindingAdapters.bindResource.
 */
package app.ui.binding;

import app.adapters.BindingAdapters;
import app.checkout.CardsViewModel;

import com.jalvedex.ro.solde.common.models.ResourceWrapper;

public final class FeedbackOrderConfirmedBinding extends BottomSheetBinding  {

    /**
     * Starts at all ones, but the constructor's n() call replaces that with 4 before any pass. Bit
     * 0x1 marks an events change, 0x2 a new view model, and 0x4 a request from n().
     */
    public long mDirtyFlags = -1L;
    /**
     * Taken from slot 1, this is the target view that f() passes to bindResource.
     */
    public final android.widget.FrameLayout mboundView0;
    /**
     * Covers slots 2 to 22. Slots 0 and 1 have no entry here, yet the constructor reads them from
     * bindings.
     */
    public static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static  {
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(com.upromania.galdenor.R.id.tvOrderTitle, 2);
        VIEWS_WITH_IDS.put(com.upromania.galdenor.R.id.ivOrderConfirmed, 3);
        VIEWS_WITH_IDS.put(com.upromania.galdenor.R.id.tvOrderConfirmedTitle, 4);
        VIEWS_WITH_IDS.put(com.upromania.galdenor.R.id.tvOrderConfirmedSubtitle, 5);
        VIEWS_WITH_IDS.put(com.upromania.galdenor.R.id.vDividerRating, 6);
        VIEWS_WITH_IDS.put(com.upromania.galdenor.R.id.clAppFeedbackStart, 7);
        VIEWS_WITH_IDS.put(com.upromania.galdenor.R.id.tvAppFeedbackStartTitle, 8);
        VIEWS_WITH_IDS.put(com.upromania.galdenor.R.id.btnAppFeedbackStartPositive, 9);
        VIEWS_WITH_IDS.put(com.upromania.galdenor.R.id.btnAppFeedbackStartNegative, 10);
        VIEWS_WITH_IDS.put(com.upromania.galdenor.R.id.clAppFeedbackStoreReview, 11);
        VIEWS_WITH_IDS.put(com.upromania.galdenor.R.id.tvAppFeedbackStoreReviewTitle, 12);
        VIEWS_WITH_IDS.put(com.upromania.galdenor.R.id.btnAppFeedbackStoreReviewPositive, 13);
        VIEWS_WITH_IDS.put(com.upromania.galdenor.R.id.btnAppFeedbackStoreReviewNegative, 14);
        VIEWS_WITH_IDS.put(com.upromania.galdenor.R.id.clAppFeedbackEmail, 15);
        VIEWS_WITH_IDS.put(com.upromania.galdenor.R.id.tvAppFeedbackEmailTitle, 16);
        VIEWS_WITH_IDS.put(com.upromania.galdenor.R.id.btnAppFeedbackEmailPositive, 17);
        VIEWS_WITH_IDS.put(com.upromania.galdenor.R.id.btnAppFeedbackEmailNegative, 18);
        VIEWS_WITH_IDS.put(com.upromania.galdenor.R.id.barrierFeedback, 19);
        VIEWS_WITH_IDS.put(com.upromania.galdenor.R.id.btnCheckoutOrderConfirmationClose, 20);
        VIEWS_WITH_IDS.put(com.upromania.galdenor.R.id.cvClose, 21);
        VIEWS_WITH_IDS.put(com.upromania.galdenor.R.id.btnClose, 22);
    }


    public FeedbackOrderConfirmedBinding(android.view.View root) {
        // 23 is one more than 22, the highest slot number used in this class.
        this(root, androidx.databinding.ViewDataBinding.p(root, 23, null, VIEWS_WITH_IDS));
    }
    private FeedbackOrderConfirmedBinding(android.view.View root, Object[] bindings) {
            // No data binding component is passed. The slot order must follow BottomSheetBinding's
            // parameter order, from slot 18 first to slot 6, vDividerRating, last.
            super(null, root, (com.jalvedex.ro.solde.galdenor.ui.components.KeysButton) bindings[18]
            , (com.jalvedex.ro.solde.galdenor.ui.components.KeysButton) bindings[17]
            , (com.jalvedex.ro.solde.galdenor.ui.components.KeysButton) bindings[10]
            , (com.jalvedex.ro.solde.galdenor.ui.components.KeysButton) bindings[9]
            , (com.jalvedex.ro.solde.galdenor.ui.components.KeysButton) bindings[14]
            , (com.jalvedex.ro.solde.galdenor.ui.components.KeysButton) bindings[13]
            , (com.jalvedex.ro.solde.galdenor.ui.components.KeysButton) bindings[20]
            , (com.jalvedex.ro.solde.ui.views.ThrottleImageButton) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView) bindings[12]
            , (android.view.View) bindings[6]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[1];
        this.mboundView0.setTag(null);
        v(root);
        // Runs after every field is assigned, because f() reads mboundView0 and viewModel.
        n();
    }

    @Override
    public final void n() {
        synchronized(this) {
                // Replaces the initial all-ones value and any pending bits with 4, which still
                // passes the 0x7 test in f().
                mDirtyFlags = 4;
        }
        s();
    }

    @Override
    public final boolean l() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean w(int variableId, Object variable) {
        setViewModel((CardsViewModel) variable);
        return true;
    }

    @Override
    public final void setViewModel(CardsViewModel ViewModel) {
        // A null view model is accepted, and f() then passes a null LiveData on.
        this.viewModel = ViewModel;
        synchronized(this) {
            // For example, from 0 this gives 0x2, so the next f() rereads events from the new view
            // model.
            mDirtyFlags |= 0x2L;
        }
        c(18);
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Only local field id 0 is observed: the events LiveData registered in f().
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEvents((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEvents(androidx.lifecycle.LiveData ViewModelEvents, int fieldId) {
        // Property id 0 sets bit 0x1 and returns true. Other ids leave the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void f() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so bits set during this pass wait
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData viewModelEvents = null;
        CardsViewModel viewModel = this.viewModel;

        // Any of the three bits triggers the same full reread of viewModel.events.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.events
                    viewModelEvents = viewModel.events;
                }
                // Id 0 ties this LiveData to the case 0 branch of q().
                x(0, viewModelEvents);


                if (viewModelEvents != null) {
                    // read viewModel.events.value
                    ResourceWrapper viewModelEventsValue = (ResourceWrapper) viewModelEvents.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Receives a null LiveData when no view model is set.
            BindingAdapters.bindResource(this.mboundView0, viewModelEvents);
        }
    }
}
