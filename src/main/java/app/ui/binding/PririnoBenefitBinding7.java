/*
 * Binds a benefit detail screen with 40 view slots, six included sub-bindings and one
 * FilterViewModel variable. The public constructor runs mapBindings over the root to fill the slot
 * array. The private constructor hands the slots to the superclass in that class's parameter
 * order, registers each include as contained, then calls invalidateAll. Changes are kept as bits
 * in mDirtyFlags: 1 for the view model's loadingLiveData, 2 to 64 for the six includes, 128 for a
 * new view model and 256 for a full refresh. executeBindings snapshots and clears those bits, sets
 * include texts, binds the loading resource and finally runs each include's own bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.adapters.BindingAdapters;
import app.benefit.detail.FilterViewModel;

import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.GaldeNorPririnoBenefitPartnerInfoLayout;
import com.upromania.galdenor.R;

public final class PririnoBenefitBinding7 extends AbstractPririnoBenefitBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps view resource ids that carry no binding expression to slots 12 to 39, so mapBindings
     * can still place them in the slot array.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * FrameLayout from slot 5; executeBindings passes it to BindingAdapters.bindResource together
     * with the loading LiveData.
     */
    public final FrameLayout frameContainer;
    /**
     * After construction, every update happens inside synchronized(this). A bit set between
     * executeBindings' read and its reset is therefore either included in that snapshot or kept
     * for the next pass.
     */
    public long mDirtyFlags;

    static {
        // The 40 here matches the slot count given to mapBindings, and every include index below
        // stays within it.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(40);
        INCLUDES = includedLayouts;
        // Each setIncludes call names a parent slot, the layout tag, the binding slot that
        // receives the include and the layout resource. Here the include at slot 11 sits inside
        // slot 1.
        includedLayouts.setIncludes(1, new String[]{"galdenor_widget_pririno_benefit_partner_contact"}, new int[]{11}, new int[]{R.layout.galdenor_widget_pririno_benefit_partner_contact});
        INCLUDES.setIncludes(2, new String[]{"galdenor_widget_pririno_benefit_disclaimer", "galdenor_widget_pririno_benefit_spinner_selector"}, new int[]{6, 7}, new int[]{R.layout.galdenor_widget_pririno_benefit_disclaimer, R.layout.galdenor_widget_pririno_benefit_spinner_selector});
        // Slots 8 and 9 use the same input-field layout, so the two bindings differ only by slot.
        INCLUDES.setIncludes(3, new String[]{"galdenor_widget_pririno_benefit_input_field", "galdenor_widget_pririno_benefit_input_field"}, new int[]{8, 9}, new int[]{R.layout.galdenor_widget_pririno_benefit_input_field, R.layout.galdenor_widget_pririno_benefit_input_field});
        INCLUDES.setIncludes(4, new String[]{"galdenor_widget_pririno_benefit_fiscal_information"}, new int[]{10}, new int[]{R.layout.galdenor_widget_pririno_benefit_fiscal_information});
        SparseIntArray sparseIntArray2 = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray2;
        sparseIntArray2.put(R.id.appBarLayout, 12);
        VIEWS_WITH_IDS.put(R.id.ivBenefitImage, 13);
        VIEWS_WITH_IDS.put(R.id.toolbar, 14);
        VIEWS_WITH_IDS.put(R.id.nsvContent, 15);
        VIEWS_WITH_IDS.put(R.id.tvBenefitTitle, 16);
        VIEWS_WITH_IDS.put(R.id.clBenefitAvailability, 17);
        VIEWS_WITH_IDS.put(R.id.availabilityFlow, 18);
        VIEWS_WITH_IDS.put(R.id.ivAvailabilityIcon, 19);
        VIEWS_WITH_IDS.put(R.id.tvAvailabilityLabel, 20);
        VIEWS_WITH_IDS.put(R.id.tvAvailabilityStartDate, 21);
        VIEWS_WITH_IDS.put(R.id.tvAvailabilityStartDateConnectorEndDate, 22);
        VIEWS_WITH_IDS.put(R.id.tvAvailabilityEndDate, 23);
        VIEWS_WITH_IDS.put(R.id.vDividerAvailability, 24);
        VIEWS_WITH_IDS.put(R.id.tvBenefitDetailsLabel, 25);
        VIEWS_WITH_IDS.put(R.id.tvBenefitDetails, 26);
        VIEWS_WITH_IDS.put(R.id.vDividerValues, 27);
        VIEWS_WITH_IDS.put(R.id.bottomBarrierDescriptionDisclaimerDivider, 28);
        VIEWS_WITH_IDS.put(R.id.clBenefitSummary, 29);
        VIEWS_WITH_IDS.put(R.id.llSomeoneElse, 30);
        VIEWS_WITH_IDS.put(R.id.swBenefitBuyForSomeoneElse, 31);
        VIEWS_WITH_IDS.put(R.id.tvBenefitBuyForSomeoneElseLabel, 32);
        VIEWS_WITH_IDS.put(R.id.btnApplyOnPartnerSite, 33);
        VIEWS_WITH_IDS.put(R.id.ckTermsAndConditions, 34);
        VIEWS_WITH_IDS.put(R.id.termsButtonsFlow, 35);
        VIEWS_WITH_IDS.put(R.id.tvTermsAndConditionsLabel, 36);
        VIEWS_WITH_IDS.put(R.id.tvTermsAndConditionsTermsAndConditions, 37);
        VIEWS_WITH_IDS.put(R.id.btnBenefitOrder, 38);
        VIEWS_WITH_IDS.put(R.id.partnerInfoLayout, 39);
    }

    public PririnoBenefitBinding7(View root) {
        // The null argument means no DataBindingComponent is supplied. INCLUDES and VIEWS_WITH_IDS
        // tell mapBindings which slot each include and id-bearing view fills.
        this(root, mapBindings(null, root, 40, INCLUDES, VIEWS_WITH_IDS));
    }

    private PririnoBenefitBinding7(View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order: slot 18, the Flow,
        // comes first, and slot 39 comes after slot 11. Each cast must match the object
        // mapBindings put in that slot, or construction throws ClassCastException.
        super(null, root, (Flow) bindings[18], (KeysButton) bindings[33], (KeysButton) bindings[38], (AppCompatCheckBox) bindings[34], (ConstraintLayout) bindings[3], (SimpleBinding) bindings[10], (ConstraintLayout) bindings[4], (EditTextFieldBinding) bindings[8], (EditTextFieldBinding) bindings[9], (SpinnerSelectorBinding) bindings[7], (ConstraintLayout) bindings[2], (AppCompatImageView) bindings[13], (TextRowBinding) bindings[6], (NestedScrollView) bindings[15], (SectionBinding) bindings[11], (GaldeNorPririnoBenefitPartnerInfoLayout) bindings[39], (SwitchCompat) bindings[31], (Toolbar) bindings[14], (KeysTextView) bindings[23], (KeysTextView) bindings[21], (KeysTextView) bindings[26], (KeysTextView) bindings[16], (KeysTextView) bindings[37], (View) bindings[24], (View) bindings[27]);
        // -1 sets every bit, so the binding is fully dirty before invalidateAll narrows the flags
        // to 256.
        this.mDirtyFlags = -1;
        this.benefitsLayout.setTag(null);
        // Registering an include as contained makes it a child of this binding, so the include's
        // rebind requests go through this one.
        setContainedBinding(this.subscriptionInclude);
        this.detailsLayout.setTag(null);
        setContainedBinding(this.addressInclude);
        setContainedBinding(this.billingAddressInclude);
        setContainedBinding(this.priceInclude);
        this.contentLayout.setTag(null);
        setContainedBinding(this.bannerInclude);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Slot 5 is the only view stored in a field declared in this class; the other views are
        // handed to the superclass.
        FrameLayout frameLayout = (FrameLayout) bindings[5];
        this.frameContainer = frameLayout;
        frameLayout.setTag(null);
        setContainedBinding(this.partnerInclude);
        // setRootTag attaches this binding to the root, so DataBindingUtil.getBinding can find it
        // later.
        setRootTag(root);
        // This call comes last because invalidateAll reaches into every include field, and all of
        // them must already be assigned.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 256 replaces any finer bits. That loses nothing, because 256 & 385 is
            // nonzero, so executeBindings takes both the view-model block and the text block.
            this.mDirtyFlags = 256;
        }
        // The includes are invalidated as well, so a full refresh also reaches the views nested
        // inside them.
        this.bannerInclude.invalidateAll();
        this.priceInclude.invalidateAll();
        this.addressInclude.invalidateAll();
        this.billingAddressInclude.invalidateAll();
        this.subscriptionInclude.invalidateAll();
        this.partnerInclude.invalidateAll();
        // requestRebind schedules executeBindings instead of running it on the spot, so several
        // changes can share one pass.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own bits are checked first; then each include is asked, in the same
            // order invalidateAll uses.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.bannerInclude.hasPendingBindings()) {
            return true;
        }
        if (this.priceInclude.hasPendingBindings()) {
            return true;
        }
        if (this.addressInclude.hasPendingBindings()) {
            return true;
        }
        if (this.billingAddressInclude.hasPendingBindings()) {
            return true;
        }
        if (this.subscriptionInclude.hasPendingBindings()) {
            return true;
        }
        if (this.partnerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only the view model id 18 is accepted and its value cast to FilterViewModel. Any other id
        // returns false.
        if (18 != variableId) {
            return false;
        }
        this.viewModel = (FilterViewModel) variable;
        synchronized (this) {
            // Bit 128 alone gives 128 & 385 = 128. The next pass therefore re-reads
            // loadingLiveData from the new model and re-registers it, but skips the text block
            // guarded by 256.
            this.mDirtyFlags |= 128;
        }
        // Observers of this binding are told that variable id 18 changed.
        notifyPropertyChanged(18);
        super.requestRebind();
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.bannerInclude.setLifecycleOwner(lifecycleOwner);
        this.priceInclude.setLifecycleOwner(lifecycleOwner);
        this.addressInclude.setLifecycleOwner(lifecycleOwner);
        this.billingAddressInclude.setLifecycleOwner(lifecycleOwner);
        this.subscriptionInclude.setLifecycleOwner(lifecycleOwner);
        this.partnerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loadingLiveData registered in executeBindings; ids 1 to 6 stand for
        // the includes, by the types cast here. An unknown id returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoadingLiveData((LiveData) object, fieldId);
            case 1:
                return onChangeAddressInclude((EditTextFieldBinding) object, fieldId);
            case 2:
                return onChangeSubscriptionInclude((SimpleBinding) object, fieldId);
            case 3:
                return onChangePartnerInclude((SectionBinding) object, fieldId);
            case 4:
                return onChangeBannerInclude((TextRowBinding) object, fieldId);
            case 5:
                return onChangeBillingAddressInclude((EditTextFieldBinding) object, fieldId);
            case 6:
                return onChangePriceInclude((SpinnerSelectorBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelLoadingLiveData(LiveData<?> liveData, int i) {
        // Only fieldId 0 counts as a change. Any other value returns false, and no bit is set.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * The include handlers only mark their bit: 2 for addressInclude here, then 4, 8, 16, 32 and
     * 64. The includes' own views are refreshed later by executeBindingsOn.
     */
    private boolean onChangeAddressInclude(EditTextFieldBinding editTextFieldBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeSubscriptionInclude(SimpleBinding simpleBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangePartnerInclude(SectionBinding sectionBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeBannerInclude(TextRowBinding textRowBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeBillingAddressInclude(EditTextFieldBinding editTextFieldBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangePriceInclude(SpinnerSelectorBinding spinnerSelectorBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and the reset happen in one locked step, so bits set while the bindings
            // run are kept for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FilterViewModel filterViewModel = this.viewModel;
        LiveData loadingLiveData = null;
        ResourceWrapper value = null;
        // 385 = 256 + 128 + 1, meaning a full refresh, a new view model or a change in
        // loadingLiveData. A LiveData update sets bit 1, and 1 & 385 = 1, so this block runs. An
        // include change sets only bits 2 to 64 and skips it.
        if ((dirtyFlags & 385) != 0) {
            if (filterViewModel != null) {
                loadingLiveData = filterViewModel.loadingLiveData;
            }
            // This is called even with null, so a registration left from an earlier model is
            // dropped when the model or its LiveData becomes null.
            updateLiveDataRegistration(0, loadingLiveData);
            if (loadingLiveData != null) {
                value = (ResourceWrapper) loadingLiveData.getValue();
            }
        }
        // Texts of the included fields, only set after invalidateAll()
        if ((dirtyFlags & 256) != 0) {
            this.addressInclude.setHintText(getRoot().getResources().getString(R.string.galdenor_pririno_benefit_sport_voucher_bought_for_someone_else_name_hint));
            this.addressInclude.setErrorText(getRoot().getResources().getString(R.string.galdenor_pririno_benefit_sport_voucher_bought_for_someone_else_name_label));
            this.billingAddressInclude.setHintText(getRoot().getResources().getString(R.string.galdenor_profile_field_hint_phone_number));
            this.billingAddressInclude.setErrorText(getRoot().getResources().getString(R.string.galdenor_pririno_benefit_world_class_subscription_user_phone_number));
            com.google.android.gms.internal.measurement.b2_2.p(getRoot(), R.string.galdenor_pririno_benefit_voucher_value, this.priceInclude);
        }
        if ((dirtyFlags & 385) != 0) {
            // The LiveData itself is handed to bindResource; it is null when no view model is set.
            BindingAdapters.bindResource(this.frameContainer, loadingLiveData);
        }

        // Includes run their pending bindings last, after their hint and error texts have been set
        // above.
        executeBindingsOn(this.bannerInclude);
        executeBindingsOn(this.priceInclude);
        executeBindingsOn(this.addressInclude);
        executeBindingsOn(this.billingAddressInclude);
        executeBindingsOn(this.subscriptionInclude);
        executeBindingsOn(this.partnerInclude);
    }
}
