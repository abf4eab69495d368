/*
 * Binds an account settings screen of 123 mapped views, including 34 included rows, to a
 * BiometricLoginViewModel. The constructor maps views through INCLUDES and sViewsWithIds, passes
 * them to the parent type, links each included row back to this binding and ends by invalidating
 * everything. Changes arrive as bits in mDirtyFlags: q sets one bit per reported local field,
 * setVariable sets the view model bit and n sets the invalidate-all bit. f then clears the flags
 * and rebinds only the parts whose bits were set. The fingerprint switch takes its state from the
 * view model's biometricState, and switch toggles reaching onCheckedChanged go back to the view
 * model's setFingerprintEnabled.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.adapters.BindingAdapters;
import app.biometric.BiometricLoginViewModel;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.listeners.CheckedChangeListener;
import app.listeners.SwitchCallback;
import app.util6.CheckBindings;
import app.util6.TextBindingAdapter;
import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.google.android.gms.internal.measurement.b2_2;
import com.upromania.galdenor.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Extends AccountOptionsBinding, whose view and row fields are filled by the constructor's super
 * call. Implements SwitchCallback so that this binding can be handed to the CheckedChangeListener
 * it creates and receive the switch's checked changes.
 */
public final class AccountSettingsBinding5 extends AccountOptionsBinding implements SwitchCallback {
    /**
     * Records which layouts are included under which parent slot. It is built once in the static
     * block and given to mapBindings, so included layouts come back as binding objects, not plain
     * views.
     */
    public static final IncludedLayouts INCLUDES;
    /**
     * Maps view resource ids to binding slots 51 to 122. mapBindings puts each view found with one
     * of these ids at the slot given here.
     */
    public static final SparseIntArray sViewsWithIds;
    // Bits 0-35: included bindings and live data, bit 36: view model, bit 37: invalidate all.
    public long mDirtyFlags = -1L;
    /**
     * The FrameLayout at slot 16 is kept as a field because f passes it the resultLiveData
     * whenever bit 11, bit 36 or bit 37 is set.
     */
    public final FrameLayout mboundView16;
    /**
     * Listener wrapping this binding. It is created once in the constructor and attached to
     * enableSwitch only during an invalidate-all pass of f, so the same instance serves for the
     * life of the binding.
     */
    public final CheckedChangeListener mCallback508;

    /**
     * mapBindings walks root and fills an array of 123 slots, indices 0 to 122. The count has to
     * reach 122, the highest slot assigned in sViewsWithIds, and it matches the size given to
     * INCLUDES.
     */
    public AccountSettingsBinding5(View root) {
        this(root, ViewDataBinding.mapBindings(root, 123, INCLUDES, sViewsWithIds));
    }

    /**
     * Casts each slot to its expected type and passes them to the parent in the order its
     * constructor takes them. Slot 20 is the only BadgeMenuBinding, because its include in
     * INCLUDES is the notifications row layout. Every other included slot from 17 to 50 uses the
     * item settings layout and is cast to DrawableTextBinding. A view of another type in any slot
     * fails here with ClassCastException.
     */
    private AccountSettingsBinding5(View root, Object[] bindings) {
        super(null, root,
                (KeysButton) bindings[61],
                (KeysButton) bindings[66],
                (DrawableTextBinding) bindings[28],
                (ConstraintLayout) bindings[71],
                (DrawableTextBinding) bindings[18],
                (DrawableTextBinding) bindings[21],
                (DrawableTextBinding) bindings[26],
                (DrawableTextBinding) bindings[25],
                (DrawableTextBinding) bindings[24],
                (BadgeMenuBinding) bindings[20],
                (DrawableTextBinding) bindings[27],
                (DrawableTextBinding) bindings[19],
                (DrawableTextBinding) bindings[22],
                (DrawableTextBinding) bindings[23],
                (DrawableTextBinding) bindings[30],
                (DrawableTextBinding) bindings[31],
                (ConstraintLayout) bindings[68],
                (DrawableTextBinding) bindings[48],
                (ConstraintLayout) bindings[95],
                (ConstraintLayout) bindings[90],
                (DrawableTextBinding) bindings[34],
                (DrawableTextBinding) bindings[49],
                (DrawableTextBinding) bindings[50],
                (DrawableTextBinding) bindings[38],
                (DrawableTextBinding) bindings[47],
                (DrawableTextBinding) bindings[46],
                (DrawableTextBinding) bindings[42],
                (DrawableTextBinding) bindings[39],
                (DrawableTextBinding) bindings[32],
                (DrawableTextBinding) bindings[33],
                (DrawableTextBinding) bindings[37],
                (DrawableTextBinding) bindings[44],
                (DrawableTextBinding) bindings[41],
                (DrawableTextBinding) bindings[17],
                (DrawableTextBinding) bindings[36],
                (DrawableTextBinding) bindings[35],
                (DrawableTextBinding) bindings[43],
                (DrawableTextBinding) bindings[45],
                (DrawableTextBinding) bindings[40],
                (DrawableTextBinding) bindings[29],
                (FrameLayout) bindings[57],
                (FrameLayout) bindings[62],
                (FrameLayout) bindings[120],
                (AppCompatImageView) bindings[99],
                (CircleImageView) bindings[53],
                (SwitchCompat) bindings[8],
                (KeysTextView) bindings[93],
                (AppCompatTextView) bindings[15],
                (KeysTextView) bindings[56],
                (KeysTextView) bindings[55],
                (KeysTextView) bindings[100]);
        // Each included row gets this binding stored in its field i. The null check only skips the
        // assignment for a row whose slot came back empty.
        if (itemAccessibility != null) {
            itemAccessibility.i = this;
        }
        if (itemAppearance != null) {
            itemAppearance.i = this;
        }
        if (itemBillingAddresses != null) {
            itemBillingAddresses.i = this;
        }
        if (itemConsumerProtection != null) {
            itemConsumerProtection.i = this;
        }
        if (itemDsa != null) {
            itemDsa.i = this;
        }
        if (itemLegal != null) {
            itemLegal.i = this;
        }
        if (itemNotifications != null) {
            itemNotifications.i = this;
        }
        if (itemPartners != null) {
            itemPartners.i = this;
        }
        if (itemSecurity != null) {
            itemSecurity.i = this;
        }
        if (itemSupport != null) {
            itemSupport.i = this;
        }
        if (itemSupportUs != null) {
            itemSupportUs.i = this;
        }
        if (itemMedicalSubscription != null) {
            itemMedicalSubscription.i = this;
        }
        if (itemSportSubscription != null) {
            itemSportSubscription.i = this;
        }
        if (itemAnpc != null) {
            itemAnpc.i = this;
        }
        if (itemAddresses != null) {
            itemAddresses.i = this;
        }
        if (itemComplaintProcedure != null) {
            itemComplaintProcedure.i = this;
        }
        if (itemConsumerInfo != null) {
            itemConsumerInfo.i = this;
        }
        if (itemContactSupport != null) {
            itemContactSupport.i = this;
        }
        if (itemDsaReports != null) {
            itemDsaReports.i = this;
        }
        if (itemDsaRules != null) {
            itemDsaRules.i = this;
        }
        if (itemFollowUs != null) {
            itemFollowUs.i = this;
        }
        if (itemHelpCenter != null) {
            itemHelpCenter.i = this;
        }
        if (itemInsuranceDestine != null) {
            itemInsuranceDestine.i = this;
        }
        if (itemInsuranceInvoices != null) {
            itemInsuranceInvoices.i = this;
        }
        if (itemAppNotifications != null) {
            itemAppNotifications.i = this;
        }
        if (itemPersonalPolicy != null) {
            itemPersonalPolicy.i = this;
        }
        if (itemRateApp != null) {
            itemRateApp.i = this;
        }
        if (itemAccountPurchases != null) {
            itemAccountPurchases.i = this;
        }
        if (itemAppActivity != null) {
            itemAppActivity.i = this;
        }
        if (itemChangeAppCode != null) {
            itemChangeAppCode.i = this;
        }
        if (itemShareApp != null) {
            itemShareApp.i = this;
        }
        if (itemTermsConditions != null) {
            itemTermsConditions.i = this;
        }
        if (itemVirtualAssistant != null) {
            itemVirtualAssistant.i = this;
        }
        if (itemVouchers != null) {
            itemVouchers.i = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        ((ConstraintLayout) bindings[10]).setTag(null);
        ((ConstraintLayout) bindings[11]).setTag(null);
        ((ConstraintLayout) bindings[12]).setTag(null);
        ((ConstraintLayout) bindings[13]).setTag(null);
        ((ConstraintLayout) bindings[14]).setTag(null);
        // Slot 16 is the only container kept in a field. The containers at slots 0 to 7 and 9 to
        // 14 only have their tags cleared through the array.
        this.mboundView16 = (FrameLayout) bindings[16];
        this.mboundView16.setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        ((ConstraintLayout) bindings[3]).setTag(null);
        ((ConstraintLayout) bindings[4]).setTag(null);
        ((ConstraintLayout) bindings[5]).setTag(null);
        ((ConstraintLayout) bindings[6]).setTag(null);
        ((ConstraintLayout) bindings[7]).setTag(null);
        ((ConstraintLayout) bindings[9]).setTag(null);
        // Clearing the tags on the switch and the version label, as done for the containers above,
        // removes the binding tags that mapBindings used to find these views.
        enableSwitch.setTag(null);
        labelSecond.setTag(null);
        // v is given the root only after every view has been cast and its tag cleared. The
        // listener and the first invalidation come after it.
        v(root);
        // The listener is created before n() so that any pass of f after it finds a non-null
        // mCallback508 to attach to enableSwitch.
        mCallback508 = new CheckedChangeListener(this);
        // Replaces the initial -1 in mDirtyFlags with bit 37 alone and invalidates every row. The
        // first pass of f therefore sets the icons, titles, listener and version text as well as
        // both live data values.
        n();
    }

    /**
     * Receives the switch's new checked state and reads viewModel at that moment. Because of this,
     * replacing the view model through setVariable needs no new listener. A toggle made while no
     * view model is set is dropped.
     */
    @Override
    public final void onCheckedChanged(boolean isChecked) {
        BiometricLoginViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.setFingerprintEnabled(isChecked);
        }
    }

    /**
     * Rebinds the views whose dirty bits are set. The flags are copied and zeroed under the lock,
     * so a change reported while this pass runs sets a fresh bit for the next pass instead of
     * being wiped out. Bits 36 and 37 are part of every mask tested below. Setting the view model
     * or invalidating all therefore refreshes both live data values, while bit 37 alone guards the
     * fixed icons, titles, listener and version text.
     */
    @Override
    public final void f() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once into a local, so that every block of this pass works with the same view model.
        BiometricLoginViewModel viewModel = this.viewModel;
        // status and switchChecked keep these defaults when their blocks are skipped. The later
        // guards use the same masks as the blocks that compute them, so a default is never written
        // to a view in place of a real value.
        LiveData status = null;
        boolean switchChecked = false;
        // 0x3000000c00 combines bits 10 and 11 (0x400 and 0x800) with bits 36 and 37. For example,
        // a change reported for local field 11 sets 0x800. That passes this test and the inner
        // 0x3000000800 test but not the 0x3000000400 one, so only the result state is read again
        // and the switch is left as it is.
        if ((dirtyFlags & 0x3000000c00L) != 0L) {
            // 0x3000000400 is bit 10 plus bits 36 and 37: a biometricState change, a new view
            // model or an invalidate-all.
            if ((dirtyFlags & 0x3000000400L) != 0L) {
                MutableLiveData switchStatusLiveData = null;
                if (viewModel != null) {
                    switchStatusLiveData = viewModel.biometricState;
                }
                // Registering biometricState under local field 10 makes its later changes arrive
                // through q as bit 10. When there is no view model, null is registered, which
                // drops any earlier registration for that field.
                updateLiveDataRegistration(10, switchStatusLiveData);
                Boolean switchStatus = null;
                if (switchStatusLiveData != null) {
                    switchStatus = (Boolean) switchStatusLiveData.getValue();
                }
                // safeUnbox turns a null Boolean into false. A missing view model or an unset
                // biometricState value therefore shows the switch as off.
                switchChecked = ViewDataBinding.safeUnbox(switchStatus);
            }
            if ((dirtyFlags & 0x3000000800L) != 0L) {
                if (viewModel != null) {
                    status = viewModel.resultLiveData;
                }
                // resultLiveData is registered under local field 11, so its changes set bit 11.
                // The LiveData object itself, not its current value, is what the view at slot 16
                // is given below.
                updateLiveDataRegistration(11, status);
                ResourceWrapper resourceWrapper = null;
                if (status != null) {
                    resourceWrapper = (ResourceWrapper) status.getValue();
                }
            }
        }
        // Runs only on an invalidate-all pass (bit 37), such as the one scheduled by the
        // constructor's n(). None of these calls read the view model, so a later setVariable or
        // live data change does not repeat them.
        if ((dirtyFlags & 0x2000000000L) != 0L) {
            // Each row is set up by a pair of calls: b2_2.n with d, a drawable resource and the
            // row, then b2_2.s with d, a string resource and the same row. itemNotifications, the
            // BadgeMenuBinding at slot 20, is the only included row not set up here.
            b2_2.n(d, R.drawable.ic_accessibility, itemAccessibility);
            b2_2.s(d, R.string.galdenor_account_section_title_accessibility_settings, itemAccessibility);
            b2_2.n(d, R.drawable.ic_account_theme, itemAppearance);
            b2_2.s(d, R.string.galdenor_account_section_title_appearance, itemAppearance);
            b2_2.n(d, R.drawable.ic_su_option_map, itemBillingAddresses);
            b2_2.s(d, R.string.galdenor_account_option_billing_addresses, itemBillingAddresses);
            b2_2.n(d, R.drawable.ic_account_documents, itemConsumerProtection);
            b2_2.s(d, R.string.galdenor_account_section_title_consumer_protection, itemConsumerProtection);
            b2_2.n(d, R.drawable.ic_account_documents, itemDsa);
            b2_2.s(d, R.string.galdenor_account_section_title_dsa, itemDsa);
            b2_2.n(d, R.drawable.ic_account_documents, itemLegal);
            b2_2.s(d, R.string.galdenor_account_section_title_legal, itemLegal);
            b2_2.n(d, R.drawable.ic_account_documents, itemPartners);
            b2_2.s(d, R.string.galdenor_account_section_title_partners_settings, itemPartners);
            b2_2.n(d, R.drawable.ic_account_security_code, itemSecurity);
            b2_2.s(d, R.string.galdenor_account_section_title_security, itemSecurity);
            b2_2.n(d, R.drawable.ic_account_contact_support, itemSupport);
            b2_2.s(d, R.string.galdenor_account_section_title_support, itemSupport);
            b2_2.n(d, R.drawable.ic_account_rate_app, itemSupportUs);
            b2_2.s(d, R.string.galdenor_account_section_title_support_us, itemSupportUs);
            b2_2.n(d, R.drawable.ic_account_purchase, itemMedicalSubscription);
            b2_2.s(d, R.string.galdenor_account_account_subscriptions_option_medical, itemMedicalSubscription);
            b2_2.n(d, R.drawable.ic_account_purchase, itemSportSubscription);
            b2_2.s(d, R.string.galdenor_account_account_subscriptions_option_sport, itemSportSubscription);
            b2_2.n(d, R.drawable.ic_account_documents, itemAnpc);
            b2_2.s(d, R.string.galdenor_account_option_consumer_protection_anpc, itemAnpc);
            b2_2.n(d, R.drawable.ic_account_purchase, itemAddresses);
            b2_2.s(d, R.string.galdenor_account_option_billing_addresses, itemAddresses);
            b2_2.n(d, R.drawable.ic_account_documents, itemComplaintProcedure);
            b2_2.s(d, R.string.galdenor_account_option_consumer_protection_complaint_procedure, itemComplaintProcedure);
            b2_2.n(d, R.drawable.ic_account_documents, itemConsumerInfo);
            b2_2.s(d, R.string.galdenor_account_option_consumer_protection_consumer_info, itemConsumerInfo);
            b2_2.n(d, R.drawable.ic_account_contact_support, itemContactSupport);
            b2_2.s(d, R.string.galdenor_account_option_contact_support, itemContactSupport);
            b2_2.n(d, R.drawable.ic_account_documents, itemDsaReports);
            b2_2.s(d, R.string.galdenor_account_option_dsa_reports, itemDsaReports);
            b2_2.n(d, R.drawable.ic_account_documents, itemDsaRules);
            b2_2.s(d, R.string.galdenor_account_option_dsa_rules, itemDsaRules);
            b2_2.n(d, R.drawable.ic_account_follow_us, itemFollowUs);
            b2_2.s(d, R.string.galdenor_account_option_follow_us, itemFollowUs);
            b2_2.n(d, R.drawable.ic_account_help_center, itemHelpCenter);
            b2_2.s(d, R.string.galdenor_account_option_help_center, itemHelpCenter);
            b2_2.n(d, R.drawable.ic_account_purchase, itemInsuranceDestine);
            b2_2.s(d, R.string.galdenor_account_insurances_option_destine, itemInsuranceDestine);
            b2_2.n(d, R.drawable.ic_account_purchase, itemInsuranceInvoices);
            b2_2.s(d, R.string.galdenor_account_insurances_option_invoices, itemInsuranceInvoices);
            b2_2.n(d, R.drawable.ic_account_notifications, itemAppNotifications);
            b2_2.s(d, R.string.galdenor_account_option_app_notifications, itemAppNotifications);
            b2_2.n(d, R.drawable.ic_account_documents, itemPersonalPolicy);
            b2_2.s(d, R.string.galdenor_account_option_personal_policy, itemPersonalPolicy);
            b2_2.n(d, R.drawable.ic_account_rate_app, itemRateApp);
            b2_2.s(d, R.string.galdenor_account_option_rate_app, itemRateApp);
            b2_2.n(d, R.drawable.ic_account_purchase, itemAccountPurchases);
            b2_2.s(d, R.string.galdenor_account_section_title_account_purchases, itemAccountPurchases);
            b2_2.n(d, R.drawable.ic_account_activity, itemAppActivity);
            b2_2.s(d, R.string.galdenor_account_option_app_activity, itemAppActivity);
            b2_2.n(d, R.drawable.ic_account_security_code, itemChangeAppCode);
            b2_2.s(d, R.string.galdenor_account_option_change_app_code, itemChangeAppCode);
            b2_2.n(d, R.drawable.ic_account_share, itemShareApp);
            b2_2.s(d, R.string.galdenor_account_option_share_app, itemShareApp);
            b2_2.n(d, R.drawable.ic_account_documents, itemTermsConditions);
            b2_2.s(d, R.string.galdenor_account_option_terms_conditions, itemTermsConditions);
            b2_2.n(d, R.drawable.ic_account_virtual_assistant, itemVirtualAssistant);
            b2_2.s(d, R.string.galdenor_account_option_virtual_assistant, itemVirtualAssistant);
            b2_2.n(d, R.drawable.ic_account_purchase, itemVouchers);
            b2_2.s(d, R.string.galdenor_account_vouchers_option_vouchers, itemVouchers);
            // The listener is attached inside the invalidate-all block, so it is attached on those
            // passes only and not each time the switch state is refreshed.
            this.enableSwitch.setOnCheckedChangeListener(this.mCallback508);
            // The version label is built from the label_version format string with two fixed
            // arguments, a text value and the integer 100. The string is read through the label's
            // own resources.
            TextBindingAdapter.setText(this.labelSecond, String.format(this.labelSecond.getResources().getString(R.string.label_version), "1.29.0", Integer.valueOf(100)));
        }
        // Uses the same mask as the block that read status. Here status is therefore the value
        // just read from the view model, or null when there is none.
        if ((dirtyFlags & 0x3000000800L) != 0L) {
            BindingAdapters.bindResourceState(this.mboundView16, status);
        }
        // This is the only place the switch is set from biometricState. A change reported as bit
        // 10 reaches the view here.
        if ((dirtyFlags & 0x3000000400L) != 0L) {
            CheckBindings.setChecked(this.enableSwitch, switchChecked);
        }
        // Every included row has i() called on every pass, outside any flag test, after this
        // binding's own views are updated. The 34 calls follow the same row order as l, n and
        // setLifecycleOwner.
        itemAccountPurchases.i();
        itemAppearance.i();
        itemSecurity.i();
        itemNotifications.i();
        itemBillingAddresses.i();
        itemSupport.i();
        itemSupportUs.i();
        itemLegal.i();
        itemDsa.i();
        itemConsumerProtection.i();
        itemPartners.i();
        itemAccessibility.i();
        itemVouchers.i();
        itemMedicalSubscription.i();
        itemSportSubscription.i();
        itemInsuranceDestine.i();
        itemInsuranceInvoices.i();
        itemAddresses.i();
        itemChangeAppCode.i();
        itemAppActivity.i();
        itemAppNotifications.i();
        itemContactSupport.i();
        itemHelpCenter.i();
        itemVirtualAssistant.i();
        itemRateApp.i();
        itemFollowUs.i();
        itemShareApp.i();
        itemPersonalPolicy.i();
        itemTermsConditions.i();
        itemDsaRules.i();
        itemDsaReports.i();
        itemAnpc.i();
        itemComplaintProcedure.i();
        itemConsumerInfo.i();
    }

    /**
     * Reports whether a rebind is pending. It returns true as soon as this binding has any dirty
     * bit; otherwise it asks each included row in a fixed order and stops at the first that
     * returns true. After the constructor it returns true, because n leaves bit 37 set until f
     * clears it.
     */
    @Override
    public final boolean l() {
        // The flags are read under the same lock that f, q, n and setVariable use when writing
        // them.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemAccountPurchases.l()) {
            return true;
        }
        if (itemAppearance.l()) {
            return true;
        }
        if (itemSecurity.l()) {
            return true;
        }
        if (itemNotifications.l()) {
            return true;
        }
        if (itemBillingAddresses.l()) {
            return true;
        }
        if (itemSupport.l()) {
            return true;
        }
        if (itemSupportUs.l()) {
            return true;
        }
        if (itemLegal.l()) {
            return true;
        }
        if (itemDsa.l()) {
            return true;
        }
        if (itemConsumerProtection.l()) {
            return true;
        }
        if (itemPartners.l()) {
            return true;
        }
        if (itemAccessibility.l()) {
            return true;
        }
        if (itemVouchers.l()) {
            return true;
        }
        if (itemMedicalSubscription.l()) {
            return true;
        }
        if (itemSportSubscription.l()) {
            return true;
        }
        if (itemInsuranceDestine.l()) {
            return true;
        }
        if (itemInsuranceInvoices.l()) {
            return true;
        }
        if (itemAddresses.l()) {
            return true;
        }
        if (itemChangeAppCode.l()) {
            return true;
        }
        if (itemAppActivity.l()) {
            return true;
        }
        if (itemAppNotifications.l()) {
            return true;
        }
        if (itemContactSupport.l()) {
            return true;
        }
        if (itemHelpCenter.l()) {
            return true;
        }
        if (itemVirtualAssistant.l()) {
            return true;
        }
        if (itemRateApp.l()) {
            return true;
        }
        if (itemFollowUs.l()) {
            return true;
        }
        if (itemShareApp.l()) {
            return true;
        }
        if (itemPersonalPolicy.l()) {
            return true;
        }
        if (itemTermsConditions.l()) {
            return true;
        }
        if (itemDsaRules.l()) {
            return true;
        }
        if (itemDsaReports.l()) {
            return true;
        }
        if (itemAnpc.l()) {
            return true;
        }
        if (itemComplaintProcedure.l()) {
            return true;
        }
        if (itemConsumerInfo.l()) {
            return true;
        }
        // Reached only when this binding has no dirty bits and all 34 rows returned false.
        return false;
    }

    /**
     * Invalidates everything. The flags are replaced with bit 37, not or-ed with it, which drops
     * any pending specific bits. Nothing is lost by this, because bit 37 is part of every mask f
     * tests. Each row is invalidated too.
     */
    @Override
    public final void n() {
        synchronized (this) {
            this.mDirtyFlags = 0x20_0000_0000L;
        }
        // Rows are invalidated in the same order in which f rebinds them and l checks them.
        itemAccountPurchases.n();
        itemAppearance.n();
        itemSecurity.n();
        itemNotifications.n();
        itemBillingAddresses.n();
        itemSupport.n();
        itemSupportUs.n();
        itemLegal.n();
        itemDsa.n();
        itemConsumerProtection.n();
        itemPartners.n();
        itemAccessibility.n();
        itemVouchers.n();
        itemMedicalSubscription.n();
        itemSportSubscription.n();
        itemInsuranceDestine.n();
        itemInsuranceInvoices.n();
        itemAddresses.n();
        itemChangeAppCode.n();
        itemAppActivity.n();
        itemAppNotifications.n();
        itemContactSupport.n();
        itemHelpCenter.n();
        itemVirtualAssistant.n();
        itemRateApp.n();
        itemFollowUs.n();
        itemShareApp.n();
        itemPersonalPolicy.n();
        itemTermsConditions.n();
        itemDsaRules.n();
        itemDsaReports.n();
        itemAnpc.n();
        itemComplaintProcedure.n();
        itemConsumerInfo.n();
        // s() is called last, once this binding's flags and every row have been marked, so
        // anything it starts sees the full invalidation.
        s();
    }

    /**
     * Marks a change reported for one of this binding's observed fields; obj is not read. For
     * localFieldId from 0 to 35 and index 0, it ors in the bit 1 << localFieldId and returns true.
     * Any other index, or an id outside 0 to 35, returns false and leaves the flags alone. For
     * example, id 17 sets 131072, which is 1 << 17, and id 35 sets 34359738368, which is 1 << 35.
     * Of these bits, f tests only 10 and 11.
     */
    @Override
    public final boolean q(int localFieldId, int index, Object obj) {
        boolean z = false;
        switch (localFieldId) {
            case 0:
                if (index != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 1:
                if (index != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case 2:
                if (index != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 3:
                if (index != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case 4:
                if (index != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            case 5:
                if (index != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            case 6:
                if (index != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            case 7:
                if (index != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            case 8:
                if (index != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 256;
                }
                return true;
            case 9:
                if (index != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 512;
                }
                return true;
            // Follows the same rule as the other cases: z becomes true only for index 0. So id 10,
            // the biometricState registration made in f, sets bit 10 (1024) only in that case.
            case 10:
                if (index == 0) {
                    z = true;
                }
                if (!z) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1024;
                }
                return true;
            case 11:
                if (index != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2048;
                }
                return true;
            case 12:
                if (index != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4096;
                }
                return true;
            case 13:
                if (index != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8192;
                }
                return true;
            case 14:
                if (index != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16_384;
                }
                return true;
            case 15:
                if (index != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 32_768;
                }
                return true;
            case 16:
                if (index != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 65_536;
                }
                return true;
            case 17:
                if (index != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1_31_072;
                }
                return true;
            case 18:
                if (index != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2_62_144;
                }
                return true;
            case 19:
                if (index != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 5_24_288;
                }
                return true;
            case 20:
                if (index != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 10_48_576;
                }
                return true;
            case 21:
                if (index != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 20_97_152;
                }
                return true;
            case 22:
                if (index != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 41_94_304;
                }
                return true;
            case 23:
                if (index != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 83_88_608;
                }
                return true;
            case 24:
                if (index != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1_67_77_216;
                }
                return true;
            case 25:
                if (index != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 3_35_54_432;
                }
                return true;
            case 26:
                if (index != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 6_71_08_864;
                }
                return true;
            case 27:
                if (index != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 134_21_77_28;
                }
                return true;
            case 28:
                if (index != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 268_43_54_56;
                }
                return true;
            case 29:
                if (index != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 536_87_09_12;
                }
                return true;
            case 30:
                if (index != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1_073_74_18_24;
                }
                return true;
            // From id 31 on, the constants carry an L suffix, because 1 << 31 and above do not fit
            // in an int literal and would not compile without it.
            case 31:
                if (index != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2_147_48_36_48L;
                }
                return true;
            case 32:
                if (index != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4_29_49_67_296L;
                }
                return true;
            case 33:
                if (index != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8_58_99_34_592L;
                }
                return true;
            case 34:
                if (index != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1_71_79_86_9184L;
                }
                return true;
            case 35:
                if (index != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 3_43_59_73_8368L;
                }
                return true;
            // Ids above 35 have no bit. Returning false tells the caller that nothing was marked.
            default:
                return false;
        }
    }

    /**
     * Passes the same owner to the parent first and then to all 34 included rows, so every row
     * observes under the same lifecycle as this binding.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        itemAccountPurchases.setLifecycleOwner(owner);
        itemAppearance.setLifecycleOwner(owner);
        itemSecurity.setLifecycleOwner(owner);
        itemNotifications.setLifecycleOwner(owner);
        itemBillingAddresses.setLifecycleOwner(owner);
        itemSupport.setLifecycleOwner(owner);
        itemSupportUs.setLifecycleOwner(owner);
        itemLegal.setLifecycleOwner(owner);
        itemDsa.setLifecycleOwner(owner);
        itemConsumerProtection.setLifecycleOwner(owner);
        itemPartners.setLifecycleOwner(owner);
        itemAccessibility.setLifecycleOwner(owner);
        itemVouchers.setLifecycleOwner(owner);
        itemMedicalSubscription.setLifecycleOwner(owner);
        itemSportSubscription.setLifecycleOwner(owner);
        itemInsuranceDestine.setLifecycleOwner(owner);
        itemInsuranceInvoices.setLifecycleOwner(owner);
        itemAddresses.setLifecycleOwner(owner);
        itemChangeAppCode.setLifecycleOwner(owner);
        itemAppActivity.setLifecycleOwner(owner);
        itemAppNotifications.setLifecycleOwner(owner);
        itemContactSupport.setLifecycleOwner(owner);
        itemHelpCenter.setLifecycleOwner(owner);
        itemVirtualAssistant.setLifecycleOwner(owner);
        itemRateApp.setLifecycleOwner(owner);
        itemFollowUs.setLifecycleOwner(owner);
        itemShareApp.setLifecycleOwner(owner);
        itemPersonalPolicy.setLifecycleOwner(owner);
        itemTermsConditions.setLifecycleOwner(owner);
        itemDsaRules.setLifecycleOwner(owner);
        itemDsaReports.setLifecycleOwner(owner);
        itemAnpc.setLifecycleOwner(owner);
        itemComplaintProcedure.setLifecycleOwner(owner);
        itemConsumerInfo.setLifecycleOwner(owner);
    }

    /**
     * Casts the object to BiometricLoginViewModel whatever callbackId holds. A value of another
     * type throws ClassCastException. Null is accepted, and f then registers null for fields 10
     * and 11 and shows the switch as off. Bit 36 (68719476736, 1 << 36) selects both live data
     * blocks in f but not the invalidate-all block, so the icons, titles and listener are not
     * bound again. The method returns true in every case.
     */
    @Override
    public final boolean setVariable(int callbackId, Object _obj) {
        // The view model is the only variable, so the id is not checked.
        viewModel = (BiometricLoginViewModel) _obj;
        synchronized (this) {
            mDirtyFlags |= 68_719_476_736L;
        }
        // The view model bit is set under the lock before c(18) and s() run, so anything they
        // start already finds bit 36 set.
        c(18);
        s();
        return true;
    }

    static {
        // The size 123 matches the count given to mapBindings. Each setIncludes call names a
        // parent slot, the layouts included under it, the slots their bindings take and their
        // layout resources, with the three arrays in the same order.
        INCLUDES = new IncludedLayouts(123);
        // Parent slot 1 holds twelve rows at slots 17 to 28. The fourth of them, slot 20, uses the
        // notifications row layout, which is why the constructor casts slot 20 to
        // BadgeMenuBinding.
        INCLUDES.setIncludes(1, new String[]{"galdenor_item_account_settings", "galdenor_item_account_settings", "galdenor_item_account_settings", "galdenor_account_section_notifications_row", "galdenor_item_account_settings", "galdenor_item_account_settings", "galdenor_item_account_settings", "galdenor_item_account_settings", "galdenor_item_account_settings", "galdenor_item_account_settings", "galdenor_item_account_settings", "galdenor_item_account_settings"}, new int[]{17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28}, new int[]{R.layout.galdenor_item_account_settings, R.layout.galdenor_item_account_settings, R.layout.galdenor_item_account_settings, R.layout.galdenor_account_section_notifications_row, R.layout.galdenor_item_account_settings, R.layout.galdenor_item_account_settings, R.layout.galdenor_item_account_settings, R.layout.galdenor_item_account_settings, R.layout.galdenor_item_account_settings, R.layout.galdenor_item_account_settings, R.layout.galdenor_item_account_settings, R.layout.galdenor_item_account_settings});
        INCLUDES.setIncludes(2, new String[]{"galdenor_item_account_settings"}, new int[]{29}, new int[]{R.layout.galdenor_item_account_settings});
        INCLUDES.setIncludes(3, new String[]{"galdenor_item_account_settings", "galdenor_item_account_settings"}, new int[]{30, 31}, new int[]{R.layout.galdenor_item_account_settings, R.layout.galdenor_item_account_settings});
        INCLUDES.setIncludes(4, new String[]{"galdenor_item_account_settings"}, new int[]{32}, new int[]{R.layout.galdenor_item_account_settings});
        INCLUDES.setIncludes(5, new String[]{"galdenor_item_account_settings"}, new int[]{33}, new int[]{R.layout.galdenor_item_account_settings});
        INCLUDES.setIncludes(6, new String[]{"galdenor_item_account_settings"}, new int[]{34}, new int[]{R.layout.galdenor_item_account_settings});
        INCLUDES.setIncludes(7, new String[]{"galdenor_item_account_settings", "galdenor_item_account_settings"}, new int[]{35, 36}, new int[]{R.layout.galdenor_item_account_settings, R.layout.galdenor_item_account_settings});
        // Parent slot 8 has no includes, since it is the SwitchCompat. Slot 9 continues with one
        // row at slot 37. Across all calls, slots 17 to 50 hold 34 included rows, one for each
        // item field.
        INCLUDES.setIncludes(9, new String[]{"galdenor_item_account_settings"}, new int[]{37}, new int[]{R.layout.galdenor_item_account_settings});
        INCLUDES.setIncludes(10, new String[]{"galdenor_item_account_settings", "galdenor_item_account_settings", "galdenor_item_account_settings"}, new int[]{38, 39, 40}, new int[]{R.layout.galdenor_item_account_settings, R.layout.galdenor_item_account_settings, R.layout.galdenor_item_account_settings});
        INCLUDES.setIncludes(11, new String[]{"galdenor_item_account_settings", "galdenor_item_account_settings", "galdenor_item_account_settings"}, new int[]{41, 42, 43}, new int[]{R.layout.galdenor_item_account_settings, R.layout.galdenor_item_account_settings, R.layout.galdenor_item_account_settings});
        INCLUDES.setIncludes(12, new String[]{"galdenor_item_account_settings", "galdenor_item_account_settings"}, new int[]{44, 45}, new int[]{R.layout.galdenor_item_account_settings, R.layout.galdenor_item_account_settings});
        INCLUDES.setIncludes(13, new String[]{"galdenor_item_account_settings", "galdenor_item_account_settings"}, new int[]{46, 47}, new int[]{R.layout.galdenor_item_account_settings, R.layout.galdenor_item_account_settings});
        INCLUDES.setIncludes(14, new String[]{"galdenor_item_account_settings", "galdenor_item_account_settings", "galdenor_item_account_settings"}, new int[]{48, 49, 50}, new int[]{R.layout.galdenor_item_account_settings, R.layout.galdenor_item_account_settings, R.layout.galdenor_item_account_settings});
        // Views found by id take slots 51 to 122 in the order listed. Some of them reach the
        // parent's constructor, for example 53 as the CircleImageView, 61 and 66 as KeysButtons
        // and 99 as an AppCompatImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivHeader, 51);
        sViewsWithIds.put(R.id.clProfile, 52);
        sViewsWithIds.put(R.id.ivProfileImage, 53);
        sViewsWithIds.put(R.id.tvProfileUpCoins, 54);
        sViewsWithIds.put(R.id.tvProfileName, 55);
        sViewsWithIds.put(R.id.tvProfileEdit, 56);
        sViewsWithIds.put(R.id.cvAddNewCard, 57);
        sViewsWithIds.put(R.id.ivAddNewCardUpLogo, 58);
        sViewsWithIds.put(R.id.tvAddNewCardTitle, 59);
        sViewsWithIds.put(R.id.tvAddNewCardSubtitle, 60);
        sViewsWithIds.put(R.id.btnAddNewCardAction, 61);
        sViewsWithIds.put(R.id.cvAddNewPririno, 62);
        sViewsWithIds.put(R.id.ivAddNewPririnoLogo, 63);
        sViewsWithIds.put(R.id.tvAddNewPririnoTitle, 64);
        sViewsWithIds.put(R.id.tvAddNewPririnoSubtitle, 65);
        sViewsWithIds.put(R.id.btnAddNewPririnoAction, 66);
        sViewsWithIds.put(R.id.clAccountMainTwoOptions, 67);
        sViewsWithIds.put(R.id.clAccountUpCoins, 68);
        sViewsWithIds.put(R.id.ivAccountUpCoins, 69);
        sViewsWithIds.put(R.id.tvAccountUpCoins, 70);
        sViewsWithIds.put(R.id.clAccountCards, 71);
        sViewsWithIds.put(R.id.ivAccountCards, 72);
        sViewsWithIds.put(R.id.tvAccountCards, 73);
        sViewsWithIds.put(R.id.clCollapsedSections, 74);
        sViewsWithIds.put(R.id.cvAccountSections, 75);
        sViewsWithIds.put(R.id.tvSectionTitleAccountSections, 76);
        sViewsWithIds.put(R.id.clExpandedSections, 77);
        sViewsWithIds.put(R.id.cvVouchers, 78);
        sViewsWithIds.put(R.id.tvSectionTitleVouchers, 79);
        sViewsWithIds.put(R.id.cvAccountSubscriptions, 80);
        sViewsWithIds.put(R.id.tvSectionTitleAccountSubscriptions, 81);
        sViewsWithIds.put(R.id.cvInsurances, 82);
        sViewsWithIds.put(R.id.tvSectionTitleInsurances, 83);
        sViewsWithIds.put(R.id.cvInvoices, 84);
        sViewsWithIds.put(R.id.tvSectionTitleInvoices, 85);
        sViewsWithIds.put(R.id.cvAddresses, 86);
        sViewsWithIds.put(R.id.tvSectionTitleAddresses, 87);
        sViewsWithIds.put(R.id.cvAppearancePreference, 88);
        sViewsWithIds.put(R.id.tvSectionTitleAppearance, 89);
        sViewsWithIds.put(R.id.clAppearanceTheme, 90);
        sViewsWithIds.put(R.id.ivAccountAppearanceTheme, 91);
        sViewsWithIds.put(R.id.tvAccountAppearanceThemeLabel, 92);
        sViewsWithIds.put(R.id.tvAccountAppearanceThemeSelected, 93);
        sViewsWithIds.put(R.id.ivAccountAppearanceThemeChevron, 94);
        sViewsWithIds.put(R.id.clAppearanceLanguage, 95);
        sViewsWithIds.put(R.id.ivAccountAppearanceLanguage, 96);
        sViewsWithIds.put(R.id.tvAccountAppearanceLanguageLabel, 97);
        sViewsWithIds.put(R.id.clFooterLanguageSelector, 98);
        sViewsWithIds.put(R.id.ivLanguageCountryFlag, 99);
        sViewsWithIds.put(R.id.tvSelectedLanguage, 100);
        sViewsWithIds.put(R.id.ivAccountAppearanceLanguageChevron, 101);
        sViewsWithIds.put(R.id.cvSecurityPreference, 102);
        sViewsWithIds.put(R.id.tvSectionTitleSecurity, 103);
        sViewsWithIds.put(R.id.clSecurityBiometric, 104);
        sViewsWithIds.put(R.id.ivFingerprintPushIc, 105);
        sViewsWithIds.put(R.id.tvFingerprintLabel, 106);
        sViewsWithIds.put(R.id.cvNotificationsPreference, 107);
        sViewsWithIds.put(R.id.tvSectionTitleNotifications, 108);
        sViewsWithIds.put(R.id.cvSupport, 109);
        sViewsWithIds.put(R.id.tvSectionTitleSupport, 110);
        sViewsWithIds.put(R.id.cvSupportUs, 111);
        sViewsWithIds.put(R.id.tvSectionTitleSupportUs, 112);
        sViewsWithIds.put(R.id.cvLegal, 113);
        sViewsWithIds.put(R.id.tvSectionTitleLegal, 114);
        sViewsWithIds.put(R.id.cvDsa, 115);
        sViewsWithIds.put(R.id.tvSectionTitleDsa, 116);
        sViewsWithIds.put(R.id.cvConsumerProtection, 117);
        sViewsWithIds.put(R.id.tvSectionTitleConsumerProtection, 118);
        sViewsWithIds.put(R.id.barrierSectionsBottom, 119);
        // cvLogout at slot 120 is one of the three FrameLayouts passed to the parent, together
        // with slots 57 and 62.
        sViewsWithIds.put(R.id.cvLogout, 120);
        sViewsWithIds.put(R.id.ivAccountLogout, 121);
        sViewsWithIds.put(R.id.tvAccountLogoutLabel, 122);
    }
}
