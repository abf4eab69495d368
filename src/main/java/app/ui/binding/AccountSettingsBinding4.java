/*
 * Binds an account settings screen, built from 122 view slots, to a BiometricLoginViewModel and to
 * 34 included row bindings. The constructor unpacks the slot array into typed views and row
 * bindings, links each row back to this binding, and calls n() to request a full first pass.
 * Changes arrive as bits in dirtyFlags. q sets one bit per row binding or per observed LiveData, w
 * sets the view-model bit and n sets the full-rebind bit; f takes and clears these bits under the
 * object lock and redoes only the affected work. The fingerprint switch works in the other
 * direction, sending each toggle through switchListener into the view model.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.adapters.BindingAdapters;
import app.biometric.BiometricLoginViewModel;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.util6.CheckBindings;
import app.util6.TextBindingAdapter;

import app.listeners.CheckedChangeListener;
import app.listeners.SwitchCallback;

import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.upromania.galdenor.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Besides binding views, this class is the SwitchCallback that switchListener reports to, so
 * onCheckedChanged is the path by which a switch toggle reaches the view model. n, l and u repeat
 * their own call on each of the 34 row bindings, and f calls i() on each of them, always in one
 * fixed row order. Adding a row means touching each of those lists, the constructor's super call
 * and null-checked links, and the dirty-bit switch in q.
 */
public final class AccountSettingsBinding4 extends AccountOptionsBinding implements SwitchCallback {

    /**
     * For each parent slot, lists the layout names, the binding-array slots the included bindings
     * occupy, and their layout resource ids. The three arrays in each setIncludes call are
     * parallel, so their lengths and their order must match entry for entry.
     */
    public static final IncludedLayouts INCLUDES;

    /**
     * Maps each listed view id to a fixed slot, 51 through 121, in the array that the constructor
     * unpacks, for views found by id rather than as includes.
     */
    public static final SparseIntArray VIEW_IDS;

    // Bits 0..35 track the included bindings and live data, 0x1000000000 the view model, 0x2000000000 a full rebind.
    public long dirtyFlags = -1L;
    /**
     * The view at slot 16. It is kept as a field because f passes it, together with the result
     * LiveData, to BindingAdapters.bindResourceState whenever bit 11, 36 or 37 is dirty.
     */
    public final FrameLayout frameLayout;
    /**
     * Wraps this binding as a SwitchCallback. f attaches it to enableSwitch during a full rebind,
     * and each later toggle then reaches onCheckedChanged.
     */
    public final CheckedChangeListener switchListener;

    static {
        // 122 is the size of the binding array, so valid slots run from 0 to 121. It must equal
        // the count passed to p in the public constructor and the highest VIEW_IDS slot plus one
        // (121 + 1 = 122).
        INCLUDES = new IncludedLayouts(122);
        // The container at slot 1 holds twelve includes in slots 17 to 28. All of them use the row
        // item layout except the fourth, slot 20, which uses the notifications-row layout. That is
        // why the constructor casts bindings[20] to BadgeMenuBinding and the other eleven to
        // DrawableTextBinding.
        INCLUDES.setIncludes(1, new String[] { "galdenor_item_account_settings", "galdenor_item_account_settings", "galdenor_item_account_settings", "galdenor_account_section_notifications_row", "galdenor_item_account_settings", "galdenor_item_account_settings", "galdenor_item_account_settings", "galdenor_item_account_settings", "galdenor_item_account_settings", "galdenor_item_account_settings", "galdenor_item_account_settings", "galdenor_item_account_settings" }, new int[] { 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28 }, new int[] { R.layout.galdenor_item_account_settings, R.layout.galdenor_item_account_settings, R.layout.galdenor_item_account_settings, R.layout.galdenor_account_section_notifications_row, R.layout.galdenor_item_account_settings, R.layout.galdenor_item_account_settings, R.layout.galdenor_item_account_settings, R.layout.galdenor_item_account_settings, R.layout.galdenor_item_account_settings, R.layout.galdenor_item_account_settings, R.layout.galdenor_item_account_settings, R.layout.galdenor_item_account_settings });
        // Each remaining container holds one to three row items, and their slots continue in
        // sequence, here slot 29 under container 2. The includes therefore fill slots 17 to 50
        // with no gaps, 34 in all, one per row binding field.
        INCLUDES.setIncludes(2, new String[] { "galdenor_item_account_settings" }, new int[] { 29 }, new int[] { R.layout.galdenor_item_account_settings});
        INCLUDES.setIncludes(3, new String[] { "galdenor_item_account_settings", "galdenor_item_account_settings" }, new int[] { 30, 31 }, new int[] { R.layout.galdenor_item_account_settings, R.layout.galdenor_item_account_settings});
        INCLUDES.setIncludes(4, new String[] { "galdenor_item_account_settings" }, new int[] { 32 }, new int[] { R.layout.galdenor_item_account_settings});
        INCLUDES.setIncludes(5, new String[] { "galdenor_item_account_settings" }, new int[] { 33 }, new int[] { R.layout.galdenor_item_account_settings});
        INCLUDES.setIncludes(6, new String[] { "galdenor_item_account_settings" }, new int[] { 34 }, new int[] { R.layout.galdenor_item_account_settings});
        INCLUDES.setIncludes(7, new String[] { "galdenor_item_account_settings", "galdenor_item_account_settings" }, new int[] { 35, 36 }, new int[] { R.layout.galdenor_item_account_settings, R.layout.galdenor_item_account_settings});
        // Slot 8 is absent from these calls. The constructor casts bindings[8] to SwitchCompat
        // rather than to a container, so it holds no includes and the container numbering goes
        // from 7 to 9.
        INCLUDES.setIncludes(9, new String[] { "galdenor_item_account_settings" }, new int[] { 37 }, new int[] { R.layout.galdenor_item_account_settings});
        INCLUDES.setIncludes(10, new String[] { "galdenor_item_account_settings", "galdenor_item_account_settings", "galdenor_item_account_settings" }, new int[] { 38, 39, 40 }, new int[] { R.layout.galdenor_item_account_settings, R.layout.galdenor_item_account_settings, R.layout.galdenor_item_account_settings});
        INCLUDES.setIncludes(11, new String[] { "galdenor_item_account_settings", "galdenor_item_account_settings", "galdenor_item_account_settings" }, new int[] { 41, 42, 43 }, new int[] { R.layout.galdenor_item_account_settings, R.layout.galdenor_item_account_settings, R.layout.galdenor_item_account_settings});
        INCLUDES.setIncludes(12, new String[] { "galdenor_item_account_settings", "galdenor_item_account_settings" }, new int[] { 44, 45 }, new int[] { R.layout.galdenor_item_account_settings, R.layout.galdenor_item_account_settings});
        INCLUDES.setIncludes(13, new String[] { "galdenor_item_account_settings", "galdenor_item_account_settings" }, new int[] { 46, 47 }, new int[] { R.layout.galdenor_item_account_settings, R.layout.galdenor_item_account_settings});
        // Container 14 takes the last three row slots, 48 to 50. The next free slot, 51, is where
        // VIEW_IDS begins.
        INCLUDES.setIncludes(14, new String[] { "galdenor_item_account_settings", "galdenor_item_account_settings", "galdenor_item_account_settings" }, new int[] { 48, 49, 50 }, new int[] { R.layout.galdenor_item_account_settings, R.layout.galdenor_item_account_settings, R.layout.galdenor_item_account_settings});
        // Each put ties a view id to a fixed slot, and slots 51 to 121 are used once each, in
        // order. Several of them, such as 60, 65, 70 and 119, are cast and handed to the
        // superclass constructor, so renumbering here means renumbering those casts too.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.clProfile, 51);
        VIEW_IDS.put(R.id.ivProfileImage, 52);
        VIEW_IDS.put(R.id.tvProfileUpCoins, 53);
        VIEW_IDS.put(R.id.tvProfileName, 54);
        VIEW_IDS.put(R.id.tvProfileEdit, 55);
        VIEW_IDS.put(R.id.cvAddNewCard, 56);
        VIEW_IDS.put(R.id.ivAddNewCardUpLogo, 57);
        VIEW_IDS.put(R.id.tvAddNewCardTitle, 58);
        VIEW_IDS.put(R.id.tvAddNewCardSubtitle, 59);
        VIEW_IDS.put(R.id.btnAddNewCardAction, 60);
        VIEW_IDS.put(R.id.cvAddNewPririno, 61);
        VIEW_IDS.put(R.id.ivAddNewPririnoLogo, 62);
        VIEW_IDS.put(R.id.tvAddNewPririnoTitle, 63);
        VIEW_IDS.put(R.id.tvAddNewPririnoSubtitle, 64);
        VIEW_IDS.put(R.id.btnAddNewPririnoAction, 65);
        VIEW_IDS.put(R.id.clAccountMainTwoOptions, 66);
        VIEW_IDS.put(R.id.clAccountUpCoins, 67);
        VIEW_IDS.put(R.id.ivAccountUpCoins, 68);
        VIEW_IDS.put(R.id.tvAccountUpCoins, 69);
        VIEW_IDS.put(R.id.clAccountCards, 70);
        VIEW_IDS.put(R.id.ivAccountCards, 71);
        VIEW_IDS.put(R.id.tvAccountCards, 72);
        VIEW_IDS.put(R.id.clCollapsedSections, 73);
        VIEW_IDS.put(R.id.cvAccountSections, 74);
        VIEW_IDS.put(R.id.tvSectionTitleAccountSections, 75);
        VIEW_IDS.put(R.id.clExpandedSections, 76);
        VIEW_IDS.put(R.id.cvVouchers, 77);
        VIEW_IDS.put(R.id.tvSectionTitleVouchers, 78);
        VIEW_IDS.put(R.id.cvAccountSubscriptions, 79);
        VIEW_IDS.put(R.id.tvSectionTitleAccountSubscriptions, 80);
        VIEW_IDS.put(R.id.cvInsurances, 81);
        VIEW_IDS.put(R.id.tvSectionTitleInsurances, 82);
        VIEW_IDS.put(R.id.cvInvoices, 83);
        VIEW_IDS.put(R.id.tvSectionTitleInvoices, 84);
        VIEW_IDS.put(R.id.cvAddresses, 85);
        VIEW_IDS.put(R.id.tvSectionTitleAddresses, 86);
        VIEW_IDS.put(R.id.cvAppearancePreference, 87);
        VIEW_IDS.put(R.id.tvSectionTitleAppearance, 88);
        VIEW_IDS.put(R.id.clAppearanceTheme, 89);
        VIEW_IDS.put(R.id.ivAccountAppearanceTheme, 90);
        VIEW_IDS.put(R.id.tvAccountAppearanceThemeLabel, 91);
        VIEW_IDS.put(R.id.tvAccountAppearanceThemeSelected, 92);
        VIEW_IDS.put(R.id.ivAccountAppearanceThemeChevron, 93);
        VIEW_IDS.put(R.id.clAppearanceLanguage, 94);
        VIEW_IDS.put(R.id.ivAccountAppearanceLanguage, 95);
        VIEW_IDS.put(R.id.tvAccountAppearanceLanguageLabel, 96);
        VIEW_IDS.put(R.id.clFooterLanguageSelector, 97);
        VIEW_IDS.put(R.id.ivLanguageCountryFlag, 98);
        VIEW_IDS.put(R.id.tvSelectedLanguage, 99);
        VIEW_IDS.put(R.id.ivAccountAppearanceLanguageChevron, 100);
        VIEW_IDS.put(R.id.cvSecurityPreference, 101);
        VIEW_IDS.put(R.id.tvSectionTitleSecurity, 102);
        VIEW_IDS.put(R.id.clSecurityBiometric, 103);
        VIEW_IDS.put(R.id.ivFingerprintPushIc, 104);
        VIEW_IDS.put(R.id.tvFingerprintLabel, 105);
        VIEW_IDS.put(R.id.cvNotificationsPreference, 106);
        VIEW_IDS.put(R.id.tvSectionTitleNotifications, 107);
        VIEW_IDS.put(R.id.cvSupport, 108);
        VIEW_IDS.put(R.id.tvSectionTitleSupport, 109);
        VIEW_IDS.put(R.id.cvSupportUs, 110);
        VIEW_IDS.put(R.id.tvSectionTitleSupportUs, 111);
        VIEW_IDS.put(R.id.cvLegal, 112);
        VIEW_IDS.put(R.id.tvSectionTitleLegal, 113);
        VIEW_IDS.put(R.id.cvDsa, 114);
        VIEW_IDS.put(R.id.tvSectionTitleDsa, 115);
        VIEW_IDS.put(R.id.cvConsumerProtection, 116);
        VIEW_IDS.put(R.id.tvSectionTitleConsumerProtection, 117);
        VIEW_IDS.put(R.id.barrierSectionsBottom, 118);
        VIEW_IDS.put(R.id.cvLogout, 119);
        VIEW_IDS.put(R.id.ivAccountLogout, 120);
        VIEW_IDS.put(R.id.tvAccountLogoutLabel, 121);
    }

    /**
     * Builds the binding for a root view that is already inflated. The call below does all slot
     * lookup, and the resulting array goes to the private constructor.
     */
    public AccountSettingsBinding4(final View view) {
        // The 122, INCLUDES and VIEW_IDS passed here must describe the same layout the view was
        // inflated from. The returned Object[] is indexed by the slot numbers used throughout this
        // class.
        this(view, androidx.databinding.ViewDataBinding.p(view, 122, INCLUDES, VIEW_IDS));
    }

    /**
     * Unpacks the slot array into fields. The superclass receives its views and row bindings by
     * position, so the order of the casts in the super call decides which field each slot lands
     * in. Swapping two arguments of the same type would still compile but would bind the wrong
     * row.
     */
    private AccountSettingsBinding4(final View view, final Object[] bindings) {
        // A cast that does not match the view actually held in a slot fails here with
        // ClassCastException. Slot 20 supplies the one BadgeMenuBinding, the other slots from 17
        // to 50 supply DrawableTextBinding rows, and the first argument is passed as null.
        super(null, view, (KeysButton) bindings[60], (KeysButton) bindings[65], (DrawableTextBinding) bindings[28],
                (ConstraintLayout) bindings[70], (DrawableTextBinding) bindings[18], (DrawableTextBinding) bindings[21],
                (DrawableTextBinding) bindings[26], (DrawableTextBinding) bindings[25], (DrawableTextBinding) bindings[24],
                (BadgeMenuBinding) bindings[20], (DrawableTextBinding) bindings[27], (DrawableTextBinding) bindings[19],
                (DrawableTextBinding) bindings[22], (DrawableTextBinding) bindings[23], (DrawableTextBinding) bindings[30],
                (DrawableTextBinding) bindings[31], (ConstraintLayout) bindings[67], (DrawableTextBinding) bindings[48],
                (ConstraintLayout) bindings[94], (ConstraintLayout) bindings[89], (DrawableTextBinding) bindings[34],
                (DrawableTextBinding) bindings[49], (DrawableTextBinding) bindings[50], (DrawableTextBinding) bindings[38],
                (DrawableTextBinding) bindings[47], (DrawableTextBinding) bindings[46], (DrawableTextBinding) bindings[42],
                (DrawableTextBinding) bindings[39], (DrawableTextBinding) bindings[32], (DrawableTextBinding) bindings[33],
                (DrawableTextBinding) bindings[37], (DrawableTextBinding) bindings[44], (DrawableTextBinding) bindings[41],
                (DrawableTextBinding) bindings[17], (DrawableTextBinding) bindings[36], (DrawableTextBinding) bindings[35],
                (DrawableTextBinding) bindings[43], (DrawableTextBinding) bindings[45], (DrawableTextBinding) bindings[40],
                (DrawableTextBinding) bindings[29], (FrameLayout) bindings[56], (FrameLayout) bindings[61],
                (FrameLayout) bindings[119], (AppCompatImageView) bindings[98], (CircleImageView) bindings[52],
                (SwitchCompat) bindings[8], (KeysTextView) bindings[92], (AppCompatTextView) bindings[15],
                (KeysTextView) bindings[55], (KeysTextView) bindings[54], (KeysTextView) bindings[99]);
        // Mark this binding as the container of every included binding.
        if (itemAccessibility != null) {
            itemAccessibility.i = this;
        }
        // Each include is checked on its own, so a null row skips only its own link and the
        // remaining rows are still linked.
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
        // frameLayout is kept past construction. The ConstraintLayout containers around it are
        // only touched here to clear their tags and are not stored in fields of this class.
        this.frameLayout = (FrameLayout) bindings[16];
        this.frameLayout.setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        ((ConstraintLayout) bindings[3]).setTag(null);
        ((ConstraintLayout) bindings[4]).setTag(null);
        ((ConstraintLayout) bindings[5]).setTag(null);
        ((ConstraintLayout) bindings[6]).setTag(null);
        ((ConstraintLayout) bindings[7]).setTag(null);
        ((ConstraintLayout) bindings[9]).setTag(null);
        // enableSwitch and labelSecond are inherited fields filled by the super call. Their tags
        // are cleared the same way as the containers' tags.
        this.enableSwitch.setTag(null);
        this.labelSecond.setTag(null);
        this.v(view);
        // This must be assigned before n() below, because n requests the full-rebind pass of f,
        // and that pass is where this listener is attached to enableSwitch. Being final, it is set
        // exactly once.
        this.switchListener = new CheckedChangeListener(this);
        // dirtyFlags starts at -1, with every bit set, and n narrows it to the full-rebind bit
        // while also resetting each row binding. The first f pass therefore fills every static
        // label and reads both LiveData values.
        this.n();
    }

    @Override
    public final void onCheckedChanged(final boolean isChecked) {
        // The field is read once into a local, so the null check and the call use the same object
        // even if w replaces the field in between.
        final BiometricLoginViewModel mViewModel = this.viewModel;
        if (mViewModel != null) {
            mViewModel.setFingerprintEnabled(isChecked);
        }
    }

    @Override
    public final void f() {
        final long dirtyFlags;
        // The bits are taken and zeroed under the same lock that q, n and w use. A change raised
        // while this pass runs therefore sets a fresh bit for the next pass instead of being wiped
        // by a later reset.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once, so both LiveData branches below use the same view model for this pass.
        final BiometricLoginViewModel mViewModel = this.viewModel;
        androidx.lifecycle.LiveData resultLiveData = null;
        boolean fingerprintEnabled = false;
        // 0x3000000c00 covers bits 10 and 11 (the two LiveData), bit 36 (the view model) and bit
        // 37 (full rebind). For example, after w alone the bits are 0x1000000000. ANDed with this
        // mask they are non-zero, and because bit 36 is also in both inner masks, both LiveData
        // are read again.
        if ((0x3000000c00L & dirtyFlags) != 0L) {
            // 0x3000000400 is bit 10 plus bits 36 and 37. A change to only the result LiveData
            // (0x800) skips this branch and leaves fingerprintEnabled false. The later setChecked
            // step uses the same mask, so the switch is not touched in that case.
            if ((dirtyFlags & 0x3000000400L) != 0L) {
                final androidx.lifecycle.MutableLiveData statusLiveData;
                if (mViewModel != null) {
                    // With no view model, the LiveData is null. That null still goes to x, and it
                    // leaves the value passed to t null.
                    statusLiveData = mViewModel.biometricState;
                } else {
                    statusLiveData = null;
                }
                // The id 10 here and case 10 in q, which raises bit 0x400, refer to the same
                // LiveData and must stay paired.
                this.x(10, statusLiveData);
                // The LiveData's current value is cast to Boolean. When the LiveData or its value
                // is absent, null is what reaches t.
                fingerprintEnabled = androidx.databinding.ViewDataBinding.t(statusLiveData != null ? (Boolean) statusLiveData.getValue() : null);
            }
            // 0x3000000800 is bit 11 plus bits 36 and 37. resultLiveData stays null outside this
            // branch, and the bindResourceState step below uses the same mask, so that step only
            // runs when this branch has just assigned the variable.
            if ((dirtyFlags & 0x3000000800L) != 0L) {
                if (mViewModel != null) {
                    resultLiveData = mViewModel.resultLiveData;
                }
                // Id 11 pairs with case 11 in q, which raises bit 0x800.
                this.x(11, resultLiveData);
                if (resultLiveData != null) {
                    final ResourceWrapper wrapper = (ResourceWrapper) resultLiveData.getValue();
                }
            }
        }
        // Only bit 37, set by n and present in the initial -1, reaches this block. A new view
        // model or a LiveData change does not redo the row icons, titles, listener or version
        // label.
        if ((0x2000000000L & dirtyFlags) != 0L) {
            // Each row gets two calls: n with a drawable id and s with a string id, both passing d
            // and the row binding. Thirty-three rows get such a pair, and itemNotifications, the
            // BadgeMenuBinding, gets none. Several rows share a drawable, and itemBillingAddresses
            // and itemAddresses share the same title string.
            com.google.android.gms.internal.measurement.b2_2.n(d, R.drawable.ic_accessibility, itemAccessibility);
            com.google.android.gms.internal.measurement.b2_2.s(d, R.string.galdenor_account_section_title_accessibility_settings, itemAccessibility);
            com.google.android.gms.internal.measurement.b2_2.n(d, R.drawable.ic_account_theme, itemAppearance);
            com.google.android.gms.internal.measurement.b2_2.s(d, R.string.galdenor_account_section_title_appearance, itemAppearance);
            com.google.android.gms.internal.measurement.b2_2.n(d, R.drawable.ic_su_option_map, itemBillingAddresses);
            com.google.android.gms.internal.measurement.b2_2.s(d, R.string.galdenor_account_option_billing_addresses, itemBillingAddresses);
            com.google.android.gms.internal.measurement.b2_2.n(d, R.drawable.ic_account_documents, itemConsumerProtection);
            com.google.android.gms.internal.measurement.b2_2.s(d, R.string.galdenor_account_section_title_consumer_protection, itemConsumerProtection);
            com.google.android.gms.internal.measurement.b2_2.n(d, R.drawable.ic_account_documents, itemDsa);
            com.google.android.gms.internal.measurement.b2_2.s(d, R.string.galdenor_account_section_title_dsa, itemDsa);
            com.google.android.gms.internal.measurement.b2_2.n(d, R.drawable.ic_account_documents, itemLegal);
            com.google.android.gms.internal.measurement.b2_2.s(d, R.string.galdenor_account_section_title_legal, itemLegal);
            com.google.android.gms.internal.measurement.b2_2.n(d, R.drawable.ic_account_documents, itemPartners);
            com.google.android.gms.internal.measurement.b2_2.s(d, R.string.galdenor_account_section_title_partners_settings, itemPartners);
            com.google.android.gms.internal.measurement.b2_2.n(d, R.drawable.ic_account_security_code, itemSecurity);
            com.google.android.gms.internal.measurement.b2_2.s(d, R.string.galdenor_account_section_title_security, itemSecurity);
            com.google.android.gms.internal.measurement.b2_2.n(d, R.drawable.ic_account_contact_support, itemSupport);
            com.google.android.gms.internal.measurement.b2_2.s(d, R.string.galdenor_account_section_title_support, itemSupport);
            com.google.android.gms.internal.measurement.b2_2.n(d, R.drawable.ic_account_rate_app, itemSupportUs);
            com.google.android.gms.internal.measurement.b2_2.s(d, R.string.galdenor_account_section_title_support_us, itemSupportUs);
            com.google.android.gms.internal.measurement.b2_2.n(d, R.drawable.ic_account_purchase, itemMedicalSubscription);
            com.google.android.gms.internal.measurement.b2_2.s(d, R.string.galdenor_account_account_subscriptions_option_medical, itemMedicalSubscription);
            com.google.android.gms.internal.measurement.b2_2.n(d, R.drawable.ic_account_purchase, itemSportSubscription);
            com.google.android.gms.internal.measurement.b2_2.s(d, R.string.galdenor_account_account_subscriptions_option_sport, itemSportSubscription);
            com.google.android.gms.internal.measurement.b2_2.n(d, R.drawable.ic_account_documents, itemAnpc);
            com.google.android.gms.internal.measurement.b2_2.s(d, R.string.galdenor_account_option_consumer_protection_anpc, itemAnpc);
            com.google.android.gms.internal.measurement.b2_2.n(d, R.drawable.ic_account_purchase, itemAddresses);
            com.google.android.gms.internal.measurement.b2_2.s(d, R.string.galdenor_account_option_billing_addresses, itemAddresses);
            com.google.android.gms.internal.measurement.b2_2.n(d, R.drawable.ic_account_documents, itemComplaintProcedure);
            com.google.android.gms.internal.measurement.b2_2.s(d, R.string.galdenor_account_option_consumer_protection_complaint_procedure, itemComplaintProcedure);
            com.google.android.gms.internal.measurement.b2_2.n(d, R.drawable.ic_account_documents, itemConsumerInfo);
            com.google.android.gms.internal.measurement.b2_2.s(d, R.string.galdenor_account_option_consumer_protection_consumer_info, itemConsumerInfo);
            com.google.android.gms.internal.measurement.b2_2.n(d, R.drawable.ic_account_contact_support, itemContactSupport);
            com.google.android.gms.internal.measurement.b2_2.s(d, R.string.galdenor_account_option_contact_support, itemContactSupport);
            com.google.android.gms.internal.measurement.b2_2.n(d, R.drawable.ic_account_documents, itemDsaReports);
            com.google.android.gms.internal.measurement.b2_2.s(d, R.string.galdenor_account_option_dsa_reports, itemDsaReports);
            com.google.android.gms.internal.measurement.b2_2.n(d, R.drawable.ic_account_documents, itemDsaRules);
            com.google.android.gms.internal.measurement.b2_2.s(d, R.string.galdenor_account_option_dsa_rules, itemDsaRules);
            com.google.android.gms.internal.measurement.b2_2.n(d, R.drawable.ic_account_follow_us, itemFollowUs);
            com.google.android.gms.internal.measurement.b2_2.s(d, R.string.galdenor_account_option_follow_us, itemFollowUs);
            com.google.android.gms.internal.measurement.b2_2.n(d, R.drawable.ic_account_help_center, itemHelpCenter);
            com.google.android.gms.internal.measurement.b2_2.s(d, R.string.galdenor_account_option_help_center, itemHelpCenter);
            com.google.android.gms.internal.measurement.b2_2.n(d, R.drawable.ic_account_purchase, itemInsuranceDestine);
            com.google.android.gms.internal.measurement.b2_2.s(d, R.string.galdenor_account_insurances_option_destine, itemInsuranceDestine);
            com.google.android.gms.internal.measurement.b2_2.n(d, R.drawable.ic_account_purchase, itemInsuranceInvoices);
            com.google.android.gms.internal.measurement.b2_2.s(d, R.string.galdenor_account_insurances_option_invoices, itemInsuranceInvoices);
            com.google.android.gms.internal.measurement.b2_2.n(d, R.drawable.ic_account_notifications, itemAppNotifications);
            com.google.android.gms.internal.measurement.b2_2.s(d, R.string.galdenor_account_option_app_notifications, itemAppNotifications);
            com.google.android.gms.internal.measurement.b2_2.n(d, R.drawable.ic_account_documents, itemPersonalPolicy);
            com.google.android.gms.internal.measurement.b2_2.s(d, R.string.galdenor_account_option_personal_policy, itemPersonalPolicy);
            com.google.android.gms.internal.measurement.b2_2.n(d, R.drawable.ic_account_rate_app, itemRateApp);
            com.google.android.gms.internal.measurement.b2_2.s(d, R.string.galdenor_account_option_rate_app, itemRateApp);
            com.google.android.gms.internal.measurement.b2_2.n(d, R.drawable.ic_account_purchase, itemAccountPurchases);
            com.google.android.gms.internal.measurement.b2_2.s(d, R.string.galdenor_account_section_title_account_purchases, itemAccountPurchases);
            com.google.android.gms.internal.measurement.b2_2.n(d, R.drawable.ic_account_activity, itemAppActivity);
            com.google.android.gms.internal.measurement.b2_2.s(d, R.string.galdenor_account_option_app_activity, itemAppActivity);
            com.google.android.gms.internal.measurement.b2_2.n(d, R.drawable.ic_account_security_code, itemChangeAppCode);
            com.google.android.gms.internal.measurement.b2_2.s(d, R.string.galdenor_account_option_change_app_code, itemChangeAppCode);
            com.google.android.gms.internal.measurement.b2_2.n(d, R.drawable.ic_account_share, itemShareApp);
            com.google.android.gms.internal.measurement.b2_2.s(d, R.string.galdenor_account_option_share_app, itemShareApp);
            com.google.android.gms.internal.measurement.b2_2.n(d, R.drawable.ic_account_documents, itemTermsConditions);
            com.google.android.gms.internal.measurement.b2_2.s(d, R.string.galdenor_account_option_terms_conditions, itemTermsConditions);
            com.google.android.gms.internal.measurement.b2_2.n(d, R.drawable.ic_account_virtual_assistant, itemVirtualAssistant);
            com.google.android.gms.internal.measurement.b2_2.s(d, R.string.galdenor_account_option_virtual_assistant, itemVirtualAssistant);
            com.google.android.gms.internal.measurement.b2_2.n(d, R.drawable.ic_account_purchase, itemVouchers);
            com.google.android.gms.internal.measurement.b2_2.s(d, R.string.galdenor_account_vouchers_option_vouchers, itemVouchers);
            // The listener is attached only in this full-rebind block, so it is set once per full
            // rebind rather than on every pass.
            this.enableSwitch.setOnCheckedChangeListener(this.switchListener);
            // The label_version string is formatted with two fixed arguments, a version name
            // string and the integer 100, and the result goes to
            // TextBindingAdapter.setVersionText. The text does not depend on the view model.
            TextBindingAdapter.setVersionText(this.labelSecond, String.format(this.labelSecond.getResources().getString(R.string.label_version), "1.29.0", Integer.valueOf(100)));
        }
        // The LiveData object itself is passed, not its current value. It is null when no view
        // model is bound.
        if ((dirtyFlags & 0x3000000800L) != 0L) {
            BindingAdapters.bindResourceState(this.frameLayout, resultLiveData);
        }
        // On a full rebind the listener is attached in the block above before this step runs, so
        // the order there is listener first and checked state second.
        if ((dirtyFlags & 0x3000000400L) != 0L) {
            CheckBindings.setChecked(this.enableSwitch, fingerprintEnabled);
        }
        // Every row binding gets i() on each pass, whatever bits were dirty, in the same row order
        // used by l, n and u.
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

    @Override
    public final boolean l() {
        // The lock covers only the read of dirtyFlags; the row bindings are polled outside it.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Rows are asked one at a time in the fixed row order, and the scan stops at the first
        // true, so later rows are not polled once one row reports pending work.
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
        // Reached only when this binding's own bits are zero and every row has answered false.
        return false;
    }

    @Override
    public final void n() {
        synchronized (this) {
            // The flags are assigned, not ORed: 137438953472 is 0x2000000000, bit 37 alone.
            // Dropping other pending bits loses nothing, because bit 37 is in every mask that f
            // tests. For example, 0x2000000000 & 0x3000000400 is non-zero, so all branches run.
            this.dirtyFlags = 137438953472L;
        }
        // Each row binding gets the same request in the fixed row order, and s() is called only
        // after all 34 rows.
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
        this.s();
    }

    @Override
    public final boolean q(final int localFieldId, final int fieldId, final Object object) {
        // Ids 10 and 11 are the biometricState and result LiveData passed to x in f, and id 2 is
        // the notifications BadgeMenuBinding. The remaining 33 ids are cast to
        // DrawableTextBinding.
        switch (localFieldId) {
            case 0: {
                final DrawableTextBinding item = (DrawableTextBinding) object;
                // Only fieldId 0 counts; for any other value the case breaks out and the method
                // returns false.
                if (fieldId == 0) {
                    synchronized (this) {
                        // Setting the bit and returning happen inside the lock. The row bits are
                        // not tested by any mask in f, so they only make l() report pending work
                        // until the next f clears them.
                        this.dirtyFlags |= 1L;
                        return true;
                    }
                }
                break;
            }
            case 1: {
                final DrawableTextBinding item = (DrawableTextBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                        return true;
                    }
                }
                break;
            }
            case 2: {
                // Case 2 is the only case typed as BadgeMenuBinding; its bit is 4, which is 1 <<
                // 2.
                final BadgeMenuBinding badgeMenuBinding = (BadgeMenuBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                        return true;
                    }
                }
                break;
            }
            case 3: {
                final DrawableTextBinding item = (DrawableTextBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                        return true;
                    }
                }
                break;
            }
            case 4: {
                final DrawableTextBinding item = (DrawableTextBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                        return true;
                    }
                }
                break;
            }
            case 5: {
                final DrawableTextBinding item = (DrawableTextBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                        return true;
                    }
                }
                break;
            }
            case 6: {
                final DrawableTextBinding item = (DrawableTextBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40L;
                        return true;
                    }
                }
                break;
            }
            case 7: {
                final DrawableTextBinding item = (DrawableTextBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x80L;
                        return true;
                    }
                }
                break;
            }
            case 8: {
                final DrawableTextBinding item = (DrawableTextBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x100L;
                        return true;
                    }
                }
                break;
            }
            case 9: {
                final DrawableTextBinding item = (DrawableTextBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x200L;
                        return true;
                    }
                }
                break;
            }
            case 10: {
                // Case 10 sets 0x400 (1 << 10), the bit that makes f re-read biometricState and
                // update the switch.
                final androidx.lifecycle.MutableLiveData statusLiveData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x400L;
                        return true;
                    }
                }
                break;
            }
            case 11: {
                // Case 11 sets 0x800 (1 << 11), the bit that makes f pass the result LiveData to
                // frameLayout again.
                final androidx.lifecycle.LiveData resultLiveData = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x800L;
                        return true;
                    }
                }
                break;
            }
            case 12: {
                final DrawableTextBinding item = (DrawableTextBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1000L;
                        return true;
                    }
                }
                break;
            }
            case 13: {
                final DrawableTextBinding item = (DrawableTextBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2000L;
                        return true;
                    }
                }
                break;
            }
            case 14: {
                final DrawableTextBinding item = (DrawableTextBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4000L;
                        return true;
                    }
                }
                break;
            }
            case 15: {
                final DrawableTextBinding item = (DrawableTextBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8000L;
                        return true;
                    }
                }
                break;
            }
            case 16: {
                final DrawableTextBinding item = (DrawableTextBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10000L;
                        return true;
                    }
                }
                break;
            }
            case 17: {
                final DrawableTextBinding item = (DrawableTextBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20000L;
                        return true;
                    }
                }
                break;
            }
            case 18: {
                final DrawableTextBinding item = (DrawableTextBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40000L;
                        return true;
                    }
                }
                break;
            }
            case 19: {
                final DrawableTextBinding item = (DrawableTextBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x80000L;
                        return true;
                    }
                }
                break;
            }
            case 20: {
                final DrawableTextBinding item = (DrawableTextBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x100000L;
                        return true;
                    }
                }
                break;
            }
            case 21: {
                final DrawableTextBinding item = (DrawableTextBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x200000L;
                        return true;
                    }
                }
                break;
            }
            case 22: {
                final DrawableTextBinding item = (DrawableTextBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x400000L;
                        return true;
                    }
                }
                break;
            }
            case 23: {
                final DrawableTextBinding item = (DrawableTextBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x800000L;
                        return true;
                    }
                }
                break;
            }
            case 24: {
                final DrawableTextBinding item = (DrawableTextBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1000000L;
                        return true;
                    }
                }
                break;
            }
            case 25: {
                final DrawableTextBinding item = (DrawableTextBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2000000L;
                        return true;
                    }
                }
                break;
            }
            case 26: {
                final DrawableTextBinding item = (DrawableTextBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4000000L;
                        return true;
                    }
                }
                break;
            }
            case 27: {
                final DrawableTextBinding item = (DrawableTextBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8000000L;
                        return true;
                    }
                }
                break;
            }
            case 28: {
                final DrawableTextBinding item = (DrawableTextBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10000000L;
                        return true;
                    }
                }
                break;
            }
            case 29: {
                final DrawableTextBinding item = (DrawableTextBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20000000L;
                        return true;
                    }
                }
                break;
            }
            case 30: {
                final DrawableTextBinding item = (DrawableTextBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40000000L;
                        return true;
                    }
                }
                break;
            }
            case 31: {
                final DrawableTextBinding item = (DrawableTextBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x80000000L;
                        return true;
                    }
                }
                break;
            }
            case 32: {
                final DrawableTextBinding item = (DrawableTextBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x100000000L;
                        return true;
                    }
                }
                break;
            }
            case 33: {
                final DrawableTextBinding item = (DrawableTextBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x200000000L;
                        return true;
                    }
                }
                break;
            }
            case 34: {
                final DrawableTextBinding item = (DrawableTextBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x400000000L;
                        return true;
                    }
                }
                break;
            }
            // The highest id, 35, sets 0x800000000 (1 << 35). Bit 36, just above it, belongs to
            // the view model, so a field id of 36 would collide with that bit.
            case 35: {
                final DrawableTextBinding item = (DrawableTextBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x800000000L;
                        return true;
                    }
                }
                break;
            }
            // Unknown ids fall through to the final return false.
            default:
                break;
        }
        return false;
    }

    @Override
    public final void u(final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.u(lifecycleOwner);
        itemAccountPurchases.u(lifecycleOwner);
        itemAppearance.u(lifecycleOwner);
        itemSecurity.u(lifecycleOwner);
        itemNotifications.u(lifecycleOwner);
        itemBillingAddresses.u(lifecycleOwner);
        itemSupport.u(lifecycleOwner);
        itemSupportUs.u(lifecycleOwner);
        itemLegal.u(lifecycleOwner);
        itemDsa.u(lifecycleOwner);
        itemConsumerProtection.u(lifecycleOwner);
        itemPartners.u(lifecycleOwner);
        itemAccessibility.u(lifecycleOwner);
        itemVouchers.u(lifecycleOwner);
        itemMedicalSubscription.u(lifecycleOwner);
        itemSportSubscription.u(lifecycleOwner);
        itemInsuranceDestine.u(lifecycleOwner);
        itemInsuranceInvoices.u(lifecycleOwner);
        itemAddresses.u(lifecycleOwner);
        itemChangeAppCode.u(lifecycleOwner);
        itemAppActivity.u(lifecycleOwner);
        itemAppNotifications.u(lifecycleOwner);
        itemContactSupport.u(lifecycleOwner);
        itemHelpCenter.u(lifecycleOwner);
        itemVirtualAssistant.u(lifecycleOwner);
        itemRateApp.u(lifecycleOwner);
        itemFollowUs.u(lifecycleOwner);
        itemShareApp.u(lifecycleOwner);
        itemPersonalPolicy.u(lifecycleOwner);
        itemTermsConditions.u(lifecycleOwner);
        itemDsaRules.u(lifecycleOwner);
        itemDsaReports.u(lifecycleOwner);
        itemAnpc.u(lifecycleOwner);
        itemComplaintProcedure.u(lifecycleOwner);
        itemConsumerInfo.u(lifecycleOwner);
    }

    @Override
    public final boolean w(final int variableId, final Object value) {
        this.viewModel = (BiometricLoginViewModel) value;
        synchronized (this) {
            // Bit 36, 0x1000000000, is in all three masks that f tests for derived values. The
            // next pass therefore re-reads both LiveData from the new view model, while the
            // full-rebind block stays skipped.
            this.dirtyFlags |= 0x1000000000L;
        }
        this.c(18);
        this.s();
        return true;
    }
}
