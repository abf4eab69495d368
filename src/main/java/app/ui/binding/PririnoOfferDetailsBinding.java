/*
 * Binds the offer details screen. It uses 27 slots, two of them spinner-selector includes, and
 * pushes an OffersViewModel's state LiveData into the root frame through
 * BindingAdapters.bindResourceState. The private constructor casts the slots into
 * ScreenContentBinding, points both includes back with i = this and calls n() to mark a full
 * rebind. Setting the model, either through setViewModel or through w with id 18, sets a flag, and
 * q turns change callbacks into flag bits. f() clears the bits, rebinds what they select and
 * cascades to both includes, as l(), n() and u() also do.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.selection.OffersViewModel;

import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;
import com.upromania.galdenor.R;

public final class PririnoOfferDetailsBinding extends ScreenContentBinding {
    /**
     * Covers slots 0 to 26. Slot 1 hosts two copies of the spinner-selector layout, as slots 3 and
     * 4.
     */
    public static final IncludedLayouts includes = new IncludedLayouts(27);
    public static final SparseIntArray viewsWithIds;
    /**
     * Bit 1 is the LiveData (local field 0), bits 2 and 4 are the two spinner includes, 8 is a new
     * model and 16 is a full rebind from n().
     */
    public long dirtyFlags;
    /**
     * The slot 2 frame, which receives the resource state.
     */
    public final FrameLayout rootLayout;

    static {
        IncludedLayouts includedLayouts = includes;
        includedLayouts.setIncludes(1, new String[]{"galdenor_widget_pririno_benefit_spinner_selector", "galdenor_widget_pririno_benefit_spinner_selector"}, new int[]{3, 4}, new int[]{R.layout.galdenor_widget_pririno_benefit_spinner_selector, R.layout.galdenor_widget_pririno_benefit_spinner_selector});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tvOfferDetailsTitle, 5);
        sparseIntArray.put(R.id.ivOfferDetailsStamp, 6);
        sparseIntArray.put(R.id.nsvContent, 7);
        sparseIntArray.put(R.id.ivOfferDetails, 8);
        sparseIntArray.put(R.id.tvOfferDetailsName, 9);
        sparseIntArray.put(R.id.clOfferAvailability, 10);
        sparseIntArray.put(R.id.availabilityFlow, 11);
        sparseIntArray.put(R.id.ivAvailabilityIcon, 12);
        sparseIntArray.put(R.id.tvAvailabilityLabel, 13);
        sparseIntArray.put(R.id.tvAvailabilityStartDate, 14);
        sparseIntArray.put(R.id.tvAvailabilityStartDateConnectorEndDate, 15);
        sparseIntArray.put(R.id.tvAvailabilityEndDate, 16);
        sparseIntArray.put(R.id.vDividerName, 17);
        sparseIntArray.put(R.id.tvOfferDetails, 18);
        sparseIntArray.put(R.id.vDividerDetails, 19);
        sparseIntArray.put(R.id.tvOfferDetailsRationale, 20);
        sparseIntArray.put(R.id.clBottomActions, 21);
        sparseIntArray.put(R.id.btnObtainOffer, 22);
        sparseIntArray.put(R.id.btnGoToCashbackPartner, 23);
        sparseIntArray.put(R.id.btnGoToPartner, 24);
        sparseIntArray.put(R.id.cvClose, 25);
        sparseIntArray.put(R.id.btnClose, 26);
    }

    public PririnoOfferDetailsBinding(View view) {
        this(view, ViewDataBinding.p(view, 27, includes, viewsWithIds));
    }

    private PririnoOfferDetailsBinding(View view, Object[] bindings) {
        // Argument order must match the superclass constructor, and a slot holding the wrong type
        // fails its cast here.
        super(null, view, (Flow) bindings[11], (ThrottleImageButton) bindings[26], (KeysButton) bindings[23], (KeysButton) bindings[24], (KeysButton) bindings[22], (ConstraintLayout) bindings[21], (ConstraintLayout) bindings[0], (SpinnerSelectorBinding) bindings[3], (SpinnerSelectorBinding) bindings[4], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[6], (NestedScrollView) bindings[7], (KeysTextView) bindings[16], (KeysTextView) bindings[14], (KeysTextView) bindings[18], (KeysTextView) bindings[9], (KeysTextView) bindings[20], (View) bindings[19], (View) bindings[17]);
        // n() overwrites this with 16 at the end of the constructor.
        this.dirtyFlags = -1L;
        this.contentLayout.setTag(null);
        if (this.headerItem != null) {
            this.headerItem.i = this;
        }
        if (this.footerItem != null) {
            this.footerItem.i = this;
        }
        ((ConstraintLayout) bindings[1]).setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[2];
        this.rootLayout = frameLayout;
        frameLayout.setTag(null);
        v(view);
        n();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void f() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OffersViewModel offersViewModel = this.viewModel;
        // 25 is 16 + 8 + 1: a full rebind, a new model, or a LiveData change. After setViewModel
        // alone the flags are 8, so 8 & 25 is 8 and this branch runs, while 8 & 16 is 0 and the
        // header and footer strings are left as they are.
        long stateFlags = 25 & flags;
        androidx.lifecycle.LiveData liveData = null;
        if (stateFlags != 0) {
            if (offersViewModel != null) {
                liveData = offersViewModel.state;
            }
            // q maps local field 0 to bit 1, which lies inside the 25 mask.
            x(0, liveData);
            if (liveData != null) {
                ResourceWrapper resourceWrapper = (ResourceWrapper) liveData.getValue();
            }
        }
        // Only n() sets bit 16, so the two include labels are set on a full rebind only.
        if ((flags & 16) != 0) {
            com.google.android.gms.internal.measurement.b2_2.p(d, R.string.galdenor_pririno_offer_details_choose_type, this.headerItem);
            com.google.android.gms.internal.measurement.b2_2.p(d, R.string.galdenor_pririno_offer_details_value, this.footerItem);
        }
        if (stateFlags != 0) {
            BindingAdapters.bindResourceState(this.rootLayout, liveData);
        }
        // Both includes get i() on every pass, whatever bits were set.
        this.headerItem.i();
        this.footerItem.i();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean l() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checks its own bits first, then each include, stopping at the first that reports true.
        return this.headerItem.l() || this.footerItem.l();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void n() {
        synchronized (this) {
            // Assigns 16 rather than ORing it in, replacing any pending bits. 16 alone selects
            // both branches of f().
            this.dirtyFlags = 16L;
        }
        this.headerItem.n();
        this.footerItem.n();
        s();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean w(int variableId, Object value) {
        // Only variable id 18 is accepted. Any other id returns false and leaves the model
        // unchanged.
        if (18 != variableId) {
            return false;
        }
        setViewModel((OffersViewModel) value);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void u(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner goes to the superclass first, then to both includes.
        super.u(lifecycleOwner);
        this.headerItem.u(lifecycleOwner);
        this.footerItem.u(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Local id 0 is the LiveData and sets bit 1. Ids 1 and 2 are the spinner includes and set
        // bits 2 and 4, which f() never masks, so they only make l() report true. Any fieldId
        // other than 0, or any other local id, returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId == 2) {
                    SpinnerSelectorBinding spinnerSelectorBinding = (SpinnerSelectorBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 4;
                        }
                        return true;
                    }
                }
            } else {
                SpinnerSelectorBinding spinnerSelectorBinding = (SpinnerSelectorBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                }
            }
        } else {
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(OffersViewModel offersViewModel) {
        this.viewModel = offersViewModel;
        synchronized (this) {
            // Bit 8 schedules the state branch of the next f(). The calls to c(18) and s() follow
            // outside the lock.
            this.dirtyFlags |= 8;
        }
        c(18);
        s();
    }
}
