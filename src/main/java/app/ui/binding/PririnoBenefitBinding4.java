/*
 * Binds a benefit detail screen to a BenefitViewModel and coordinates three included child
 * bindings. sIncludes declares 23 slots and pairs the included layouts with slots 4, 5 and 6,
 * while sViewsWithIds places the other id views in slots 7 to 22. The constructor casts those
 * slots into the views it hands to AbstractBenefitDetailBinding. w() and the change handlers
 * reached through q() set bits in mDirtyFlags under a lock on the binding. f() then takes those
 * bits, binds the benefit LiveData into containerLayout and calls i() on each child. n(), l() and
 * u() all fan out from this binding to the info, header and footer children.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import app.adapters.BindingAdapters;
import app.benefit6.BenefitViewModel;

import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.GaldeNorPririnoBenefitPartnerInfoLayout;
import com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.GaldeNorPririnoBenefitValueStepSelectorLayout;
import com.upromania.galdenor.R;

public final class PririnoBenefitBinding4 extends AbstractBenefitDetailBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The count 23 must match the 23 used in the constructor and must cover the highest slot
        // index in use, which is 22.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // Index 6 here is the slot that the constructor later casts to SectionBinding.
        sIncludes.E(1,
            new String[] {"galdenor_widget_pririno_benefit_partner_contact"},
            new int[] {6},
            new int[] {R.layout.galdenor_widget_pririno_benefit_partner_contact});
        // Indexes 4 and 5 here are the slots that the constructor casts to TwoTextBinding3 and
        // SimpleBinding, in that order.
        sIncludes.E(2,
            new String[] {"galdenor_widget_pririno_benefit_subscription_active", "galdenor_widget_pririno_benefit_fiscal_information"},
            new int[] {4, 5},
            new int[] {R.layout.galdenor_widget_pririno_benefit_subscription_active, R.layout.galdenor_widget_pririno_benefit_fiscal_information});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 7);
        sViewsWithIds.put(R.id.ivBenefitImage, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.nsvContent, 10);
        sViewsWithIds.put(R.id.clContent, 11);
        sViewsWithIds.put(R.id.tvBenefitTitle, 12);
        sViewsWithIds.put(R.id.tvBenefitFillFormLabel, 13);
        sViewsWithIds.put(R.id.vDividerAvailability, 14);
        sViewsWithIds.put(R.id.vBenefitValueSelector, 15);
        sViewsWithIds.put(R.id.ckTermsAndConditions, 16);
        sViewsWithIds.put(R.id.termsButtonsFlow, 17);
        sViewsWithIds.put(R.id.tvTermsAndConditionsLabel, 18);
        sViewsWithIds.put(R.id.tvTermsAndConditionsTermsAndConditions, 19);
        sViewsWithIds.put(R.id.btnBenefitOrder, 20);
        sViewsWithIds.put(R.id.howToUseLayout, 21);
        sViewsWithIds.put(R.id.partnerInfoLayout, 22);
    }

    // dirty flag bits: 0x1 footer, 0x2 benefit live data, 0x4 info, 0x8 header, 0x10 view model, 0x20 full rebind
    public long mDirtyFlags = -1L;
    public final FrameLayout containerLayout;

    public PririnoBenefitBinding4(final View root) {
        // Passes 23 and the two static tables to p and hands the returned array, indexed by those
        // slot numbers, to the private constructor.
        this(root, ViewDataBinding.p(root, 23, sIncludes, sViewsWithIds));
    }

    /**
     * Slots 21 and 22 are both cast to GaldeNorPririnoBenefitPartnerInfoLayout, so those ids must
     * keep pointing at views of that type.
     */
    private PririnoBenefitBinding4(final View root, final Object[] bindings) {
        // Each slot is cast to a fixed type, so a layout change that puts a different view class
        // at any of these indexes throws ClassCastException here. Slots 4, 5 and 6 hold the
        // included child bindings, while slots 0, 1 and 3 are not passed up and are handled below.
        super(null, root, (KeysButton) bindings[20], (AppCompatCheckBox) bindings[16],
            (SimpleBinding) bindings[5], (ConstraintLayout) bindings[2],
            (GaldeNorPririnoBenefitPartnerInfoLayout) bindings[22], (ImageView) bindings[8],
            (TwoTextBinding3) bindings[4], (NestedScrollView) bindings[10], (SectionBinding) bindings[6],
            (GaldeNorPririnoBenefitPartnerInfoLayout) bindings[21], (Toolbar) bindings[9],
            (KeysTextView) bindings[12], (KeysTextView) bindings[19],
            (GaldeNorPririnoBenefitValueStepSelectorLayout) bindings[15], (View) bindings[14]);
        // Stores this binding in the child's i field behind a null check; the same step repeats
        // below for infoBinding and footerBinding.
        ViewDataBinding headerBinding = this.headerBinding;
        if (headerBinding != null) {
            headerBinding.i = this;
        }
        this.contentLayout.setTag(null);
        ViewDataBinding infoBinding = this.infoBinding;
        if (infoBinding != null) {
            infoBinding.i = this;
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // containerLayout is the only view from slot 3 kept on this class, and it is the target
        // f() feeds the benefit LiveData into.
        this.containerLayout = (FrameLayout) bindings[3];
        this.containerLayout.setTag(null);
        ViewDataBinding footerBinding = this.footerBinding;
        if (footerBinding != null) {
            footerBinding.i = this;
        }
        // n() runs last, after every field is assigned, and it calls n() on all three children
        // with no null check, so each included binding must exist by then.
        v(root);
        n();
    }

    @Override
    public final void n() {
        synchronized(this) {
                // 0x20 falls inside the 0x32 mask in f(), so the next pass rereads the benefit
                // LiveData even if the view model did not change; it also replaces the initial -1,
                // so the child-change bits start cleared.
                mDirtyFlags = 0x20L;
        }
        infoBinding.n();
        headerBinding.n();
        footerBinding.n();
        s();
    }
    @Override
    public final boolean l() {
        synchronized(this) {
            // Returns true as soon as this binding or any child has pending work; the children are
            // checked in info, header, footer order and checking stops at the first true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (infoBinding.l()) {
            return true;
        }
        if (headerBinding.l()) {
            return true;
        }
        if (footerBinding.l()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean w(int variableId, Object variable)  {
        // The id is ignored and any variable is cast to BenefitViewModel, so another type throws
        // ClassCastException, while null clears the model.
        this.viewModel = (BenefitViewModel) variable;
        synchronized(this) {
            // Bit 0x10 is inside the 0x32 mask in f(), so the next pass rereads benefitLiveData
            // from the new model.
            mDirtyFlags |= 0x10L;
        }
        c(18);
        s();
        return true;
    }

    @Override
    public final void u(LifecycleOwner lifecycleOwner) {
        // super.u runs first, then the same owner is passed to info, header and footer in turn.
        super.u(lifecycleOwner);
        infoBinding.u(lifecycleOwner);
        headerBinding.u(lifecycleOwner);
        footerBinding.u(lifecycleOwner);
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // localFieldId selects the source: 0 is the footer, 1 is the view model's benefit
        // LiveData, 2 is info and 3 is header. Any other id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeFooterBinding((SectionBinding) object, fieldId);
            case 1 :
                return onChangeViewModelBenefitLiveData((LiveData) object, fieldId);
            case 2 :
                return onChangeInfoBinding((TwoTextBinding3) object, fieldId);
            case 3 :
                return onChangeHeaderBinding((SimpleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFooterBinding(SectionBinding FooterBinding, int fieldId) {
        // Each handler marks its bit only for fieldId 0 and then returns true; any other fieldId
        // returns false and leaves the flags alone. Of these bits, only 0x2 is inside the 0x32
        // mask in f(), so 0x1, 0x4 and 0x8 never lead to bindResource, though the child i() calls
        // still run.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBenefitLiveData(LiveData ViewModelBenefitLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoBinding(TwoTextBinding3 InfoBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderBinding(SimpleBinding HeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void f() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BenefitViewModel viewModel = this.viewModel;
        // 0x32 is the sum of 0x20 (full rebind), 0x10 (view model) and 0x2 (benefit LiveData). For
        // example, flags of 0x8 after a header change give 0x8 & 0x32 = 0, so the LiveData is
        // neither reread nor rebound.
        long benefitDirtyFlags = dirtyFlags & 0x32L;
        LiveData viewModelBenefitLiveData = null;

        if (benefitDirtyFlags != 0) {
            // With a null view model the LiveData stays null, and null is passed to both x and
            // bindResource.
            if (viewModel != null) {
                // read viewModel.benefitLiveData
                viewModelBenefitLiveData = viewModel.getBenefitLiveData();
            }
            // Id 1 here is the same local field id that q() routes to
            // onChangeViewModelBenefitLiveData, so the two must stay in step.
            x(1, viewModelBenefitLiveData);

            if (viewModelBenefitLiveData != null) {
                // read viewModel.benefitLiveData.getValue()
                ResourceWrapper viewModelBenefitLiveDataGetValue = (ResourceWrapper) viewModelBenefitLiveData.getValue();
            }
        }

        if (benefitDirtyFlags != 0) {
            BindingAdapters.bindResource(this.containerLayout, viewModelBenefitLiveData);
        }
        // The children are called on every pass, whatever bits were set, after this binding's own
        // view has been handled.
        infoBinding.i();
        headerBinding.i();
        footerBinding.i();
    }
}
