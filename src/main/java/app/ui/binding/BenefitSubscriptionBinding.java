/*
 * Binds a benefit subscription form: two static tables map included layouts and view ids to slots,
 * and the constructor casts those slots into the superclass fields. mDirtyFlags is a bit mask of
 * what must be rebound. The change handlers and w() set bits in it. f() takes and clears the mask;
 * when the view model, its state LiveData or a full rebind is marked, it passes that LiveData to
 * BindingAdapters.bindResourceState for containerLayout. n() asks for a full rebind, and l(), n(),
 * u() and f() also reach into the five included bindings, so those must be assigned before any of
 * them run.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import app.adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.talvovik.GaldeNorViewModel;

import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.GaldeNorPririnoBenefitPartnerInfoLayout;
import com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.GaldeNorPririnoBenefitValueStepSelectorLayout;
import com.google.android.gms.internal.measurement.b2_2;
import com.upromania.galdenor.R;

public final class BenefitSubscriptionBinding extends PririnoBenefitFormBinding {

    /**
     * Include table keyed by parent slot: for each parent it lists layout names, the slots their
     * bindings take and the layout resources, with all three arrays in matching order.
     */
    @Nullable
    public static final IncludedLayouts INCLUDES;
    /**
     * Maps each view id to the slot where ViewDataBinding.p stores the view found under the root;
     * the constructor's casts rely on each id naming a view of the cast type.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    /**
     * Bits: 0x1 state LiveData, 0x2 leftButton, 0x4 rightButton, 0x8 subscription information,
     * 0x10 fiscal information, 0x20 partner info, 0x40 view model set by w(), 0x80 full rebind
     * from n(). Apart from the constructor's first assignment, it is read and written under the
     * lock on this.
     */
    public long mDirtyFlags;
    /**
     * Root content frame taken from tagged slot 4; f() binds the resource state onto it.
     */
    @NonNull
    public final FrameLayout containerLayout;

    static {
        // 25 must equal the count passed to ViewDataBinding.p and exceed the highest slot (24). Slots 0–4 are
        // tagged views, 5–9 included layouts and 10–24 views found by id.
        INCLUDES = new IncludedLayouts(25);
        // Parent slot 1 holds a single partner contact include, kept at slot 9 and passed on as a
        // BenefitPartnerContactBinding.
        INCLUDES.setIncludes(1, new String[] {"galdenor_widget_pririno_benefit_partner_contact"}, new int[] {9}, new int[] {R.layout.galdenor_widget_pririno_benefit_partner_contact});
        // Parent slot 2 holds the same spinner selector layout twice, as two separate bindings at
        // slots 5 and 6. The constructor passes slot 6 before slot 5, so swapping these indexes
        // swaps which argument gets which instance.
        INCLUDES.setIncludes(2, new String[] {"galdenor_widget_pririno_benefit_spinner_selector", "galdenor_widget_pririno_benefit_spinner_selector"}, new int[] {5, 6}, new int[] {R.layout.galdenor_widget_pririno_benefit_spinner_selector, R.layout.galdenor_widget_pririno_benefit_spinner_selector});
        // Parent slot 3 holds the active subscription block at slot 7 and the fiscal information
        // block at slot 8, cast to TwoTextBinding3 and SimpleBinding.
        INCLUDES.setIncludes(3, new String[] {"galdenor_widget_pririno_benefit_subscription_active", "galdenor_widget_pririno_benefit_fiscal_information"}, new int[] {7, 8}, new int[] {R.layout.galdenor_widget_pririno_benefit_subscription_active, R.layout.galdenor_widget_pririno_benefit_fiscal_information});
        // Views found by id take slots 10 to 24. A new id needs a free slot below 25 and a
        // matching cast in the constructor.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.appBarLayout, 10);
        VIEW_IDS.put(R.id.ivBenefitImage, 11);
        VIEW_IDS.put(R.id.toolbar, 12);
        VIEW_IDS.put(R.id.nsvContent, 13);
        VIEW_IDS.put(R.id.tvBenefitTitle, 14);
        VIEW_IDS.put(R.id.tvBenefitFillFormLabel, 15);
        VIEW_IDS.put(R.id.vDividerAvailability, 16);
        VIEW_IDS.put(R.id.vBenefitValueSelector, 17);
        VIEW_IDS.put(R.id.ckTermsAndConditions, 18);
        VIEW_IDS.put(R.id.termsButtonsFlow, 19);
        VIEW_IDS.put(R.id.tvTermsAndConditionsLabel, 20);
        VIEW_IDS.put(R.id.tvTermsAndConditionsTermsAndConditions, 21);
        VIEW_IDS.put(R.id.btnBenefitOrder, 22);
        VIEW_IDS.put(R.id.howToUseLayout, 23);
        VIEW_IDS.put(R.id.partnerInfoLayout, 24);
    }

    /**
     * Collects all 25 slots from the inflated root using both tables, then hands the array to the
     * private constructor.
     */
    public BenefitSubscriptionBinding(@NonNull final View root) {
        this(root, ViewDataBinding.p(root, 25, INCLUDES, VIEW_IDS));
    }

    private BenefitSubscriptionBinding(@NonNull View root, @NonNull Object[] bindings) {
        // Every cast is checked here, so a layout whose view at a slot has a different type fails
        // with ClassCastException during construction.
        super(
            null,
            root,
            (KeysButton) bindings[22],
            (AppCompatCheckBox) bindings[18],
            (SpinnerSelectorBinding) bindings[6],
            (SpinnerSelectorBinding) bindings[5],
            (SimpleBinding) bindings[8],
            (ConstraintLayout) bindings[3],
            (ConstraintLayout) bindings[2],
            (GaldeNorPririnoBenefitPartnerInfoLayout) bindings[23],
            (ImageView) bindings[11],
            (TwoTextBinding3) bindings[7],
            (NestedScrollView) bindings[13],
            (BenefitPartnerContactBinding) bindings[9],
            (GaldeNorPririnoBenefitPartnerInfoLayout) bindings[24],
            (Toolbar) bindings[12],
            (KeysTextView) bindings[14],
            (KeysTextView) bindings[21],
            (GaldeNorPririnoBenefitValueStepSelectorLayout) bindings[17],
            (View) bindings[16]
        );
        // Sets every bit, but n() at the end of the constructor overwrites this with 0x80 alone.
        mDirtyFlags = 0xffffffffffffffffL;
        // Links the included bindings back to this one; the title bar, header and bottom bar are
        // linked the same way further down.
        if (leftButton != null) {
            leftButton.i = this;
        }
        if (rightButton != null) {
            rightButton.i = this;
        }
        if (header != null) {
            header.i = this;
        }
        // Clears the tags on the tagged containers once the views are held in fields or slots.
        contentLayout.setTag(null);
        footerLayout.setTag(null);
        if (titleBar != null) {
            titleBar.i = this;
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Assigned before n() runs; f() reads it on every pass that touches state.
        containerLayout = (FrameLayout) bindings[4];
        containerLayout.setTag(null);
        if (bottomBar != null) {
            bottomBar.i = this;
        }
        // n() comes last because it calls n() on each included binding, and those must already be
        // assigned.
        v(root);
        n();
    }

    @Override
    public final void f() {
        long dirtyFlags;
        // Snapshots and clears the mask under the lock. A change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after w(vm), only 0x40 is set. 0x40 & 0xc1 is nonzero, so vm.state is read,
        // given to x with slot 0 and bound onto containerLayout. 0x40 & 0x80 is zero, so the
        // labels are skipped.
        @Nullable final GaldeNorViewModel customComponent = viewModel;
        // 0xc1 is full rebind (0x80), view model replaced (0x40) and state changed (0x1); the bits
        // for included bindings, 0x2 to 0x20, never enter this path.
        final long stateFlags = dirtyFlags & 0xc1L;
        @Nullable LiveData customComponentState = null;
        if (stateFlags != 0) {
            // With a null view model the state stays null, and null is both passed to x and bound
            // onto containerLayout.
            if (customComponent != null) {
                customComponentState = customComponent.state;
            }
            x(0, customComponentState);
            if (customComponentState != null) {
                @Nullable final ResourceWrapper loading = (ResourceWrapper) customComponentState.getValue();
            }
        }
        // Labels are only bound on a full rebind
        if ((dirtyFlags & 0x80L) != 0) {
            b2_2.p(d, R.string.galdenor_pririno_benefit_core_culture_event_option, leftButton);
            b2_2.p(d, R.string.galdenor_pririno_benefit_core_culture_event_type, rightButton);
        }
        if (stateFlags != 0) {
            BindingAdapters.bindResourceState(containerLayout, customComponentState);
        }
        // Runs on every pass, whatever bits were set.
        rightButton.i();
        leftButton.i();
        titleBar.i();
        header.i();
        bottomBar.i();
    }

    @Override
    public final boolean l() {
        // Reports pending work if this binding's own mask is nonzero. Otherwise it asks each
        // included binding in turn and stops at the first that answers true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rightButton.l()) {
            return true;
        }
        if (leftButton.l()) {
            return true;
        }
        if (titleBar.l()) {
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
            // Assigns rather than ORs, so any pending bits are replaced by the full rebind bit.
            // The included bindings get the same request before s() runs.
            mDirtyFlags = 0x80L;
        }
        rightButton.n();
        leftButton.n();
        titleBar.n();
        header.n();
        bottomBar.n();
        s();
    }

    @Override
    public final boolean q(final int localFieldId, final int fieldId, final Object object) {
        // localFieldId picks the watched object that changed: 0 is the state LiveData that f()
        // hands to x with slot 0, and 1 to 5 are included bindings. Any other id returns false and
        // sets no bit.
        switch (localFieldId) {
            case 0 :
                return onChangestate((LiveData) object, fieldId);
            case 1 :
                return onChangeleftButton((SpinnerSelectorBinding) object, fieldId);
            case 2 :
                return onChangerightButton((SpinnerSelectorBinding) object, fieldId);
            case 3 :
                return onChangesubscriptionInformation((TwoTextBinding3) object, fieldId);
            case 4 :
                return onChangefiscalInformation((SimpleBinding) object, fieldId);
            case 5 :
                return onChangepartnerInfoLayout((SectionBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Each onChange handler reacts only to fieldId 0, by setting its own bit and returning true.
     * Any other fieldId leaves the mask untouched and returns false.
     */
    private boolean onChangestate(LiveData state, int fieldId) {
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

    private boolean onChangesubscriptionInformation(TwoTextBinding3 subscriptionInformation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangefiscalInformation(SimpleBinding fiscalInformation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 is cast to SectionBinding here, and a change on it sets bit 0x20.
     */
    private boolean onChangepartnerInfoLayout(SectionBinding partnerInfoLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void u(@Nullable final LifecycleOwner lifecycleOwner) {
        // Passes the owner to the superclass first, then to each of the five included bindings, so
        // all of them share one owner.
        super.u(lifecycleOwner);
        rightButton.u(lifecycleOwner);
        leftButton.u(lifecycleOwner);
        titleBar.u(lifecycleOwner);
        header.u(lifecycleOwner);
        bottomBar.u(lifecycleOwner);
    }

    @Override
    public final boolean w(final int variableId, @Nullable final Object variable) {
        // Ignores variableId and casts any variable to GaldeNorViewModel, so a value of another
        // type throws ClassCastException. Null is accepted and clears viewModel. The method always
        // sets bit 0x40 and returns true.
        this.viewModel = (GaldeNorViewModel) variable;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        c(18);
        s();
        return true;
    }

}
