/*
 * Binds a benefit voucher form the same way as the subscription binding, but with 32 slots, four
 * included bindings (leftButton, rightButton, header, bottomBar) and a PagerController variable.
 * The static tables fill the slots, and the constructor casts them into ContractFormBinding's
 * fields. Change handlers and w() set bits in mDirtyFlags. f() takes the mask, reads the pager's
 * LiveData when the pager, that LiveData or a full rebind is marked, and binds it onto
 * containerLayout. l(), n() and u() fan out to the four included bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import app.adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import pager.PagerController;

import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.google.android.gms.internal.measurement.b2_2;
import com.upromania.galdenor.R;

public final class BenefitVoucherBinding extends ContractFormBinding {

    /**
     * Include table keyed by parent slot, holding layout names, target slots and layout resources
     * in matching order.
     */
    @Nullable
    public static final IncludedLayouts INCLUDES;
    /**
     * View id to slot map used by ViewDataBinding.p; each slot's view must match the type the
     * constructor casts it to.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    /**
     * Bits: 0x1 pager LiveData, 0x2 leftButton, 0x4 rightButton, 0x8 fiscal information, 0x10
     * partner info, 0x20 pager set by w(), 0x40 full rebind from n(). Every access except the
     * constructor's first assignment holds the lock on this.
     */
    public long mDirtyFlags;
    /**
     * Root content frame from tagged slot 4; it receives the resource state in f().
     */
    @NonNull
    public final FrameLayout containerLayout;

    static {
        // 32 must equal the count passed to ViewDataBinding.p and exceed slot 31. Slots 0–4 are tagged views,
        // 5–8 includes and 9–31 views found by id.
        INCLUDES = new IncludedLayouts(32);
        // Parent slot 1 holds the partner contact include, at slot 8.
        INCLUDES.setIncludes(1, new String[] {"galdenor_widget_pririno_benefit_partner_contact"}, new int[] {8}, new int[] {R.layout.galdenor_widget_pririno_benefit_partner_contact});
        // Two instances of one spinner layout at slots 5 and 6. Here slot 5 is passed before slot
        // 6, the reverse of the subscription binding's order.
        INCLUDES.setIncludes(2, new String[] {"galdenor_widget_pririno_benefit_spinner_selector", "galdenor_widget_pririno_benefit_spinner_selector"}, new int[] {5, 6}, new int[] {R.layout.galdenor_widget_pririno_benefit_spinner_selector, R.layout.galdenor_widget_pririno_benefit_spinner_selector});
        // Parent slot 3 holds only the fiscal information block, at slot 7.
        INCLUDES.setIncludes(3, new String[] {"galdenor_widget_pririno_benefit_fiscal_information"}, new int[] {7}, new int[] {R.layout.galdenor_widget_pririno_benefit_fiscal_information});
        // Views found by id take slots 9 to 31; adding one needs a free slot below 32.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.appBarLayout, 9);
        VIEW_IDS.put(R.id.ivBenefitImage, 10);
        VIEW_IDS.put(R.id.toolbar, 11);
        VIEW_IDS.put(R.id.nsvContent, 12);
        VIEW_IDS.put(R.id.tvBenefitVoucherTitle, 13);
        VIEW_IDS.put(R.id.clBenefitAvailability, 14);
        VIEW_IDS.put(R.id.availabilityFlow, 15);
        VIEW_IDS.put(R.id.ivAvailabilityIcon, 16);
        VIEW_IDS.put(R.id.tvAvailabilityLabel, 17);
        VIEW_IDS.put(R.id.tvAvailabilityStartDate, 18);
        VIEW_IDS.put(R.id.tvAvailabilityStartDateConnectorEndDate, 19);
        VIEW_IDS.put(R.id.tvAvailabilityEndDate, 20);
        VIEW_IDS.put(R.id.vDividerAvailability, 21);
        VIEW_IDS.put(R.id.tvBenefitVoucherDetailsLabel, 22);
        VIEW_IDS.put(R.id.tvBenefitVoucherDetails, 23);
        VIEW_IDS.put(R.id.vDividerValues, 24);
        VIEW_IDS.put(R.id.btnApplyOnPartnerSite, 25);
        VIEW_IDS.put(R.id.ckTermsAndConditions, 26);
        VIEW_IDS.put(R.id.termsButtonsFlow, 27);
        VIEW_IDS.put(R.id.tvTermsAndConditionsLabel, 28);
        VIEW_IDS.put(R.id.tvTermsAndConditionsTermsAndConditions, 29);
        VIEW_IDS.put(R.id.btnBenefitOrder, 30);
        VIEW_IDS.put(R.id.partnerInfoLayout, 31);
    }

    /**
     * Gathers all 32 slots from the inflated root and passes them to the private constructor.
     */
    public BenefitVoucherBinding(@NonNull final View root) {
        this(root, ViewDataBinding.p(root, 32, INCLUDES, VIEW_IDS));
    }

    private BenefitVoucherBinding(@NonNull View root, @NonNull Object[] bindings) {
        // Only ten values reach the superclass, and each cast fails with ClassCastException if the
        // layout puts another view type in that slot.
        super(
            null,
            root,
            (SimpleBinding) bindings[7],
            (ConstraintLayout) bindings[3],
            (SpinnerSelectorBinding) bindings[5],
            (SpinnerSelectorBinding) bindings[6],
            (ConstraintLayout) bindings[2],
            (BenefitPartnerContactBinding) bindings[8],
            (View) bindings[21],
            (View) bindings[24]
        );
        // Every bit is set here, but the closing n() call overwrites the mask with 0x40.
        mDirtyFlags = 0xffffffffffffffffL;
        // Each non-null included binding is pointed back at this binding through its i field.
        if (header != null) {
            header.i = this;
        }
        // Tags of the tagged containers are cleared once the views are held.
        contentLayout.setTag(null);
        if (leftButton != null) {
            leftButton.i = this;
        }
        if (rightButton != null) {
            rightButton.i = this;
        }
        footerLayout.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Must be assigned before f() can run, since f() binds state onto it.
        containerLayout = (FrameLayout) bindings[4];
        containerLayout.setTag(null);
        if (bottomBar != null) {
            bottomBar.i = this;
        }
        v(root);
        // n() is last because it calls n() on every included binding, and those fields must be set
        // by then.
        n();
    }

    @Override
    public final void f() {
        long dirtyFlags;
        // Takes and clears the mask in one locked step, so bits set while binding carry over to
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: a LiveData change sets 0x1, and 0x1 & 0x61 is nonzero, so getLiveData() is read
        // again and bound. 0x1 & 0x40 is zero, so the country and value labels are left as they
        // were.
        @Nullable final PagerController customComponent = pager;
        // 0x61 is full rebind (0x40), pager replaced (0x20) and LiveData changed (0x1).
        final long stateFlags = dirtyFlags & 0x61L;
        @Nullable LiveData customComponentState = null;
        if (stateFlags != 0) {
            // A null pager leaves the LiveData null, and null is what x and bindResourceState
            // receive.
            if (customComponent != null) {
                customComponentState = customComponent.getLiveData();
            }
            x(0, customComponentState);
            if (customComponentState != null) {
                @Nullable final ResourceWrapper loading = (ResourceWrapper) customComponentState.getValue();
            }
        }
        // Labels are only bound on a full rebind
        if ((dirtyFlags & 0x40L) != 0) {
            b2_2.p(d, R.string.galdenor_pririno_benefit_voucher_country, leftButton);
            b2_2.p(d, R.string.galdenor_pririno_benefit_voucher_value, rightButton);
        }
        if (stateFlags != 0) {
            BindingAdapters.bindResourceState(containerLayout, customComponentState);
        }
        // Runs on every pass, whatever bits were set.
        leftButton.i();
        rightButton.i();
        header.i();
        bottomBar.i();
    }

    @Override
    public final boolean l() {
        // True if this mask has bits. Otherwise it asks the four included bindings in order and
        // returns at the first true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (leftButton.l()) {
            return true;
        }
        if (rightButton.l()) {
            return true;
        }
        if (header.l()) {
            return true;
        }
        if (bottomBar.l()) {
            return true;
        }
        return false;
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Replaces the whole mask with the full rebind bit, then sends the same request to
            // each included binding before s().
            mDirtyFlags = 0x40L;
        }
        leftButton.n();
        rightButton.n();
        header.n();
        bottomBar.n();
        s();
    }

    @Override
    public final boolean q(final int localFieldId, final int fieldId, final Object object) {
        // Slot 0 is the LiveData that f() hands to x; slots 1 to 4 are included bindings. An
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangepager((LiveData) object, fieldId);
            case 1 :
                return onChangeleftButton((SpinnerSelectorBinding) object, fieldId);
            case 2 :
                return onChangerightButton((SpinnerSelectorBinding) object, fieldId);
            case 3 :
                return onChangefiscalInformation((SimpleBinding) object, fieldId);
            case 4 :
                return onChangepartnerInfoLayout((SectionBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 counts as a change: it ORs in this handler's bit and returns true. The other
     * handlers below follow the same rule with their own bits.
     */
    private boolean onChangepager(LiveData pager, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeleftButton(SpinnerSelectorBinding leftButton, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangerightButton(SpinnerSelectorBinding rightButton, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangefiscalInformation(SimpleBinding fiscalInformation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangepartnerInfoLayout(SectionBinding partnerInfoLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void u(@Nullable final LifecycleOwner lifecycleOwner) {
        // The superclass gets the owner first, then the four included bindings get it in the same
        // order that l() uses.
        super.u(lifecycleOwner);
        leftButton.u(lifecycleOwner);
        rightButton.u(lifecycleOwner);
        header.u(lifecycleOwner);
        bottomBar.u(lifecycleOwner);
    }

    @Override
    public final boolean w(final int variableId, @Nullable final Object variable) {
        // variableId is not checked. Any non-PagerController value throws ClassCastException, and
        // null clears pager. Bit 0x20 is set and the method returns true.
        this.pager = (PagerController) variable;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        c(18);
        s();
        return true;
    }

}
