/*
 * Binds the partner benefit screen. It lays out 29 view slots, seven of them included bindings,
 * and pushes a DashboardViewModel's state LiveData into the root frame through
 * BindingAdapters.bindResourceState. The private constructor casts the slots into the superclass,
 * points each include back with i = this and ends with n(), which marks a full rebind. w stores
 * the model and sets a flag, and q turns change callbacks from observed fields into flag bits. f()
 * reads and clears those bits, rebinds what they select, then cascades to the includes, as l(),
 * n() and u() also do.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.adapters.BindingAdapters;
import app.benefit.pension.DashboardViewModel;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.GaldeNorPririnoBenefitPartnerInfoLayout;
import com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.optionselector.GaldeNorPririnoBenefitOptionSelectorLayout;
import com.upromania.galdenor.R;

public final class PririnoBenefitPartnerBinding extends PririnoBenefitBinding5 {
    /**
     * The count of 29 covers slots 0 to 28. Slots 1, 2 and 3 host the included layouts, which land
     * in slots 5 to 11.
     */
    public static final IncludedLayouts includes = new IncludedLayouts(29);
    public static final SparseIntArray viewsWithIds;
    /**
     * Bit layout: q sets 1 through 128 for local fields 0 through 7, w sets 256 for a new model,
     * and n() sets 512 for a full rebind. The value -1 at construction marks every bit.
     */
    public long dirtyFlags;
    /**
     * The slot 4 frame, which receives the resource state taken from the model's LiveData.
     */
    public final FrameLayout rootLayout;

    static {
        IncludedLayouts includedLayouts = includes;
        includedLayouts.setIncludes(1, new String[]{"galdenor_widget_pririno_benefit_partner_contact"}, new int[]{11}, new int[]{R.layout.galdenor_widget_pririno_benefit_partner_contact});
        // Slot 2 hosts the same input-field layout three times, as slots 5, 6 and 7, and the
        // constructor casts each of them to EditTextFieldBinding.
        includes.setIncludes(2, new String[]{"galdenor_widget_pririno_benefit_input_field", "galdenor_widget_pririno_benefit_input_field", "galdenor_widget_pririno_benefit_input_field"}, new int[]{5, 6, 7}, new int[]{R.layout.galdenor_widget_pririno_benefit_input_field, R.layout.galdenor_widget_pririno_benefit_input_field, R.layout.galdenor_widget_pririno_benefit_input_field});
        // Slots 8, 9 and 10 are cast to SwitchRowBinding, TwoTextBinding3 and
        // SimpleBinding, in that order.
        includes.setIncludes(3, new String[]{"galdenor_widget_pririno_benefit_activate_recurring_payment", "galdenor_widget_pririno_benefit_subscription_active", "galdenor_widget_pririno_benefit_fiscal_information"}, new int[]{8, 9, 10}, new int[]{R.layout.galdenor_widget_pririno_benefit_activate_recurring_payment, R.layout.galdenor_widget_pririno_benefit_subscription_active, R.layout.galdenor_widget_pririno_benefit_fiscal_information});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Slots 12 to 28 are views found by id. Slots 27 and 28 are both cast to
        // GaldeNorPririnoBenefitPartnerInfoLayout.
        sparseIntArray.put(R.id.appBarLayout, 12);
        sparseIntArray.put(R.id.ivBenefitImage, 13);
        sparseIntArray.put(R.id.toolbar, 14);
        sparseIntArray.put(R.id.nsvContent, 15);
        sparseIntArray.put(R.id.tvBenefitTitle, 16);
        sparseIntArray.put(R.id.tvBenefitFillFormLabel, 17);
        sparseIntArray.put(R.id.vDividerAvailability, 18);
        sparseIntArray.put(R.id.optionsBenefitPrivatePensionContributionTypeSelector, 19);
        sparseIntArray.put(R.id.btnApplyOnPartnerSite, 20);
        sparseIntArray.put(R.id.ckTermsAndConditions, 21);
        sparseIntArray.put(R.id.termsButtonsFlow, 22);
        sparseIntArray.put(R.id.tvTermsAndConditionsLabel, 23);
        sparseIntArray.put(R.id.tvTermsAndConditionsTermsAndConditions, 24);
        sparseIntArray.put(R.id.btnBenefitOrder, 25);
        sparseIntArray.put(R.id.tvSubscriptionDisclaimer, 26);
        sparseIntArray.put(R.id.howToUseLayout, 27);
        sparseIntArray.put(R.id.partnerInfoLayout, 28);
    }

    public PririnoBenefitPartnerBinding(View view) {
        // The Object array returned by p is indexed by the slot numbers declared above, and the
        // private constructor relies on each slot holding the type it casts to.
        this(view, ViewDataBinding.p(view, 29, includes, viewsWithIds));
    }

    private PririnoBenefitPartnerBinding(View view, Object[] bindings) {
        // Argument order must match the superclass constructor. A slot holding a different view
        // type fails here with ClassCastException.
        super(null, view, (KeysButton) bindings[20], (KeysButton) bindings[25], (AppCompatCheckBox) bindings[21], (EditTextFieldBinding) bindings[5], (SimpleBinding) bindings[10], (ConstraintLayout) bindings[3], (EditTextFieldBinding) bindings[6], (EditTextFieldBinding) bindings[7], (ConstraintLayout) bindings[2], (GaldeNorPririnoBenefitPartnerInfoLayout) bindings[27], (ImageView) bindings[13], (SwitchRowBinding) bindings[8], (TwoTextBinding3) bindings[9], (NestedScrollView) bindings[15], (GaldeNorPririnoBenefitOptionSelectorLayout) bindings[19], (SectionBinding) bindings[11], (GaldeNorPririnoBenefitPartnerInfoLayout) bindings[28], (Toolbar) bindings[14], (KeysTextView) bindings[16], (KeysTextView) bindings[24], (View) bindings[18]);
        // Sets every bit, but n() at the end of the constructor overwrites this with 512 before
        // any binding pass.
        this.dirtyFlags = -1L;
        // Each non-null included binding gets its i field pointed back at this binding.
        if (this.benefitHeader != null) {
            this.benefitHeader.i = this;
        }
        if (this.benefitFooter != null) {
            this.benefitFooter.i = this;
        }
        this.benefitContainer.setTag(null);
        if (this.optionHeader != null) {
            this.optionHeader.i = this;
        }
        if (this.optionFooter != null) {
            this.optionFooter.i = this;
        }
        this.optionContainer.setTag(null);
        if (this.summaryView != null) {
            this.summaryView.i = this;
        }
        if (this.summaryFooter != null) {
            this.summaryFooter.i = this;
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[4];
        this.rootLayout = frameLayout;
        frameLayout.setTag(null);
        if (this.optionsSummary != null) {
            this.optionsSummary.i = this;
        }
        v(view);
        // Replaces the -1 set above with 512. Because 512 & 770 is 512, the first f() runs both
        // the state branch and the text branch.
        n();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void f() {
        long flags;
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets fresh bits for the next pass rather than being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DashboardViewModel dashboardViewModel = this.viewModel;
        // 770 is 512 + 256 + 2: a full rebind, a new model from w, or a change on the LiveData
        // watched as local field 1. For example, flags of 256 give 256, so the branch runs; flags
        // of 4 give 0, so it is skipped.
        long stateFlags = 770 & flags;
        androidx.lifecycle.LiveData liveData = null;
        if (stateFlags != 0) {
            if (dashboardViewModel != null) {
                liveData = dashboardViewModel.stateLiveData;
            }
            // q maps local field 1 to bit 2, so a later change on this LiveData brings the next
            // pass back into this branch.
            x(1, liveData);
            if (liveData != null) {
                ResourceWrapper resourceWrapper = (ResourceWrapper) liveData.getValue();
            }
        }
        // Only n() sets bit 512, so the hint and error strings are applied on a full rebind and
        // not on a model or LiveData change.
        if ((flags & 512) != 0) {
            this.benefitHeader.setHintText(d.getResources().getString(R.string.galdenor_pririno_benefit_input_hint_fill));
            this.benefitHeader.setErrorText(d.getResources().getString(R.string.galdenor_pririno_benefit_ppp3_employer_policy_value));
            this.optionHeader.setHintText(d.getResources().getString(R.string.galdenor_pririno_benefit_input_hint_fill));
            this.optionHeader.setErrorText(d.getResources().getString(R.string.galdenor_pririno_benefit_ppp3_personal_policy_value));
            this.optionFooter.setHintText(d.getResources().getString(R.string.galdenor_pririno_benefit_input_hint_fill));
            this.optionFooter.setErrorText(d.getResources().getString(R.string.galdenor_pririno_benefit_ppp3_policy_number));
        }
        if (stateFlags != 0) {
            BindingAdapters.bindResourceState(this.rootLayout, liveData);
        }
        // Every pass calls i() on all seven included bindings, whatever bits were set.
        this.benefitHeader.i();
        this.optionHeader.i();
        this.optionFooter.i();
        this.summaryView.i();
        this.summaryFooter.i();
        this.benefitFooter.i();
        this.optionsSummary.i();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean l() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checks its own bits first. Otherwise it asks each included binding in turn and stops at
        // the first that reports true.
        return this.benefitHeader.l() || this.optionHeader.l() || this.optionFooter.l() || this.summaryView.l() || this.summaryFooter.l() || this.benefitFooter.l() || this.optionsSummary.l();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void n() {
        synchronized (this) {
            // Assigns 512 rather than ORing it in, so any bits from q or w still waiting are
            // replaced. 512 alone already selects the state branch in f().
            this.dirtyFlags = 512L;
        }
        this.benefitHeader.n();
        this.optionHeader.n();
        this.optionFooter.n();
        this.summaryView.n();
        this.summaryFooter.n();
        this.benefitFooter.n();
        this.optionsSummary.n();
        s();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Each local field id maps to one bit, 1 << id: id 0 sets 1, id 5 sets 32 and id 7 sets
        // 128. The cast runs before fieldId is tested, so an object of another type throws even
        // when fieldId is not 0. Only fieldId 0 marks the binding; anything else returns false.
        switch (localFieldId) {
            case 0: {
                EditTextFieldBinding editTextFieldBinding = (EditTextFieldBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                break;
            }
            case 1: {
                // Bit 2 is the only one of these bits that f() reads, through the 770 mask. The
                // bits set for the included bindings only make l() report true.
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                }
                break;
            }
            case 2: {
                TwoTextBinding3 subscriptionActiveBinding = (TwoTextBinding3) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                }
                break;
            }
            case 3: {
                SimpleBinding simpleBinding = (SimpleBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                    return true;
                }
                break;
            }
            case 4: {
                EditTextFieldBinding editTextFieldBinding = (EditTextFieldBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16;
                    }
                    return true;
                }
                break;
            }
            case 5: {
                SectionBinding sectionBinding = (SectionBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 32;
                    }
                    return true;
                }
                break;
            }
            case 6: {
                EditTextFieldBinding editTextFieldBinding = (EditTextFieldBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 64;
                    }
                    return true;
                }
                break;
            }
            case 7: {
                SwitchRowBinding switchRowBinding = (SwitchRowBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 128;
                    }
                    return true;
                }
                break;
            }
            default:
                break;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void u(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is handed to the superclass first, then to each of the seven included
        // bindings.
        super.u(lifecycleOwner);
        this.benefitHeader.u(lifecycleOwner);
        this.optionHeader.u(lifecycleOwner);
        this.optionFooter.u(lifecycleOwner);
        this.summaryView.u(lifecycleOwner);
        this.summaryFooter.u(lifecycleOwner);
        this.benefitFooter.u(lifecycleOwner);
        this.optionsSummary.u(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean w(int variableId, Object value) {
        // variableId is never checked, so every call stores value as the model, and a value that
        // is not a DashboardViewModel throws here. Bit 256 makes the next f() rerun the state
        // branch.
        this.viewModel = (DashboardViewModel) value;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        c(18);
        s();
        return true;
    }
}
