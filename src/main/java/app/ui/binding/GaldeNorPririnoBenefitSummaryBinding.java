/*
 * Binds a benefit-summary screen of 26 view slots, three of them included sub-layouts, to a
 * GaldeNorDashboardViewModel. The constructor casts each slot to its expected type, passes the
 * typed views to the superclass, links the included bindings back to this one and requests a full
 * first bind. setVariable (new model) and q (state LiveData or an include) record changes as bits
 * in mDirtyFlags under the instance lock. executeBindings snapshots those bits and acts on them.
 * Lifecycle owner, invalidation and pending checks are forwarded to the three included bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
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
import account.handlers.GaldeNorDashboardViewModel;

import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.GaldeNorPririnoBenefitPartnerInfoLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.upromania.galdenor.R;

public final class GaldeNorPririnoBenefitSummaryBinding extends BenefitSummaryBinding {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * Bit 1 is the state LiveData, 2 the SimpleBinding include, 4 the SectionBinding include, 8
     * the SpinnerSelectorBinding include, 16 a new view model and 32 a full invalidate.
     */
    public long mDirtyFlags;
    public final FrameLayout mboundView2;

    static {
        // Each entry names a parent slot (1, 2 or 3), the slot its included root takes (7, 5 or 6)
        // and the layout. Those slots are the objArr indexes the constructor casts to
        // SectionBinding, SpinnerSelectorBinding and SimpleBinding.
        INCLUDES = new IncludedLayouts(26);
        INCLUDES.setIncludes(1, new String[]{"galdenor_widget_pririno_benefit_partner_contact"}, new int[]{7}, new int[]{R.layout.galdenor_widget_pririno_benefit_partner_contact});
        INCLUDES.setIncludes(2, new String[]{"galdenor_widget_pririno_benefit_spinner_selector"}, new int[]{5}, new int[]{R.layout.galdenor_widget_pririno_benefit_spinner_selector});
        INCLUDES.setIncludes(3, new String[]{"galdenor_widget_pririno_benefit_fiscal_information"}, new int[]{6}, new int[]{R.layout.galdenor_widget_pririno_benefit_fiscal_information});
        // Views looked up by id go to slots 8 to 25. Slots 0 to 7 hold the root, containers 1 to 4
        // and the three includes.
        VIEW_ID_MAP =new SparseIntArray();
        VIEW_ID_MAP.put(R.id.appBarLayout, 8);
        VIEW_ID_MAP.put(R.id.ivBenefitImage, 9);
        VIEW_ID_MAP.put(R.id.toolbar, 10);
        VIEW_ID_MAP.put(R.id.nsvContent, 11);
        VIEW_ID_MAP.put(R.id.tvBenefitTitle, 12);
        VIEW_ID_MAP.put(R.id.tvBenefitFillFormLabel, 13);
        VIEW_ID_MAP.put(R.id.vDividerAvailability, 14);
        VIEW_ID_MAP.put(R.id.clBenefitSummary, 15);
        VIEW_ID_MAP.put(R.id.benefitSummaryValueFlow, 16);
        VIEW_ID_MAP.put(R.id.tvBenefitSummaryValueLabel, 17);
        VIEW_ID_MAP.put(R.id.tvBenefitSummaryValue, 18);
        VIEW_ID_MAP.put(R.id.btnApplyOnPartnerSite, 19);
        VIEW_ID_MAP.put(R.id.ckTermsAndConditions, 20);
        VIEW_ID_MAP.put(R.id.termsButtonsFlow, 21);
        VIEW_ID_MAP.put(R.id.tvTermsAndConditionsLabel, 22);
        VIEW_ID_MAP.put(R.id.tvTermsAndConditionsTermsAndConditions, 23);
        VIEW_ID_MAP.put(R.id.btnBenefitOrder, 24);
        VIEW_ID_MAP.put(R.id.partnerInfoLayout, 25);
    }

    public GaldeNorPririnoBenefitSummaryBinding(View view) {
        // The 26 here matches the IncludedLayouts size and covers slot indexes 0 to 25 used by the
        // private constructor.
        this(view, ViewDataBinding.p(view, 26, INCLUDES, VIEW_ID_MAP));
    }

    private GaldeNorPririnoBenefitSummaryBinding(View view, Object[] objArr) {
        // Argument order must match the superclass constructor. A slot whose view type differs
        // from its cast fails here with ClassCastException.
        super(null, view, (KeysButton) objArr[19], (KeysButton) objArr[24], (AppCompatCheckBox) objArr[20], (SimpleBinding) objArr[6], (ConstraintLayout) objArr[3], (SpinnerSelectorBinding) objArr[5], (ConstraintLayout) objArr[2], (AppCompatImageView) objArr[9], (NestedScrollView) objArr[11], (SectionBinding) objArr[7],
                (GaldeNorPririnoBenefitPartnerInfoLayout) objArr[25], (Toolbar) objArr[10], (KeysTextView) objArr[18], (KeysTextView) objArr[12], (KeysTextView) objArr[23], (View) objArr[14]);
        // Type checks for views that are not kept in fields
        AppBarLayout appBarLayout = (AppBarLayout) objArr[8];
        Flow benefitSummaryValueFlow = (Flow) objArr[16];
        ConstraintLayout clBenefitSummary = (ConstraintLayout) objArr[15];
        Flow termsButtonsFlow = (Flow) objArr[21];
        KeysTextView tvBenefitFillFormLabel = (KeysTextView) objArr[13];
        KeysTextView tvBenefitSummaryValueLabel = (KeysTextView) objArr[17];
        KeysTextView tvTermsAndConditionsLabel = (KeysTextView) objArr[22];
        this.mDirtyFlags = -1;
        // Linking the include to this binding lets a rebind it requests be forwarded here.
        if (this.includedHeader != null) {
            this.includedHeader.mContainingBinding = this;
        }
        // Clears the lookup tags on the bound containers; the root view is then tagged with this
        // binding by setRootTag.
        this.contentLayout.setTag(null);
        if (this.includedTitle != null) {
            this.includedTitle.mContainingBinding = this;
        }
        this.footerLayout.setTag(null);
        ((CoordinatorLayout) objArr[0]).setTag(null);
        ((ConstraintLayout) objArr[1]).setTag(null);
        this.mboundView2 = (FrameLayout) objArr[4];
        this.mboundView2.setTag(null);
        if (this.includedPartnerInfo != null) {
            this.includedPartnerInfo.mContainingBinding = this;
        }
        // invalidateAll then sets bit 32 and schedules the first full bind.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LiveData liveData = null;
        GaldeNorDashboardViewModel galdeNorDashboardViewModel = this.viewModel;
        // Mask 49 = 1 + 16 + 32: a state change, a new model or a full invalidate. After
        // setVariable, flags 16 give 16 & 49 = 16, so the LiveData is re-read and rebound, while
        // 16 & 32 = 0 skips the includedTitle step below.
        long j2 = j & 49;
        if (j2 != 0) {
            if (galdeNorDashboardViewModel != null) {
                liveData = galdeNorDashboardViewModel.state;
            }
            // Slot 0 must match q's localFieldId 0 branch; a null LiveData removes the observer
            // left from an earlier model.
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                ResourceWrapper wrapper = (ResourceWrapper) liveData.getValue();
            }
        }
        // Only invalidateAll sets bit 32, so this call with the subscription-period string and
        // includedTitle runs on a full invalidate, not on model or state changes.
        if ((j & 32) != 0) {
            com.google.android.gms.internal.measurement.b2_2.p(this.mRoot, R.string.galdenor_pririno_benefit_subscription_period_value, this.includedTitle);
        }
        if (j2 != 0) {
            BindingAdapters.bindResource(this.mboundView2, liveData);
        }
        // Included bindings run their own pending work on every pass, whatever bits were set here.
        this.includedTitle.executePendingBindings();
        this.includedHeader.executePendingBindings();
        this.includedPartnerInfo.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any of the three includes also counts, so this binding reports pending
        // until all of them have settled.
        if (this.includedTitle.hasPendingBindings()) {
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
        synchronized (this) {
            // Assigns rather than ORs: pending bits are replaced by 32, which both mask 49 and
            // mask 32 include, so every step reruns.
            this.mDirtyFlags = 32;
        }
        this.includedTitle.invalidateAll();
        this.includedHeader.invalidateAll();
        this.includedPartnerInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object obj) {
        // Local field ids map to bits: 0 to 1, 1 to 2, 2 to 4, 3 to 8. Only field id 0 marks
        // dirty; any other field id or unknown slot returns false, so no rebind is requested.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    SpinnerSelectorBinding spinnerSelectorBinding = (SpinnerSelectorBinding) obj;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 8;
                        }
                        return true;
                    }
                } else {
                    SectionBinding sectionBinding = (SectionBinding) obj;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 4;
                        }
                        return true;
                    }
                }
            } else {
                SimpleBinding simpleBinding = (SimpleBinding) obj;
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
        // Includes get the same owner, so their LiveData observation follows this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedTitle.setLifecycleOwner(lifecycleOwner);
        this.includedHeader.setLifecycleOwner(lifecycleOwner);
        this.includedPartnerInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // The variable id is ignored. A non-GaldeNorDashboardViewModel argument throws
        // ClassCastException.
        this.viewModel = (GaldeNorDashboardViewModel) obj;
        // Bit 16 makes executeBindings re-fetch the state LiveData from the new model even if no
        // LiveData has changed.
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        // Notifies listeners with property id 18, then schedules the rebind; the method returns
        // true for any id.
        notifyPropertyChanged(18);
        requestRebind();
        return true;
    }
}
