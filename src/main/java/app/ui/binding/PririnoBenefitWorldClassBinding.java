/*
 * Binds the world class benefit form: a root coordinator layout, several constraint containers, a
 * content frame and fourteen included sub-bindings (input fields, spinner selectors, a disclaimer
 * row, a contact section and a fiscal section), all taken from one object array of 49 slots. State
 * lives in one long of dirty bits. q sets bits 0 to 14 when an included binding or the view
 * model's saved state reports a change, w sets bit 15 for a new view model, and n sets bit 16 to
 * force a full pass. f takes and clears the bits, pushes the saved state to the content frame and,
 * on a full pass only, sets fixed hint and error texts, then moves on to every included binding.
 * n, l, u and f all visit the same fourteen children in the same order.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

/**
 * Binds the views of the pririno World Class benefit screen.
 */
public final class PririnoBenefitWorldClassBinding extends GaldeNorPririnoBenefitBinding {
    /**
     * Describes where layouts are included: each setIncludes call gives the slot of the parent
     * view, the layout names, the slots their bindings fill and the layout resources. The four
     * calls cover 14 includes under parents in slots 1 to 4.
     */
    public static final IncludedLayouts includes;
    /**
     * Maps each plain view id to its slot in the bindings array; its 29 entries fill slots 20 to
     * 48, after the root (0), the containers (1 to 5) and the included bindings (6 to 19).
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 49 is the highest slot used, 48, plus one; the public constructor passes the same count,
        // so adding a view means raising both.
        includes = new IncludedLayouts(49);
        // Slot 1 holds one include, the partner contact layout, whose binding lands in slot 19 and
        // is cast to SectionBinding in the private constructor.
        includes.setIncludes(1, new String[] {"galdenor_widget_pririno_benefit_partner_contact"},
            new int[] {19},
            new int[] {com.upromania.galdenor.R.layout.galdenor_widget_pririno_benefit_partner_contact});
        // Slot 2 holds ten includes: the disclaimer in slot 6 (cast to TextRowBinding), four
        // spinner selectors in slots 7 to 10 and five input fields in slots 11 to 15. The three
        // arrays must keep the same length and the same order.
        includes.setIncludes(2, new String[] {"galdenor_widget_pririno_benefit_disclaimer", "galdenor_widget_pririno_benefit_spinner_selector", "galdenor_widget_pririno_benefit_spinner_selector", "galdenor_widget_pririno_benefit_spinner_selector", "galdenor_widget_pririno_benefit_spinner_selector", "galdenor_widget_pririno_benefit_input_field", "galdenor_widget_pririno_benefit_input_field", "galdenor_widget_pririno_benefit_input_field", "galdenor_widget_pririno_benefit_input_field", "galdenor_widget_pririno_benefit_input_field"},
            new int[] {6, 7, 8, 9, 10, 11, 12, 13, 14, 15},
            new int[] {com.upromania.galdenor.R.layout.galdenor_widget_pririno_benefit_disclaimer, com.upromania.galdenor.R.layout.galdenor_widget_pririno_benefit_spinner_selector, com.upromania.galdenor.R.layout.galdenor_widget_pririno_benefit_spinner_selector, com.upromania.galdenor.R.layout.galdenor_widget_pririno_benefit_spinner_selector, com.upromania.galdenor.R.layout.galdenor_widget_pririno_benefit_spinner_selector, com.upromania.galdenor.R.layout.galdenor_widget_pririno_benefit_input_field, com.upromania.galdenor.R.layout.galdenor_widget_pririno_benefit_input_field, com.upromania.galdenor.R.layout.galdenor_widget_pririno_benefit_input_field, com.upromania.galdenor.R.layout.galdenor_widget_pririno_benefit_input_field, com.upromania.galdenor.R.layout.galdenor_widget_pririno_benefit_input_field});
        // Slot 3 holds two more input fields, filling slots 16 and 17.
        includes.setIncludes(3, new String[] {"galdenor_widget_pririno_benefit_input_field", "galdenor_widget_pririno_benefit_input_field"},
            new int[] {16, 17},
            new int[] {com.upromania.galdenor.R.layout.galdenor_widget_pririno_benefit_input_field, com.upromania.galdenor.R.layout.galdenor_widget_pririno_benefit_input_field});
        // Slot 4 holds the fiscal information layout in slot 18, which the private constructor
        // casts to SimpleBinding.
        includes.setIncludes(4, new String[] {"galdenor_widget_pririno_benefit_fiscal_information"},
            new int[] {18},
            new int[] {com.upromania.galdenor.R.layout.galdenor_widget_pririno_benefit_fiscal_information});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.upromania.galdenor.R.id.appBarLayout, 20);
        sViewsWithIds.put(com.upromania.galdenor.R.id.ivBenefitImage, 21);
        sViewsWithIds.put(com.upromania.galdenor.R.id.toolbar, 22);
        sViewsWithIds.put(com.upromania.galdenor.R.id.nsvContent, 23);
        sViewsWithIds.put(com.upromania.galdenor.R.id.tvBenefitTitle, 24);
        sViewsWithIds.put(com.upromania.galdenor.R.id.tvBenefitFillFormLabel, 25);
        sViewsWithIds.put(com.upromania.galdenor.R.id.vDividerFillForm, 26);
        sViewsWithIds.put(com.upromania.galdenor.R.id.bottomBarrierDescriptionDisclaimerDivider, 27);
        sViewsWithIds.put(com.upromania.galdenor.R.id.tvBenefitWorldClassSubscriptionDetailsLabel, 28);
        sViewsWithIds.put(com.upromania.galdenor.R.id.tvBenefitWorldClassSubscriptionTypeSelectorLabel, 29);
        sViewsWithIds.put(com.upromania.galdenor.R.id.optionsBenefitWorldClassSubscriptionTypeSelector, 30);
        sViewsWithIds.put(com.upromania.galdenor.R.id.vDividerSubscriptionForm, 31);
        sViewsWithIds.put(com.upromania.galdenor.R.id.tvBenefitWorldClassUserDetailsLabel, 32);
        sViewsWithIds.put(com.upromania.galdenor.R.id.gdContentMiddleVertical, 33);
        sViewsWithIds.put(com.upromania.galdenor.R.id.clBenefitSummary, 34);
        sViewsWithIds.put(com.upromania.galdenor.R.id.benefitWorldClassSummaryValueFlow, 35);
        sViewsWithIds.put(com.upromania.galdenor.R.id.tvBenefitWorldClassSummaryValueLabel, 36);
        sViewsWithIds.put(com.upromania.galdenor.R.id.tvBenefitWorldClassSummaryValue, 37);
        sViewsWithIds.put(com.upromania.galdenor.R.id.llSomeoneElse, 38);
        sViewsWithIds.put(com.upromania.galdenor.R.id.swBenefitWorldClassBuyForSomeoneElse, 39);
        sViewsWithIds.put(com.upromania.galdenor.R.id.tvBenefitWorldClassBuyForSomeoneElseLabel, 40);
        sViewsWithIds.put(com.upromania.galdenor.R.id.btnApplyOnPartnerSite, 41);
        sViewsWithIds.put(com.upromania.galdenor.R.id.ckTermsAndConditions, 42);
        sViewsWithIds.put(com.upromania.galdenor.R.id.termsButtonsFlow, 43);
        sViewsWithIds.put(com.upromania.galdenor.R.id.tvTermsAndConditionsLabel, 44);
        sViewsWithIds.put(com.upromania.galdenor.R.id.tvTermsAndConditionsTermsAndConditions, 45);
        sViewsWithIds.put(com.upromania.galdenor.R.id.btnBenefitOrder, 46);
        sViewsWithIds.put(com.upromania.galdenor.R.id.howToUseLayout, 47);
        sViewsWithIds.put(com.upromania.galdenor.R.id.partnerInfoLayout, 48);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout contentFrame;

    public PririnoBenefitWorldClassBinding(@androidx.annotation.NonNull View root) {
        // Uses no binding component; the count 49 and the two static tables must agree with the
        // slot casts in the private constructor.
        this(null, root, androidx.databinding.ViewDataBinding.p(root, 49, includes, sViewsWithIds));
    }

    private PririnoBenefitWorldClassBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is one slot cast to the type the super constructor expects, so a slot
        // holding a view of another type fails here with ClassCastException. Slots 0, 1 and 5 are
        // not passed up and are handled below.
        super(bindingComponent, root,
            (com.jalvedex.ro.solde.galdenor.ui.components.KeysButton) bindings[41], (com.jalvedex.ro.solde.galdenor.ui.components.KeysButton) bindings[46], (androidx.appcompat.widget.AppCompatCheckBox) bindings[42], (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (app.ui.binding.SimpleBinding) bindings[18], (androidx.constraintlayout.widget.ConstraintLayout) bindings[4], (app.ui.binding.EditTextFieldBinding) bindings[16], (app.ui.binding.EditTextFieldBinding) bindings[17], (app.ui.binding.SpinnerSelectorBinding) bindings[9], (app.ui.binding.SpinnerSelectorBinding) bindings[8], (app.ui.binding.SpinnerSelectorBinding) bindings[7], (app.ui.binding.SpinnerSelectorBinding) bindings[10], (app.ui.binding.EditTextFieldBinding) bindings[15], (app.ui.binding.EditTextFieldBinding) bindings[11], (app.ui.binding.EditTextFieldBinding) bindings[13], (app.ui.binding.EditTextFieldBinding) bindings[12], (app.ui.binding.EditTextFieldBinding) bindings[14], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.GaldeNorPririnoBenefitPartnerInfoLayout) bindings[47], (android.widget.ImageView) bindings[21], (app.ui.binding.TextRowBinding) bindings[6], (androidx.core.widget.NestedScrollView) bindings[23], (com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.optionselector.GaldeNorPririnoBenefitOptionSelectorLayout) bindings[30], (app.ui.binding.SectionBinding) bindings[19], (com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.GaldeNorPririnoBenefitPartnerInfoLayout) bindings[48], (androidx.appcompat.widget.SwitchCompat) bindings[39], (androidx.appcompat.widget.Toolbar) bindings[22], (com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView) bindings[24], (com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView) bindings[37], (com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView) bindings[45], (android.view.View) bindings[26], (android.view.View) bindings[31]
        );
        // The containers, the root, slot 1 and contentFrame each get a null tag, while each
        // included binding gets this binding stored in its field i.
        this.benefitsContainer.setTag(null);
        // n, l, u and f call every included binding without a null check, so each of the fourteen
        // include slots must hold a binding once construction ends.
        if (this.headerSection != null) {
            this.headerSection.i = this;
        }
        this.detailsContainer.setTag(null);
        if (this.firstOptionRow != null) {
            this.firstOptionRow.i = this;
        }
        if (this.secondOptionRow != null) {
            this.secondOptionRow.i = this;
        }
        if (this.firstAmountView != null) {
            this.firstAmountView.i = this;
        }
        if (this.secondAmountView != null) {
            this.secondAmountView.i = this;
        }
        if (this.thirdAmountView != null) {
            this.thirdAmountView.i = this;
        }
        if (this.fourthAmountView != null) {
            this.fourthAmountView.i = this;
        }
        if (this.firstSummaryRow != null) {
            this.firstSummaryRow.i = this;
        }
        if (this.secondSummaryRow != null) {
            this.secondSummaryRow.i = this;
        }
        if (this.thirdSummaryRow != null) {
            this.thirdSummaryRow.i = this;
        }
        if (this.fourthSummaryRow != null) {
            this.fourthSummaryRow.i = this;
        }
        if (this.fifthSummaryRow != null) {
            this.fifthSummaryRow.i = this;
        }
        this.summaryContainer.setTag(null);
        if (this.bannerSection != null) {
            this.bannerSection.i = this;
        }
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        // Slot 5 is the only view this class keeps in its own field; f passes the view model's
        // saved state to it.
        this.contentFrame = (android.widget.FrameLayout) bindings[5];
        this.contentFrame.setTag(null);
        if (this.actionSection != null) {
            this.actionSection.i = this;
        }
        v(root);
        // Called last, once contentFrame and every inherited field are set, because it marks a
        // full pass and then touches all fourteen included bindings.
        n();
    }

    @Override
    public final void n() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits, including the field's all-ones
                // start value, are replaced by 0x10000 alone. f treats that as a full pass because
                // 0x10000 lies inside both of its masks.
                mDirtyFlags = 65536L;
        }
        // Each included binding gets the same call, in the order later used by l, u and f, before
        // s is called on this binding.
        bannerSection.n();
        thirdAmountView.n();
        secondAmountView.n();
        firstAmountView.n();
        fourthAmountView.n();
        secondSummaryRow.n();
        fourthSummaryRow.n();
        thirdSummaryRow.n();
        fifthSummaryRow.n();
        firstSummaryRow.n();
        firstOptionRow.n();
        secondOptionRow.n();
        headerSection.n();
        actionSection.n();
        s();
    }

    /**
     * Reports pending work for the whole tree: true if this binding has any bit set, otherwise
     * true as soon as one included binding's l returns true, false only when all fourteen return
     * false. Own flags are read under the lock, the children's outside it.
     */
    @Override
    public final boolean l() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bannerSection.l()) {
            return true;
        }
        if (thirdAmountView.l()) {
            return true;
        }
        if (secondAmountView.l()) {
            return true;
        }
        if (firstAmountView.l()) {
            return true;
        }
        if (fourthAmountView.l()) {
            return true;
        }
        if (secondSummaryRow.l()) {
            return true;
        }
        if (fourthSummaryRow.l()) {
            return true;
        }
        if (thirdSummaryRow.l()) {
            return true;
        }
        if (fifthSummaryRow.l()) {
            return true;
        }
        if (firstSummaryRow.l()) {
            return true;
        }
        if (firstOptionRow.l()) {
            return true;
        }
        if (secondOptionRow.l()) {
            return true;
        }
        if (headerSection.l()) {
            return true;
        }
        if (actionSection.l()) {
            return true;
        }
        return false;
    }

    /**
     * Stores the new view model and marks bit 0x8000, which is inside f's 0x18040 mask, so the
     * next pass re-reads savedState from it.
     */
    @Override
    public final boolean w(int variableId, @androidx.annotation.Nullable Object variable)  {
            // A null model is accepted and makes f pass a null state on; any non-null object that
            // is not a DashboardViewModel throws ClassCastException here, before any flag is set.
            this.viewModel = (app.benefit.ui.DashboardViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            c(18);
            super.s();
        return true;
    }

    /**
     * Forwards the same lifecycle owner, null included, first to the base class and then to each
     * of the fourteen included bindings, so the whole tree ends up with one owner.
     */
    @Override
    public final void u(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.u(lifecycleOwner);
        bannerSection.u(lifecycleOwner);
        thirdAmountView.u(lifecycleOwner);
        secondAmountView.u(lifecycleOwner);
        firstAmountView.u(lifecycleOwner);
        fourthAmountView.u(lifecycleOwner);
        secondSummaryRow.u(lifecycleOwner);
        fourthSummaryRow.u(lifecycleOwner);
        thirdSummaryRow.u(lifecycleOwner);
        fifthSummaryRow.u(lifecycleOwner);
        firstSummaryRow.u(lifecycleOwner);
        firstOptionRow.u(lifecycleOwner);
        secondOptionRow.u(lifecycleOwner);
        headerSection.u(lifecycleOwner);
        actionSection.u(lifecycleOwner);
    }

    /**
     * Turns a change report into a dirty bit: local field k, from 0 to 14, sets bit 1L << k; for
     * example k = 9 with fieldId 0 sets 0x200 and returns true.
     */
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Any fieldId other than 0 breaks out of its case and returns false, as does any
        // localFieldId outside 0 to 14, so such reports leave the flags unchanged.
        switch (localFieldId) {
            case 0 : {
                // The object is cast to the type expected for that slot before fieldId is checked,
                // so an object of another type throws even when fieldId is not 0.
                app.ui.binding.EditTextFieldBinding binding = (app.ui.binding.EditTextFieldBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                break;
            }
            case 1 : {
                app.ui.binding.EditTextFieldBinding binding = (app.ui.binding.EditTextFieldBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                break;
            }
            case 2 : {
                app.ui.binding.SpinnerSelectorBinding binding = (app.ui.binding.SpinnerSelectorBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                break;
            }
            case 3 : {
                app.ui.binding.EditTextFieldBinding binding = (app.ui.binding.EditTextFieldBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                break;
            }
            case 4 : {
                app.ui.binding.EditTextFieldBinding binding = (app.ui.binding.EditTextFieldBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                break;
            }
            case 5 : {
                app.ui.binding.EditTextFieldBinding binding = (app.ui.binding.EditTextFieldBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                break;
            }
            // Field 6 is the saved-state LiveData that f passes to x under id 6; its bit 0x40 is
            // in f's 0x18040 mask, so a change to it makes the next pass push the new state to
            // contentFrame.
            case 6 : {
                androidx.lifecycle.LiveData savedState = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                break;
            }
            case 7 : {
                app.ui.binding.EditTextFieldBinding binding = (app.ui.binding.EditTextFieldBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                break;
            }
            case 8 : {
                app.ui.binding.SimpleBinding binding = (app.ui.binding.SimpleBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                break;
            }
            case 9 : {
                app.ui.binding.SectionBinding binding = (app.ui.binding.SectionBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x200L;
                    }
                    return true;
                }
                break;
            }
            case 10 : {
                app.ui.binding.SpinnerSelectorBinding binding = (app.ui.binding.SpinnerSelectorBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x400L;
                    }
                    return true;
                }
                break;
            }
            case 11 : {
                app.ui.binding.EditTextFieldBinding binding = (app.ui.binding.EditTextFieldBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x800L;
                    }
                    return true;
                }
                break;
            }
            case 12 : {
                app.ui.binding.TextRowBinding binding = (app.ui.binding.TextRowBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                    }
                    return true;
                }
                break;
            }
            case 13 : {
                app.ui.binding.SpinnerSelectorBinding binding = (app.ui.binding.SpinnerSelectorBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                    }
                    return true;
                }
                break;
            }
            case 14 : {
                app.ui.binding.SpinnerSelectorBinding binding = (app.ui.binding.SpinnerSelectorBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                    }
                    return true;
                }
                break;
            }
            default:
                break;
        }
        // The bits set for included bindings, every one except 0x40, are never tested by f; they
        // only make l report pending work until the next f clears them.
        return false;
    }

    @Override
    public final void f() {
        long dirtyFlags = 0;
        // Copying and clearing together under the lock means a change reported during the pass
        // sets a fresh bit for the next pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData ViewModelSavedState = null;
        // Read once into a local, so the whole pass works with one model even if w replaces the
        // field meanwhile.
        app.benefit.ui.DashboardViewModel viewModel = this.viewModel;

        // 0x18040 is saved state (0x40), view model (0x8000) and full pass (0x10000) together.
        // Right after n the flags are 0x10000, so both this block and the text block below run;
        // after only w they are 0x8000, so this block runs and the text block is skipped.
        if ((dirtyFlags & 0x18040L) != 0) {
                    if (viewModel != null) {
                        ViewModelSavedState = viewModel.savedState;
                    }
            // Reached even with a null model, in which case null is passed under id 6.
            x(6, ViewModelSavedState);


            if (ViewModelSavedState != null) {
                com.jalvedex.ro.solde.common.models.ResourceWrapper viewModelSavedStateGetValue = null;
                viewModelSavedStateGetValue = (com.jalvedex.ro.solde.common.models.ResourceWrapper) ViewModelSavedState.getValue();
            }
        }
        // Bit 0x10000 comes only from n or the field's all-ones start value, so these fixed texts
        // are set on a full pass and never on a plain model or state change.
        if ((dirtyFlags & 0x10000L) != 0) {

            this.firstOptionRow.setHintText(d.getResources().getString(com.upromania.galdenor.R.string.galdenor_pririno_benefit_sport_voucher_bought_for_someone_else_name_hint));
            this.firstOptionRow.setErrorText(d.getResources().getString(com.upromania.galdenor.R.string.galdenor_pririno_benefit_sport_voucher_bought_for_someone_else_name_label));
            this.secondOptionRow.setHintText(d.getResources().getString(com.upromania.galdenor.R.string.galdenor_profile_field_hint_phone_number));
            this.secondOptionRow.setErrorText(d.getResources().getString(com.upromania.galdenor.R.string.galdenor_pririno_benefit_world_class_subscription_user_phone_number));
            com.google.android.gms.internal.measurement.b2_2.p(d, com.upromania.galdenor.R.string.galdenor_pririno_benefit_world_class_subscription_club, this.firstAmountView);
            com.google.android.gms.internal.measurement.b2_2.p(d, com.upromania.galdenor.R.string.galdenor_pririno_benefit_world_class_subscription_club_type, this.secondAmountView);
            com.google.android.gms.internal.measurement.b2_2.p(d, com.upromania.galdenor.R.string.galdenor_pririno_benefit_world_class_subscription_county, this.thirdAmountView);
            com.google.android.gms.internal.measurement.b2_2.p(d, com.upromania.galdenor.R.string.galdenor_pririno_benefit_world_class_subscription_subscription_duration, this.fourthAmountView);
            this.firstSummaryRow.setHintText(d.getResources().getString(com.upromania.galdenor.R.string.galdenor_pririno_benefit_world_class_subscription_user_date_of_birth_hint));
            this.firstSummaryRow.setErrorText(d.getResources().getString(com.upromania.galdenor.R.string.galdenor_pririno_benefit_world_class_subscription_user_date_of_birth));
            this.secondSummaryRow.setHintText(d.getResources().getString(com.upromania.galdenor.R.string.galdenor_profile_field_hint_email));
            this.secondSummaryRow.setErrorText(d.getResources().getString(com.upromania.galdenor.R.string.galdenor_pririno_benefit_world_class_subscription_user_email));
            this.thirdSummaryRow.setHintText(d.getResources().getString(com.upromania.galdenor.R.string.galdenor_profile_field_hint_first_name));
            this.thirdSummaryRow.setErrorText(d.getResources().getString(com.upromania.galdenor.R.string.galdenor_pririno_benefit_world_class_subscription_user_first_name));
            this.fourthSummaryRow.setHintText(d.getResources().getString(com.upromania.galdenor.R.string.galdenor_profile_field_hint_last_name));
            this.fourthSummaryRow.setErrorText(d.getResources().getString(com.upromania.galdenor.R.string.galdenor_pririno_benefit_world_class_subscription_user_last_name));
            this.fifthSummaryRow.setHintText(d.getResources().getString(com.upromania.galdenor.R.string.galdenor_profile_field_hint_phone_number));
            this.fifthSummaryRow.setErrorText(d.getResources().getString(com.upromania.galdenor.R.string.galdenor_pririno_benefit_world_class_subscription_user_phone_number));
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            // Uses the same mask as the first block, so contentFrame gets the state read in this
            // pass, which is null when the model or its savedState is null.
            app.adapters.BindingAdapters.setResourceState(this.contentFrame, ViewModelSavedState);
        }
        // Runs on every pass whatever bits were set, calling i on all fourteen included bindings
        // in the fixed order.
        bannerSection.i();
        thirdAmountView.i();
        secondAmountView.i();
        firstAmountView.i();
        fourthAmountView.i();
        secondSummaryRow.i();
        fourthSummaryRow.i();
        thirdSummaryRow.i();
        fifthSummaryRow.i();
        firstSummaryRow.i();
        firstOptionRow.i();
        secondOptionRow.i();
        headerSection.i();
        actionSection.i();
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flags 0-14 (0x1L-0x4000L): included bindings and the saved state (0x40L)
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): invalidateAll
    flag mapping end*/
}
