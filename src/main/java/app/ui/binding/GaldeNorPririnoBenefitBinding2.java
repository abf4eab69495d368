/*
 * Binds the benefit detail screen's layout: it finds the 26 views and five included layouts,
 * passes them to PririnoBenefitBinding, and rebinds the content frame from the view model's
 * details LiveData. The state is mDirtyFlags, a bit set guarded by this object's lock.
 * setVariable, q and invalidateAll set bits, and executeBindings takes and clears them, rebinding
 * the frame only when bit 1, 64 or 128 is among them. Each pass, invalidation, pending check and
 * lifecycle owner is forwarded to the five includes, so the screen and its parts update together.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.pririno.cashout.BenefitViewModel;

import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.GaldeNorPririnoBenefitPartnerInfoLayout;
import com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.GaldeNorPririnoBenefitValueStepSelectorLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.upromania.galdenor.R;

public final class GaldeNorPririnoBenefitBinding2 extends PririnoBenefitBinding {

    public static final IncludedLayouts INCLUDES;
    /**
     * Maps the ids of views reached by id rather than by binding tag to their slots, 9 to 25, in
     * the array the constructor casts.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * Pending work as bits: 1 means the details LiveData changed, 2 to 32 mean an include changed
     * (see q), 64 means viewModel was set, and 128 means everything was invalidated.
     */
    public long mDirtyFlags;
    public final FrameLayout mboundView2;

    static {
        INCLUDES = new IncludedLayouts(26);
        INCLUDES.setIncludes(1, new String[]{"galdenor_widget_pririno_benefit_partner_contact"}, new int[]{8}, new int[]{R.layout.galdenor_widget_pririno_benefit_partner_contact});
        // Index 1 gets the partner contact block at slot 8, and index 2 gets four blocks at slots
        // 4 to 7, with the subscription layout used twice (slots 5 and 6); names, slots and
        // resources are matched by position.
        INCLUDES.setIncludes(2, new String[]{"galdenor_widget_pririno_benefit_activate_recurring_payment", "galdenor_widget_pririno_benefit_subscription_active", "galdenor_widget_pririno_benefit_subscription_active", "galdenor_widget_pririno_benefit_fiscal_information"}, new int[]{4, 5, 6, 7}, new int[]{
                R.layout.galdenor_widget_pririno_benefit_activate_recurring_payment, R.layout.galdenor_widget_pririno_benefit_subscription_active, R.layout.galdenor_widget_pririno_benefit_subscription_active,
                R.layout.galdenor_widget_pririno_benefit_fiscal_information});
        VIEW_ID_MAP =new SparseIntArray();
        VIEW_ID_MAP.put(R.id.appBarLayout, 9);
        VIEW_ID_MAP.put(R.id.ivBenefitImage, 10);
        VIEW_ID_MAP.put(R.id.toolbar, 11);
        VIEW_ID_MAP.put(R.id.nsvContent, 12);
        VIEW_ID_MAP.put(R.id.clContent, 13);
        VIEW_ID_MAP.put(R.id.tvBenefitTitle, 14);
        VIEW_ID_MAP.put(R.id.tvBenefitFillFormLabel, 15);
        VIEW_ID_MAP.put(R.id.vDividerAvailability, 16);
        VIEW_ID_MAP.put(R.id.llBudgets, 17);
        VIEW_ID_MAP.put(R.id.vBenefitValueSelector, 18);
        VIEW_ID_MAP.put(R.id.ckTermsAndConditions, 19);
        VIEW_ID_MAP.put(R.id.termsButtonsFlow, 20);
        VIEW_ID_MAP.put(R.id.tvTermsAndConditionsLabel, 21);
        VIEW_ID_MAP.put(R.id.tvTermsAndConditionsTermsAndConditions, 22);
        VIEW_ID_MAP.put(R.id.btnBenefitOrder, 23);
        VIEW_ID_MAP.put(R.id.tvSubscriptionDisclaimer, 24);
        VIEW_ID_MAP.put(R.id.partnerInfoLayout, 25);
    }

    public GaldeNorPririnoBenefitBinding2(View view) {
        this(view, ViewDataBinding.p(view, 26, INCLUDES, VIEW_ID_MAP));
    }

    private GaldeNorPririnoBenefitBinding2(View view, Object[] objArr) {
        // Slots 4 to 8 hold the include bindings and 9 to 25 the views from VIEW_ID_MAP; slots 0,
        // 1 and 3 are the root, the partner contact's container and the frame handled below.
        super(null, view, (KeysButton) objArr[23], (AppCompatCheckBox) objArr[19], (SimpleBinding) objArr[7], (ConstraintLayout) objArr[2], (ImageView) objArr[10], (SwitchRowBinding) objArr[4], (TwoTextBinding3) objArr[6], (LinearLayout) objArr[17], (TwoTextBinding3) objArr[5],
                (NestedScrollView) objArr[12], (SectionBinding) objArr[8], (GaldeNorPririnoBenefitPartnerInfoLayout) objArr[25], (Toolbar) objArr[11], (KeysTextView) objArr[14], (KeysTextView) objArr[22], (GaldeNorPririnoBenefitValueStepSelectorLayout) objArr[18], (View) objArr[16]);
        // Type checks for views that are not kept in fields
        AppBarLayout appBarLayout = (AppBarLayout) objArr[9];
        ConstraintLayout clContent = (ConstraintLayout) objArr[13];
        Flow termsButtonsFlow = (Flow) objArr[20];
        KeysTextView tvBenefitFillFormLabel = (KeysTextView) objArr[15];
        KeysTextView tvSubscriptionDisclaimer = (KeysTextView) objArr[24];
        KeysTextView tvTermsAndConditionsLabel = (KeysTextView) objArr[21];
        // Argument order must match the PririnoBenefitBinding constructor. Each cast throws if
        // the view at that slot has another type in the layout.
        // All bits stay set until invalidateAll at the end replaces them with 128.
        this.mDirtyFlags = -1;
        // Pointing each include back at this binding routes its rebind requests through the
        // screen's binding; the null checks skip an include that arrived as null.
        if (this.includedHeader != null) {
            this.includedHeader.mContainingBinding = this;
        }
        // The binding tags of contentLayout, the root, slot 1 and the frame are cleared once the
        // views have been found.
        this.contentLayout.setTag(null);
        if (this.includedSection != null) {
            this.includedSection.mContainingBinding = this;
        }
        if (this.includedRow != null) {
            this.includedRow.mContainingBinding = this;
        }
        if (this.includedFooter != null) {
            this.includedFooter.mContainingBinding = this;
        }
        ((CoordinatorLayout) objArr[0]).setTag(null);
        ((ConstraintLayout) objArr[1]).setTag(null);
        this.mboundView2 = (FrameLayout) objArr[3];
        this.mboundView2.setTag(null);
        if (this.includedPartnerInfo != null) {
            this.includedPartnerInfo.mContainingBinding = this;
        }
        // setRootTag ties the root view to this binding; invalidateAll then sets bit 128 and
        // schedules the first pass, which binds the frame.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LiveData liveData = null;
        BenefitViewModel benefitViewModel = this.viewModel;
        // 193 is 128 + 64 + 1. When setVariable leaves 64, 64 & 193 = 64 and the frame is rebound;
        // a SectionBinding change leaves 16, 16 & 193 = 0, and only the includes below run.
        long j2 = j & 193;
        if (j2 != 0) {
            // With no view model, liveData stays null: registering null at id 0 drops any earlier
            // observation, and bindResource receives null.
            if (benefitViewModel != null) {
                liveData = benefitViewModel.details;
            }
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                ResourceWrapper wrapper = (ResourceWrapper) liveData.getValue();
            }
        }
        if (j2 != 0) {
            BindingAdapters.bindResource(this.mboundView2, liveData);
        }
        // The includes run on every pass, whatever bits were set, in the order section, footer,
        // row, header, partner info.
        this.includedSection.executePendingBindings();
        this.includedFooter.executePendingBindings();
        this.includedRow.executePendingBindings();
        this.includedHeader.executePendingBindings();
        this.includedPartnerInfo.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The own flags are checked first; the includes are asked only when none are set, and the
        // first include with pending work ends the check.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedSection.hasPendingBindings()) {
            return true;
        }
        if (this.includedFooter.hasPendingBindings()) {
            return true;
        }
        if (this.includedRow.hasPendingBindings()) {
            return true;
        }
        if (this.includedHeader.hasPendingBindings()) {
            return true;
        }
        if (this.includedPartnerInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Assigning 128 replaces any earlier bits, and 128 lies within the 193 mask, so the next
        // pass rebinds the frame even without a view model change.
        synchronized (this) {
            this.mDirtyFlags = 128;
        }
        this.includedSection.invalidateAll();
        this.includedFooter.invalidateAll();
        this.includedRow.invalidateAll();
        this.includedHeader.invalidateAll();
        this.includedPartnerInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object obj) {
        // Maps each observed object to one bit: id 0 (details LiveData) to 1, ids 1 and 2 (the
        // TwoTextBinding3 includes) to 2 and 4, id 3 to 8, id 4 to 16 and id 5 to 32. Only fieldId
        // 0 sets a bit; other field ids or unknown local ids return false, and no rebind is
        // requested.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            if (localFieldId != 5) {
                                return false;
                            }
                            SwitchRowBinding switchRowBinding = (SwitchRowBinding) obj;
                            if (fieldId == 0) {
                                synchronized (this) {
                                    this.mDirtyFlags |= 32;
                                }
                                return true;
                            }
                        } else {
                            SectionBinding sectionBinding = (SectionBinding) obj;
                            if (fieldId == 0) {
                                synchronized (this) {
                                    this.mDirtyFlags |= 16;
                                }
                                return true;
                            }
                        }
                    } else {
                        SimpleBinding simpleBinding = (SimpleBinding) obj;
                        if (fieldId == 0) {
                            synchronized (this) {
                                this.mDirtyFlags |= 8;
                            }
                            return true;
                        }
                    }
                } else {
                    TwoTextBinding3 twoTextBinding = (TwoTextBinding3) obj;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 4;
                        }
                        return true;
                    }
                }
            } else {
                TwoTextBinding3 twoTextBinding = (TwoTextBinding3) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                    }
                    return true;
                }
            }
        } else {
            LiveData liveData = (LiveData) obj;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner, so its LiveData bindings follow this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedSection.setLifecycleOwner(lifecycleOwner);
        this.includedFooter.setLifecycleOwner(lifecycleOwner);
        this.includedRow.setLifecycleOwner(lifecycleOwner);
        this.includedHeader.setLifecycleOwner(lifecycleOwner);
        this.includedPartnerInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // The id i is ignored and any value is taken as the view model, so a value of another type
        // throws ClassCastException. Bit 64 is set, field 18 is notified and a pass is scheduled;
        // true is returned for every id.
        this.viewModel = (BenefitViewModel) obj;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(18);
        requestRebind();
        return true;
    }
}
