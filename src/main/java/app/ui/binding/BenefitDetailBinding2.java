/*
 * Binds a benefit detail screen to a BenefitViewModel. The static tables tell the superclass which
 * layouts are included at which slot and which view ids map to which slot. The constructor then
 * casts the resulting view array into the superclass fields. After that, changes are tracked as
 * bits in dirtyFlags: w() stores the model, q() turns a change report from one of seven sources
 * into a bit, and l() reports whether this binding or any of six included bindings has pending
 * work. f() takes and clears the bits and applies the model's benefitResult LiveData to flRoot.
 * n() seeds the flags with 0x100 so the first f() pass applies everything, and the constructor
 * calls it as its last step.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import app.adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.galdenor.benefits.BenefitViewModel;

import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.GaldeNorPririnoBenefitPartnerInfoLayout;
import com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.optionselector.GaldeNorPririnoBenefitOptionSelectorFromListLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.upromania.galdenor.R;

public final class BenefitDetailBinding2 extends app.ui.binding.PririnoBenefitDetailsBinding {

    /**
     * The FrameLayout at slot 4. f() hands it to BindingAdapters.bindResourceState whenever a full
     * refresh, a new view model or a benefitResult change is pending.
     */
    public final FrameLayout flRoot;
    /**
     * Holds one bit per pending change. Bit 1 << k is set by q() case k (0x1 through 0x40), 0x80
     * marks a new view model from w(), and 0x100 marks the full refresh requested by n(). It
     * starts with every bit set (-1) until n() at the end of the constructor replaces it with
     * 0x100.
     */
    public long dirtyFlags = -1L;
    /**
     * Records, for slots 1, 2 and 3, which layouts are included inside them and at which slots
     * their bindings land.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots 11 through 27, which the constructor casts below.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // 28 slots cover indexes 0 through 27, the highest being partnerInfoLayout at 27.
        sIncludes = new IncludedLayouts(28);
        // Slot 1 contains one included partner-contact layout, whose binding goes to slot 10.
        sIncludes.setIncludes(1,
            new String[]{"galdenor_widget_pririno_benefit_partner_contact"},
            new int[]{10},
            new int[]{R.layout.galdenor_widget_pririno_benefit_partner_contact});
        // Slot 2 includes the same input-field layout twice, at slots 5 and 6, and the two results
        // become two separate EditTextFieldBinding fields.
        sIncludes.setIncludes(2,
            new String[]{"galdenor_widget_pririno_benefit_input_field", "galdenor_widget_pririno_benefit_input_field"},
            new int[]{5, 6},
            new int[]{R.layout.galdenor_widget_pririno_benefit_input_field, R.layout.galdenor_widget_pririno_benefit_input_field});
        // Slot 3 includes three layouts, which land at slots 7, 8 and 9 in the order the names are
        // listed, so the three arrays must stay aligned index by index.
        sIncludes.setIncludes(3,
            new String[]{"galdenor_widget_pririno_benefit_activate_recurring_payment", "galdenor_widget_pririno_benefit_subscription_active", "galdenor_widget_pririno_benefit_fiscal_information"},
            new int[]{7, 8, 9},
            new int[]{R.layout.galdenor_widget_pririno_benefit_activate_recurring_payment, R.layout.galdenor_widget_pririno_benefit_subscription_active, R.layout.galdenor_widget_pririno_benefit_fiscal_information});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 11);
        sViewsWithIds.put(R.id.ivBenefitImage, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.nsvContent, 14);
        sViewsWithIds.put(R.id.tvBenefitTitle, 15);
        sViewsWithIds.put(R.id.tvBenefitFillFormLabel, 16);
        sViewsWithIds.put(R.id.vDividerAvailability, 17);
        sViewsWithIds.put(R.id.optionsBenefitMedicalTypeSelector, 18);
        sViewsWithIds.put(R.id.btnApplyOnPartnerSite, 19);
        sViewsWithIds.put(R.id.ckTermsAndConditions, 20);
        sViewsWithIds.put(R.id.termsButtonsFlow, 21);
        sViewsWithIds.put(R.id.tvTermsAndConditionsLabel, 22);
        sViewsWithIds.put(R.id.tvTermsAndConditionsTermsAndConditions, 23);
        sViewsWithIds.put(R.id.btnBenefitOrder, 24);
        sViewsWithIds.put(R.id.tvSubscriptionDisclaimer, 25);
        sViewsWithIds.put(R.id.howToUseLayout, 26);
        sViewsWithIds.put(R.id.partnerInfoLayout, 27);
    }


    public BenefitDetailBinding2(View root_) {
        // The count 28 and both tables must agree with the casts in the private constructor, since
        // every bindings[k] there assumes the view type placed at slot k.
        this(root_, androidx.databinding.ViewDataBinding.p(root_, 28, sIncludes, sViewsWithIds));
    }

    private BenefitDetailBinding2(View root_, Object[] bindings) {
        // Views are passed positionally in the superclass's parameter order, and a slot holding a
        // different view type fails here with ClassCastException. Slots 0, 1, 4, 11, 16, 21, 22
        // and 25 are not passed up and are handled below instead.
        super(null, root_
            , ((KeysButton) bindings[19])
            , ((KeysButton) bindings[24])
            , ((AppCompatCheckBox) bindings[20])
            , ((SimpleBinding) bindings[9])
            , ((ConstraintLayout) bindings[3])
            , ((EditTextFieldBinding) bindings[6])
            , ((EditTextFieldBinding) bindings[5])
            , ((ConstraintLayout) bindings[2])
            , ((GaldeNorPririnoBenefitPartnerInfoLayout) bindings[26])
            , ((ImageView) bindings[12])
            , ((SwitchRowBinding) bindings[7])
            , ((TwoTextBinding3) bindings[8])
            , ((NestedScrollView) bindings[14])
            , ((GaldeNorPririnoBenefitOptionSelectorFromListLayout) bindings[18])
            , ((BenefitPartnerContactBinding) bindings[10])
            , ((GaldeNorPririnoBenefitPartnerInfoLayout) bindings[27])
            , ((Toolbar) bindings[13])
            , ((KeysTextView) bindings[15])
            , ((KeysTextView) bindings[23])
            , ((View) bindings[17])
            );
        // Views without a field of their own are still checked for their expected type
        AppBarLayout appBarLayout = (AppBarLayout) bindings[11];
        Flow termsButtonsFlow = (Flow) bindings[21];
        KeysTextView tvBenefitFillFormLabel = (KeysTextView) bindings[16];
        KeysTextView tvSubscriptionDisclaimer = (KeysTextView) bindings[25];
        KeysTextView tvTermsAndConditionsLabel = (KeysTextView) bindings[22];

        // Each included binding field that is non-null gets its field i set to this object, and
        // the null checks skip any that are absent.
        if (this.mHeaderLayout != null) {
            this.mHeaderLayout.i = this;
        }
        // mActionLayoutOne and mPriceLayoutOne only have their tag cleared, like the plain views
        // below, and f(), l(), n() and u() never touch them.
        this.mActionLayoutOne.setTag(null);
        if (this.mActionLayoutTwo != null) {
            this.mActionLayoutTwo.i = this;
        }
        if (this.mActionLayoutThree != null) {
            this.mActionLayoutThree.i = this;
        }
        this.mPriceLayoutOne.setTag(null);
        if (this.mSummaryLayout != null) {
            this.mSummaryLayout.i = this;
        }
        if (this.mFooterLayout != null) {
            this.mFooterLayout.i = this;
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // flRoot is the only view this class keeps in a field of its own.
        flRoot = ((FrameLayout) bindings[4]);
        flRoot.setTag(null);
        if (this.mPriceLayoutTwo != null) {
            this.mPriceLayoutTwo.i = this;
        }
        // n() is called last, once every field is assigned, since it reaches into each included
        // binding field.
        v(root_);
        n();
    }
    /**
     * Takes and clears the pending bits under the lock, so a change reported during this pass sets
     * fresh bits for the next pass instead of being lost.
     */
    @Override
    public final void f() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BenefitViewModel viewModel = mViewModel;

        ResourceWrapper info = null;

        androidx.lifecycle.LiveData viewModelInfo = null;

        // 0x182 is 0x100 | 0x80 | 0x2, which covers a full refresh, a new view model or a change
        // in benefitResult. For example, after w() the flags are 0x80, so this branch runs while
        // the 0x100 branch below is skipped.
        if ((dirtyFlags & 0x182L) != 0) {


                if (viewModel != null) {
                    // With a null view model, viewModelInfo stays null and is passed on as null to
                    // x() and bindResourceState.
                    viewModelInfo = viewModel.benefitResult;
                }
                // Id 1 here is the same local field id that q() routes to onChangeViewModelInfo,
                // which sets bit 0x2.
                x(1, viewModelInfo);


                if (viewModelInfo != null) {
                    info = (ResourceWrapper) viewModelInfo.getValue();
                }
        }
        // The hint and error strings are fixed resources, so they are set only on the full refresh
        // from n(), not on later view model changes.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mActionLayoutTwo.setHintText(this.d.getResources().getString(R.string.galdenor_pririno_benefit_input_hint_fill));
            this.mActionLayoutTwo.setErrorText(this.d.getResources().getString(R.string.galdenor_pririno_benefit_ppp3_policy_number));
            this.mActionLayoutThree.setHintText(this.d.getResources().getString(R.string.galdenor_pririno_benefit_input_hint_fill));
            this.mActionLayoutThree.setErrorText(this.d.getResources().getString(R.string.galdenor_pririno_benefit_ppp3_policy_value));
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Receives the LiveData itself rather than the value read into info.
            BindingAdapters.bindResourceState(this.flRoot, viewModelInfo);
        }
        // i() is called on all six included bindings on every pass, whatever bits were set.
        this.mActionLayoutThree.i();
        this.mActionLayoutTwo.i();
        this.mSummaryLayout.i();
        this.mFooterLayout.i();
        this.mHeaderLayout.i();
        this.mPriceLayoutTwo.i();
    }
    /**
     * Checks this binding's own bits under the lock first, then each included binding in turn, and
     * stops at the first one that has pending work.
     */
    @Override
    public final boolean l() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (mActionLayoutThree.l()) {
            return true;
        }
        if (mActionLayoutTwo.l()) {
            return true;
        }
        if (mSummaryLayout.l()) {
            return true;
        }
        if (mFooterLayout.l()) {
            return true;
        }
        if (mHeaderLayout.l()) {
            return true;
        }
        if (mPriceLayoutTwo.l()) {
            return true;
        }
        return false;
    }
    /**
     * Replaces the bits with 0x100 rather than OR-ing into them, then repeats the request on each
     * of the six included bindings before calling s().
     */
    @Override
    public final void n() {
        synchronized(this) {
                dirtyFlags = 0x100L;
        }
        mActionLayoutThree.n();
        mActionLayoutTwo.n();
        mSummaryLayout.n();
        mFooterLayout.n();
        mHeaderLayout.n();
        mPriceLayoutTwo.n();
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // localFieldId 0 to 6 picks the handler, and that handler sets bit 1 << localFieldId; for
        // example, case 4 sets 0x10. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeActionLayoutThree((EditTextFieldBinding) object, fieldId);
            case 1 :
                return onChangeViewModelInfo((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeFooterLayout((TwoTextBinding3) object, fieldId);
            case 3 :
                return onChangeHeaderLayout((SimpleBinding) object, fieldId);
            case 4 :
                return onChangeActionLayoutTwo((EditTextFieldBinding) object, fieldId);
            case 5 :
                return onChangePriceLayoutTwo((SectionBinding) object, fieldId);
            case 6 :
                return onChangeSummaryLayout((SwitchRowBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0: it sets its bit and returns true. Any other fieldId
     * leaves the flags alone and returns false.
     */
    private boolean onChangeActionLayoutThree(EditTextFieldBinding ActionLayoutThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The bit set here, 0x2, is part of the 0x182 mask that f() tests before rebinding flRoot.
     */
    private boolean onChangeViewModelInfo(androidx.lifecycle.LiveData ViewModelInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterLayout(TwoTextBinding3 FooterLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderLayout(SimpleBinding HeaderLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionLayoutTwo(EditTextFieldBinding ActionLayoutTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePriceLayoutTwo(SectionBinding PriceLayoutTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryLayout(SwitchRowBinding SummaryLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Passes the owner to the superclass and then to each of the six included bindings, in the
     * same order that l() and n() use.
     */
    @Override
    public final void u(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.u(lifecycleOwner);
        mActionLayoutThree.u(lifecycleOwner);
        mActionLayoutTwo.u(lifecycleOwner);
        mSummaryLayout.u(lifecycleOwner);
        mFooterLayout.u(lifecycleOwner);
        mHeaderLayout.u(lifecycleOwner);
        mPriceLayoutTwo.u(lifecycleOwner);
    }
    /**
     * Ignores variableId and casts any value to BenefitViewModel, so another type throws
     * ClassCastException while null is stored as is. It always returns true, and bit 0x80 makes
     * the next f() pass rebind benefitResult.
     */
    @Override
    public final boolean w(int variableId, Object variable)  {
        this.mViewModel = (BenefitViewModel) variable;
        synchronized(this) {
                dirtyFlags |= 0x80L;
        }
        c(18);
        s();
        return true;
    }
}
