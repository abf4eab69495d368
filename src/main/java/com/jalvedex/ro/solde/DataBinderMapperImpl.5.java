package com.jalvedex.ro.solde;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.core.helpers.ChangeListener;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextInputLayout;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.galdenor.ui.components.PinCodeInputWithKeyboardLayout;
import com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.optionselector.GaldeNorPririnoBenefitOptionSelectorFromListLayout;
import com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.adcustomslider.badges.AdCustomSliderWidgetItemBadgeSingleLayout;
import com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.adcustomslider.badges.AdCustomSliderWidgetItemBadgesLayout;
import com.jalvedex.ro.solde.ui.views.RoundedView;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import app.ui.binding.AccountDestineInsuranceBinding;
import app.ui.binding.BadgesContainerBinding;
import app.ui.binding.PririnoBenefitWorldClassBinding;
import app.ui.binding.NotificationUpdatesBinding;
import app.ui.binding.InvoiceItemBinding;
import app.ui.binding.AdCustomSliderItemBinding;
import app.ui.binding.GaldeNorPririnoBenefitSummaryBinding;
import app.ui.binding.GaldeNorPinCodeBinding;
import app.ui.binding.AccountVoucherBinding;
import app.ui.binding.ImageItemBinding;
import app.ui.binding.PririnoBenefitBinding2;
import app.ui.binding.ProfileBinding;
import app.ui.binding.NotificationUpdateBinding;
import app.ui.binding.LoginRegisterBinding;
import app.ui.binding.SwitchRowBinding3;
import app.ui.binding.InfoCardBinding2;
import app.ui.binding.BenefitVoucherBinding;
import app.ui.binding.SwitchableBinding;
import app.ui.binding.CalculatorCategoriesBinding;
import app.ui.binding.NotificationChannelsBinding;
import app.ui.binding.WebViewBinding2;
import app.ui.binding.SavingsCalculatorBinding;
import app.ui.binding.ProfileSettingsItemBinding;
import app.ui.binding.GaldeNorCheckoutOrderBinding;
import app.ui.binding.ResultScreenBinding;
import app.ui.binding.PendingConfirmationBinding;
import app.ui.binding.FeedbackOrderConfirmedBinding;
import app.ui.binding.SavingsSimulationBinding;
import app.ui.binding.IconTextItemBinding;
import app.ui.binding.OrderSummaryBinding;
import app.ui.binding.OnboardingBinding;
import app.ui.binding.SocialChannelItemBinding;
import app.ui.binding.BenefitInfoBindingImpl;
import app.ui.binding.TutorialBinding;
import app.ui.binding.AccountVoucherBinding2;
import app.ui.binding.FixedBenefitsBinding;
import app.ui.binding.WebViewBinding5;
import app.ui.binding.AccountVoucherBinding3;
import app.ui.binding.TwoTextBinding3;
import app.ui.binding.PririnoBenefitFormBinding2;
import app.ui.binding.PririnoCategoriesBinding2;
import app.ui.binding.AdBadgeSingleBinding;
import app.ui.binding.KeysTextViewBinding;
import app.ui.binding.PririnoBenefitPartnerBinding;
import app.ui.binding.PririnoOfferDetailsBinding;
import app.ui.binding.BenefitBadgeBinding;
import app.ui.binding.CheckoutEditAddressBinding;
import app.ui.binding.BadgesListBinding;
import app.ui.binding.PririnoBenefitBinding7;
import app.ui.binding.TitledListBinding;
import app.ui.binding.AccountActivityItemBinding2;
import app.listeners.ToggleClickListener;

import util.HashHelper;

/**
 * Maps a layout id, together with the root view's tag, to the ViewDataBinding built for that
 * layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Layout ids 151 through 200 form one contiguous run. Each must stay unique because the switch
     * keys on them, and any id outside this set makes createBindingForLayout return null.
     */
    private static final int LAYOUT_SUPERUPFRAGMENTMULTIBENBENEFITPAGO0 = 151;

    private static final int LAYOUT_SUPERUPFRAGMENTMULTIBENBENEFITPRIVATEPENSION0 = 152;

    private static final int LAYOUT_SUPERUPFRAGMENTMULTIBENBENEFITSPORTVOUCHER0 = 153;

    private static final int LAYOUT_SUPERUPFRAGMENTMULTIBENBENEFITSPORTWORLDCLASSSUBSCRIPTION0 = 154;

    private static final int LAYOUT_SUPERUPFRAGMENTMULTIBENBENEFITSUBSCRIPTION0 = 155;

    private static final int LAYOUT_SUPERUPFRAGMENTMULTIBENBENEFITVOUCHER0 = 156;

    private static final int LAYOUT_SUPERUPFRAGMENTMULTIBENBENEFITVOUCHERFUEL0 = 157;

    private static final int LAYOUT_SUPERUPFRAGMENTMULTIBENBENEFITWEBVIEWPARTNER0 = 158;

    private static final int LAYOUT_SUPERUPFRAGMENTMULTIBENCHECKOUT0 = 159;

    private static final int LAYOUT_SUPERUPFRAGMENTMULTIBENCHECKOUTORDERCONFIRMATION0 = 160;

    private static final int LAYOUT_SUPERUPFRAGMENTMULTIBENCHECKOUTTAXESLIST0 = 161;

    private static final int LAYOUT_SUPERUPFRAGMENTMULTIBENFIXEDBENEFITDETAILS0 = 162;

    private static final int LAYOUT_SUPERUPFRAGMENTMULTIBENFIXEDBENEFITS0 = 163;

    private static final int LAYOUT_SUPERUPFRAGMENTMULTIBENOFFERCATEGORIES0 = 164;

    private static final int LAYOUT_SUPERUPFRAGMENTMULTIBENOFFERDETAILS0 = 165;

    private static final int LAYOUT_SUPERUPFRAGMENTMULTIBENSUMMARY0 = 166;

    private static final int LAYOUT_SUPERUPFRAGMENTNAVIGATIONHOST0 = 167;

    private static final int LAYOUT_SUPERUPFRAGMENTNOTIFICATIONUPDATES0 = 168;

    private static final int LAYOUT_SUPERUPFRAGMENTONBOARDINGACCOUNTPINCODE0 = 169;

    private static final int LAYOUT_SUPERUPFRAGMENTPROFILE0 = 170;

    private static final int LAYOUT_SUPERUPFRAGMENTREGISTER0 = 171;

    private static final int LAYOUT_SUPERUPFRAGMENTRESETPASSWORD0 = 172;

    private static final int LAYOUT_SUPERUPFRAGMENTSAVINGSCALCULATORSTEP10 = 173;

    private static final int LAYOUT_SUPERUPFRAGMENTSAVINGSCALCULATORSTEP20 = 174;

    private static final int LAYOUT_SUPERUPFRAGMENTSAVINGSCALCULATORSTEPRESULTS0 = 175;

    private static final int LAYOUT_SUPERUPFRAGMENTSAVINGSCALCULATORTUTORIAL0 = 176;

    private static final int LAYOUT_SUPERUPFRAGMENTTUTORIALFIRSTLOGIN0 = 177;

    private static final int LAYOUT_SUPERUPFRAGMENTTUTORIALFIRSTOPEN0 = 178;

    private static final int LAYOUT_SUPERUPFRAGMENTWEB0 = 179;

    private static final int LAYOUT_SUPERUPITEMACCOUNTACTIVITY0 = 180;

    private static final int LAYOUT_SUPERUPITEMACCOUNTBILLINGADDRESS0 = 181;

    private static final int LAYOUT_SUPERUPITEMACCOUNTDESTINEINSURANCE0 = 182;

    private static final int LAYOUT_SUPERUPITEMACCOUNTINVOICE0 = 183;

    private static final int LAYOUT_SUPERUPITEMACCOUNTMEDICALINSURANCE0 = 184;

    private static final int LAYOUT_SUPERUPITEMACCOUNTNOTIFICATIONSETTING0 = 185;

    private static final int LAYOUT_SUPERUPITEMACCOUNTNOTIFICATIONSETTINGCHANNEL0 = 186;

    private static final int LAYOUT_SUPERUPITEMACCOUNTNOTIFICATIONSETTINGCOLLAPSED0 = 187;

    private static final int LAYOUT_SUPERUPITEMACCOUNTPARTNERSETTINGS0 = 188;

    private static final int LAYOUT_SUPERUPITEMACCOUNTPROFILEPENDINGCHANGECONFIRMATION0 = 189;

    private static final int LAYOUT_SUPERUPITEMACCOUNTSETTINGS0 = 190;

    private static final int LAYOUT_SUPERUPITEMACCOUNTSOCIALCHANNEL0 = 191;

    private static final int LAYOUT_SUPERUPITEMACCOUNTSPORTVOUCHER0 = 192;

    private static final int LAYOUT_SUPERUPITEMACCOUNTVOUCHER0 = 193;

    private static final int LAYOUT_SUPERUPITEMADCUSTOMBADGESINGLE0 = 194;

    private static final int LAYOUT_SUPERUPITEMADCUSTOMLAYOUTBADGEITEM0 = 195;

    private static final int LAYOUT_SUPERUPITEMADCUSTOMLAYOUTBADGES0 = 196;

    private static final int LAYOUT_SUPERUPITEMADCUSTOMLAYOUTBADGESCONTAINER0 = 197;

    private static final int LAYOUT_SUPERUPITEMADCUSTOMSLIDERWIDGETLIST0 = 198;

    private static final int LAYOUT_SUPERUPITEMADDEFAULTSLIDERWIDGETLIST0 = 199;

    private static final int LAYOUT_SUPERUPITEMADOFFERSLIDERWIDGETLIST0 = 200;

    // Builds the binding for one of the layouts 151..200; the root tag must name that layout.
    public static ViewDataBinding createBindingForLayout(int layoutId, View view, Object tag) {
        switch(layoutId) {
            case LAYOUT_SUPERUPFRAGMENTMULTIBENBENEFITPAGO0:
                // The tag must match exactly, including the "layout/" prefix and the "_0" suffix.
                // A null tag fails equals and reaches the throw below.
                if ("layout/galdenor_fragment_pririno_benefit_pago_0".equals(tag)) {
                    return new PririnoBenefitFormBinding2(view);
                }
                // A known id with the wrong tag throws rather than falling through. The null at
                // the end is therefore reached only for ids with no case here.
                throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_fragment_pririno_benefit_pago is invalid. Received: "));
            case LAYOUT_SUPERUPFRAGMENTMULTIBENBENEFITPRIVATEPENSION0:
                if ("layout/galdenor_fragment_pririno_benefit_private_pension_0".equals(tag)) {
                    return new PririnoBenefitPartnerBinding(view);
                }
                throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_fragment_pririno_benefit_private_pension is invalid. Received: "));
            case LAYOUT_SUPERUPFRAGMENTMULTIBENBENEFITSPORTVOUCHER0:
                if ("layout/galdenor_fragment_pririno_benefit_sport_voucher_0".equals(tag)) {
                    return new PririnoBenefitBinding7(view);
                }
                throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_fragment_pririno_benefit_sport_voucher is invalid. Received: "));
            case LAYOUT_SUPERUPFRAGMENTMULTIBENBENEFITSPORTWORLDCLASSSUBSCRIPTION0:
                if ("layout/galdenor_fragment_pririno_benefit_sport_world_class_subscription_0".equals(tag)) {
                    return new PririnoBenefitWorldClassBinding(view);
                }
                throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_fragment_pririno_benefit_sport_world_class_subscription is invalid. Received: "));
            case LAYOUT_SUPERUPFRAGMENTMULTIBENBENEFITSUBSCRIPTION0:
                if ("layout/galdenor_fragment_pririno_benefit_subscription_0".equals(tag)) {
                    return new GaldeNorPririnoBenefitSummaryBinding(view);
                }
                throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_fragment_pririno_benefit_subscription is invalid. Received: "));
            case LAYOUT_SUPERUPFRAGMENTMULTIBENBENEFITVOUCHER0:
                if ("layout/galdenor_fragment_pririno_benefit_voucher_0".equals(tag)) {
                    return new PririnoBenefitBinding2(view);
                }
                throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_fragment_pririno_benefit_voucher is invalid. Received: "));
            case LAYOUT_SUPERUPFRAGMENTMULTIBENBENEFITVOUCHERFUEL0:
                if ("layout/galdenor_fragment_pririno_benefit_voucher_fuel_0".equals(tag)) {
                    return new BenefitVoucherBinding(view);
                }
                throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_fragment_pririno_benefit_voucher_fuel is invalid. Received: "));
            case LAYOUT_SUPERUPFRAGMENTMULTIBENBENEFITWEBVIEWPARTNER0:
                if ("layout/galdenor_fragment_pririno_benefit_webview_partner_0".equals(tag)) {
                    Object viewsWithIds = WebViewBinding2.viewsWithIds;
                    // The count is the highest slot index plus one. Here slots run 0 to 6, and
                    // slot 0 is the root.
                    Object[] bindings = ViewDataBinding.p(view, 7, null, WebViewBinding2.viewsWithIds);
                    // Each cast assumes the view type at its slot. Moving or retyping a view in
                    // the layout makes the matching cast throw ClassCastException.
                    AppBarLayout appBar3 = (AppBarLayout) bindings[3];
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
                    FrameLayout frameLayout1 = (FrameLayout) bindings[1];
                    KeysTextView text5 = (KeysTextView) bindings[5];
                    Toolbar toolbar4 = (Toolbar) bindings[4];
                    WebView webView6 = (WebView) bindings[6];
                    WebViewBinding2 binding = new WebViewBinding2(null, view, constraintLayout2, frameLayout1, text5, toolbar4, webView6);
                    // -1L has all 64 bits set, so every flag position the binding reads starts out
                    // set before the first pass.
                    binding.dirtyFlags = -1L;
                    // Tags are cleared only on the views the binding keeps, plus the root. After
                    // the root's tag is cleared, the tag test above cannot be repeated against
                    // this view.
                    binding.frameLayout1.setTag(null);
                    ((FrameLayout) bindings[0]).setTag(null);
                    // v(view) and n() run last in every case, after fields, listeners, flags and
                    // tags are in place. New setup for a binding belongs above these two calls.
                    binding.v(view);
                    binding.n();
                    return binding;
                }
                throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_fragment_pririno_benefit_webview_partner is invalid. Received: "));
            case LAYOUT_SUPERUPFRAGMENTMULTIBENCHECKOUT0:
                if ("layout/galdenor_fragment_pririno_checkout_0".equals(tag)) {
                    return new GaldeNorCheckoutOrderBinding(view);
                }
                throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_fragment_pririno_checkout is invalid. Received: "));
            case LAYOUT_SUPERUPFRAGMENTMULTIBENCHECKOUTORDERCONFIRMATION0:
                if ("layout/galdenor_fragment_pririno_checkout_order_confirmation_0".equals(tag)) {
                    return new FeedbackOrderConfirmedBinding(view);
                }
                throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_fragment_pririno_checkout_order_confirmation is invalid. Received: "));
            case LAYOUT_SUPERUPFRAGMENTMULTIBENCHECKOUTTAXESLIST0:
                if ("layout/galdenor_fragment_pririno_checkout_taxes_list_0".equals(tag)) {
                    Object viewsWithIds = OrderSummaryBinding.viewsWithIds;
                    Object[] bindings = ViewDataBinding.p(view, 8, null, OrderSummaryBinding.viewsWithIds);
                    KeysButton button5 = (KeysButton) bindings[5];
                    ThrottleImageButton imageButton7 = (ThrottleImageButton) bindings[7];
                    CardView card6 = (CardView) bindings[6];
                    LinearLayout linearLayout3 = (LinearLayout) bindings[3];
                    LinearLayout linearLayout4 = (LinearLayout) bindings[4];
                    NestedScrollView scrollView2 = (NestedScrollView) bindings[2];
                    KeysTextView text1 = (KeysTextView) bindings[1];
                    OrderSummaryBinding binding = new OrderSummaryBinding(null, view, button5, imageButton7, linearLayout4, text1);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
                throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_fragment_pririno_checkout_taxes_list is invalid. Received: "));
            case LAYOUT_SUPERUPFRAGMENTMULTIBENFIXEDBENEFITDETAILS0:
                if ("layout/galdenor_fragment_pririno_fixed_benefit_details_0".equals(tag)) {
                    Object viewsWithIds = BenefitInfoBindingImpl.viewsWithIds;
                    Object[] bindings = ViewDataBinding.p(view, 7, null, BenefitInfoBindingImpl.viewsWithIds);
                    ThrottleImageButton imageButton6 = (ThrottleImageButton) bindings[6];
                    CardView card5 = (CardView) bindings[5];
                    AppCompatImageView image2 = (AppCompatImageView) bindings[2];
                    AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
                    KeysTextView text3 = (KeysTextView) bindings[3];
                    KeysTextView text1 = (KeysTextView) bindings[1];
                    BenefitInfoBindingImpl binding = new BenefitInfoBindingImpl(null, view, imageButton6, image2, textView4, text3);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
                throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_fragment_pririno_fixed_benefit_details is invalid. Received: "));
            case LAYOUT_SUPERUPFRAGMENTMULTIBENFIXEDBENEFITS0:
                if ("layout/galdenor_fragment_pririno_fixed_benefits_0".equals(tag)) {
                    Object viewsWithIds = FixedBenefitsBinding.viewsWithIds;
                    Object[] bindings = ViewDataBinding.p(view, 5, null, FixedBenefitsBinding.viewsWithIds);
                    ThrottleImageButton imageButton4 = (ThrottleImageButton) bindings[4];
                    CardView card3 = (CardView) bindings[3];
                    GaldeNorPririnoBenefitOptionSelectorFromListLayout selector2 = (GaldeNorPririnoBenefitOptionSelectorFromListLayout) bindings[2];
                    KeysTextView text1 = (KeysTextView) bindings[1];
                    FixedBenefitsBinding binding = new FixedBenefitsBinding(null, view, imageButton4, selector2);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
                throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_fragment_pririno_fixed_benefits is invalid. Received: "));
            case LAYOUT_SUPERUPFRAGMENTMULTIBENOFFERCATEGORIES0:
                if ("layout/galdenor_fragment_pririno_offer_categories_0".equals(tag)) {
                    return new PririnoCategoriesBinding2(view);
                }
                throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_fragment_pririno_offer_categories is invalid. Received: "));
            case LAYOUT_SUPERUPFRAGMENTMULTIBENOFFERDETAILS0:
                if ("layout/galdenor_fragment_pririno_offer_details_0".equals(tag)) {
                    return new PririnoOfferDetailsBinding(view);
                }
                throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_fragment_pririno_offer_details is invalid. Received: "));
            case LAYOUT_SUPERUPFRAGMENTMULTIBENSUMMARY0:
                if ("layout/galdenor_fragment_pririno_summary_0".equals(tag)) {
                    Object viewsWithIds = TitledListBinding.viewsWithIds;
                    Object[] bindings = ViewDataBinding.p(view, 6, null, TitledListBinding.viewsWithIds);
                    ThrottleImageButton imageButton5 = (ThrottleImageButton) bindings[5];
                    CardView card4 = (CardView) bindings[4];
                    FrameLayout frameLayout1 = (FrameLayout) bindings[1];
                    RecyclerView recycler3 = (RecyclerView) bindings[3];
                    KeysTextView text2 = (KeysTextView) bindings[2];
                    TitledListBinding binding = new TitledListBinding(null, view, imageButton5, frameLayout1, recycler3);
                    binding.dirtyFlags = -1L;
                    binding.frameLayout1.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
                throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_fragment_pririno_summary is invalid. Received: "));
            case LAYOUT_SUPERUPFRAGMENTNAVIGATIONHOST0:
                if ("layout/galdenor_fragment_navigation_host_0".equals(tag)) {
                    // A count of 1 with no id tables yields only slot 0. That slot is the root
                    // FrameLayout, which the binding then holds as its content.
                    FrameLayout frameLayout0 = (FrameLayout) ViewDataBinding.p(view, 1, null, null)[0];
                    KeysTextViewBinding binding = new KeysTextViewBinding(null, view, frameLayout0, 1);
                    binding.dirtyFlags = -1L;
                    ((FrameLayout) binding.content).setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
                throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_fragment_navigation_host is invalid. Received: "));
            case LAYOUT_SUPERUPFRAGMENTNOTIFICATIONUPDATES0:
                if ("layout/galdenor_fragment_notification_updates_0".equals(tag)) {
                    Object viewsWithIds = NotificationUpdatesBinding.viewsWithIds;
                    Object[] bindings = ViewDataBinding.p(view, 8, null, NotificationUpdatesBinding.viewsWithIds);
                    MaterialButton button7 = (MaterialButton) bindings[7];
                    LinearLayout linearLayout3 = (LinearLayout) bindings[3];
                    LinearLayout linearLayout2 = (LinearLayout) bindings[2];
                    LinearLayout linearLayout6 = (LinearLayout) bindings[6];
                    FrameLayout frameLayout1 = (FrameLayout) bindings[1];
                    // In this layout slot 0, the root, is passed to the constructor. Its tag is
                    // therefore cleared through the binding field rather than through bindings[0].
                    FrameLayout frameLayout0 = (FrameLayout) bindings[0];
                    KeysTextView text5 = (KeysTextView) bindings[5];
                    KeysTextView text4 = (KeysTextView) bindings[4];
                    NotificationUpdatesBinding binding = new NotificationUpdatesBinding(null, view, button7, linearLayout6, frameLayout1, frameLayout0, text5, text4);
                    binding.dirtyFlags = -1L;
                    binding.frameLayout1.setTag(null);
                    binding.frameLayout0.setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
                throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_fragment_notification_updates is invalid. Received: "));
            case LAYOUT_SUPERUPFRAGMENTONBOARDINGACCOUNTPINCODE0:
                if ("layout/galdenor_fragment_onboarding_account_pin_code_0".equals(tag)) {
                    Object viewsWithIds = GaldeNorPinCodeBinding.viewsWithIds;
                    Object[] bindings = ViewDataBinding.p(view, 8, null, GaldeNorPinCodeBinding.viewsWithIds);
                    CardView card3 = (CardView) bindings[3];
                    AppCompatImageView image4 = (AppCompatImageView) bindings[4];
                    View boundView2 = (View) bindings[2];
                    PinCodeInputWithKeyboardLayout pinCode7 = (PinCodeInputWithKeyboardLayout) bindings[7];
                    KeysTextView text6 = (KeysTextView) bindings[6];
                    KeysTextView text5 = (KeysTextView) bindings[5];
                    GaldeNorPinCodeBinding binding = new GaldeNorPinCodeBinding(null, view, boundView2, pinCode7);
                    binding.dirtyFlags = -1L;
                    ((NestedScrollView) bindings[0]).setTag(null);
                    ((ConstraintLayout) bindings[1]).setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
                throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_fragment_onboarding_account_pin_code is invalid. Received: "));
            case LAYOUT_SUPERUPFRAGMENTPROFILE0:
                if ("layout/galdenor_fragment_profile_0".equals(tag)) {
                    return new ProfileBinding(view);
                }
                throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_fragment_profile is invalid. Received: "));
            case LAYOUT_SUPERUPFRAGMENTREGISTER0:
                if ("layout/galdenor_fragment_register_0".equals(tag)) {
                    Object viewsWithIds = LoginRegisterBinding.viewsWithIds;
                    // 13 slots, indices 0 to 12.
                    Object[] bindings = ViewDataBinding.p(view, 13, null, LoginRegisterBinding.viewsWithIds);
                    KeysButton button12 = (KeysButton) bindings[12];
                    KeysButton button10 = (KeysButton) bindings[10];
                    KeysButton button5 = (KeysButton) bindings[5];
                    KeysButton button11 = (KeysButton) bindings[11];
                    KeysButton button9 = (KeysButton) bindings[9];
                    TextInputEditText input4 = (TextInputEditText) bindings[4];
                    TextInputEditText input8 = (TextInputEditText) bindings[8];
                    AppCompatImageView image1 = (AppCompatImageView) bindings[1];
                    LinearLayout linearLayout2 = (LinearLayout) bindings[2];
                    LinearLayout linearLayout6 = (LinearLayout) bindings[6];
                    KeysTextInputLayout inputLayout3 = (KeysTextInputLayout) bindings[3];
                    KeysTextInputLayout inputLayout7 = (KeysTextInputLayout) bindings[7];
                    LoginRegisterBinding binding = new LoginRegisterBinding(0, view, null);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
                throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_fragment_register is invalid. Received: "));
            case LAYOUT_SUPERUPFRAGMENTRESETPASSWORD0:
                if ("layout/galdenor_fragment_reset_password_0".equals(tag)) {
                    // Only the root is parsed. The count of 1 covers slot 0 alone.
                    Object[] bindings = ViewDataBinding.p(view, 1, null, null);
                    SwitchableBinding binding = new SwitchableBinding(null, view, 0, 1);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
                throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_fragment_reset_password is invalid. Received: "));
            case LAYOUT_SUPERUPFRAGMENTSAVINGSCALCULATORSTEP10:
                if ("layout/galdenor_fragment_savings_calculator_step1_0".equals(tag)) {
                    return new CalculatorCategoriesBinding(view);
                }
                throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_fragment_savings_calculator_step1 is invalid. Received: "));
            case LAYOUT_SUPERUPFRAGMENTSAVINGSCALCULATORSTEP20:
                if ("layout/galdenor_fragment_savings_calculator_step2_0".equals(tag)) {
                    return new SavingsCalculatorBinding(view);
                }
                throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_fragment_savings_calculator_step2 is invalid. Received: "));
            case LAYOUT_SUPERUPFRAGMENTSAVINGSCALCULATORSTEPRESULTS0:
                if ("layout/galdenor_fragment_savings_calculator_step_results_0".equals(tag)) {
                    Object viewsWithIds = ResultScreenBinding.viewsWithIds;
                    // 38 slots, indices 0 to 37. Every index read below must stay under this
                    // count, or the array access throws.
                    Object[] bindings = ViewDataBinding.p(view, 38, null, ResultScreenBinding.viewsWithIds);
                    AppBarLayout appBar30 = (AppBarLayout) bindings[30];
                    KeysButton button25 = (KeysButton) bindings[25];
                    KeysButton button26 = (KeysButton) bindings[26];
                    KeysButton button27 = (KeysButton) bindings[27];
                    ConstraintLayout constraintLayout7 = (ConstraintLayout) bindings[7];
                    ConstraintLayout constraintLayout19 = (ConstraintLayout) bindings[19];
                    ConstraintLayout constraintLayout35 = (ConstraintLayout) bindings[35];
                    ConstraintLayout constraintLayout13 = (ConstraintLayout) bindings[13];
                    ConstraintLayout constraintLayout33 = (ConstraintLayout) bindings[33];
                    ConstraintLayout constraintLayout28 = (ConstraintLayout) bindings[28];
                    AppCompatImageView image8 = (AppCompatImageView) bindings[8];
                    AppCompatImageView image20 = (AppCompatImageView) bindings[20];
                    AppCompatImageView image14 = (AppCompatImageView) bindings[14];
                    AppCompatImageView image2 = (AppCompatImageView) bindings[2];
                    LinearLayout linearLayout1 = (LinearLayout) bindings[1];
                    LottieAnimationView animation29 = (LottieAnimationView) bindings[29];
                    LinearProgressIndicator progress11 = (LinearProgressIndicator) bindings[11];
                    LinearProgressIndicator progress23 = (LinearProgressIndicator) bindings[23];
                    LinearProgressIndicator progress17 = (LinearProgressIndicator) bindings[17];
                    KeysTextView text32 = (KeysTextView) bindings[32];
                    Toolbar toolbar31 = (Toolbar) bindings[31];
                    KeysTextView text9 = (KeysTextView) bindings[9];
                    KeysTextView text10 = (KeysTextView) bindings[10];
                    KeysTextView text12 = (KeysTextView) bindings[12];
                    KeysTextView text21 = (KeysTextView) bindings[21];
                    KeysTextView text22 = (KeysTextView) bindings[22];
                    KeysTextView text24 = (KeysTextView) bindings[24];
                    KeysTextView text6 = (KeysTextView) bindings[6];
                    KeysTextView text15 = (KeysTextView) bindings[15];
                    KeysTextView text16 = (KeysTextView) bindings[16];
                    KeysTextView text18 = (KeysTextView) bindings[18];
                    KeysTextView text5 = (KeysTextView) bindings[5];
                    KeysTextView text3 = (KeysTextView) bindings[3];
                    KeysTextView text4 = (KeysTextView) bindings[4];
                    KeysTextView text37 = (KeysTextView) bindings[37];
                    KeysTextView text36 = (KeysTextView) bindings[36];
                    View boundView34 = (View) bindings[34];
                    // Constructor arguments are positional, and many share the KeysTextView type.
                    // A reordered list still compiles but binds text to the wrong view, so keep
                    // this list in step with the constructor's parameter order.
                    ResultScreenBinding binding = new ResultScreenBinding(null, view, button25, button26, button27, constraintLayout7,
                            constraintLayout19, constraintLayout13, constraintLayout28, image8, image20, image14, image2,
                            linearLayout1, animation29, progress11, progress23, progress17, toolbar31, text9, text10, text12,
                            text21, text22, text24, text6, text15, text16, text18, text5, text3, text4, boundView34);
                    binding.dirtyFlags = -1L;
                    binding.button25.setTag(null);
                    binding.button26.setTag(null);
                    binding.button27.setTag(null);
                    binding.constraintLayout7.setTag(null);
                    binding.constraintLayout19.setTag(null);
                    binding.constraintLayout13.setTag(null);
                    binding.constraintLayout28.setTag(null);
                    binding.image8.setTag(null);
                    binding.image20.setTag(null);
                    binding.image14.setTag(null);
                    binding.image2.setTag(null);
                    binding.linearLayout1.setTag(null);
                    binding.animation29.setTag(null);
                    binding.progress11.setTag(null);
                    binding.progress23.setTag(null);
                    binding.progress17.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.text9.setTag(null);
                    binding.text10.setTag(null);
                    binding.text12.setTag(null);
                    binding.text21.setTag(null);
                    binding.text22.setTag(null);
                    binding.text24.setTag(null);
                    binding.text6.setTag(null);
                    binding.text15.setTag(null);
                    binding.text16.setTag(null);
                    binding.text18.setTag(null);
                    binding.text5.setTag(null);
                    binding.text3.setTag(null);
                    binding.text4.setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
                throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_fragment_savings_calculator_step_results is invalid. Received: "));
            case LAYOUT_SUPERUPFRAGMENTSAVINGSCALCULATORTUTORIAL0:
                if ("layout/galdenor_fragment_savings_calculator_tutorial_0".equals(tag)) {
                    return new SavingsSimulationBinding(view);
                }
                throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_fragment_savings_calculator_tutorial is invalid. Received: "));
            case LAYOUT_SUPERUPFRAGMENTTUTORIALFIRSTLOGIN0:
                if ("layout/galdenor_fragment_tutorial_first_login_0".equals(tag)) {
                    Object viewsWithIds = OnboardingBinding.viewsWithIds;
                    Object[] bindings = ViewDataBinding.p(view, 7, null, OnboardingBinding.viewsWithIds);
                    CardView card1 = (CardView) bindings[1];
                    AppCompatImageView image2 = (AppCompatImageView) bindings[2];
                    TabLayout tabs4 = (TabLayout) bindings[4];
                    KeysTextView text6 = (KeysTextView) bindings[6];
                    KeysTextView text5 = (KeysTextView) bindings[5];
                    ViewPager pager3 = (ViewPager) bindings[3];
                    OnboardingBinding binding = new OnboardingBinding(null, view, tabs4, text6, text5, pager3);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
                throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_fragment_tutorial_first_login is invalid. Received: "));
            case LAYOUT_SUPERUPFRAGMENTTUTORIALFIRSTOPEN0:
                if ("layout/galdenor_fragment_tutorial_firstopen_0".equals(tag)) {
                    Object viewsWithIds = TutorialBinding.viewsWithIds;
                    Object[] bindings = ViewDataBinding.p(view, 7, null, TutorialBinding.viewsWithIds);
                    CardView card1 = (CardView) bindings[1];
                    AppCompatImageView image2 = (AppCompatImageView) bindings[2];
                    TabLayout tabs4 = (TabLayout) bindings[4];
                    KeysTextView text6 = (KeysTextView) bindings[6];
                    KeysTextView text5 = (KeysTextView) bindings[5];
                    ViewPager pager3 = (ViewPager) bindings[3];
                    TutorialBinding binding = new TutorialBinding(null, view, tabs4, text6, text5, pager3);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
                throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_fragment_tutorial_firstopen is invalid. Received: "));
            case LAYOUT_SUPERUPFRAGMENTWEB0:
                if ("layout/galdenor_fragment_web_0".equals(tag)) {
                    Object viewsWithIds = WebViewBinding5.viewsWithIds;
                    Object[] bindings = ViewDataBinding.p(view, 3, null, WebViewBinding5.viewsWithIds);
                    View boundView1 = (View) bindings[1];
                    WebView webView2 = (WebView) bindings[2];
                    WebViewBinding5 binding = new WebViewBinding5(null, view, boundView1, webView2);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
                throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_fragment_web is invalid. Received: "));
            case LAYOUT_SUPERUPITEMACCOUNTACTIVITY0:
                if ("layout/galdenor_item_account_activity_0".equals(tag)) {
                    Object viewsWithIds = AccountActivityItemBinding2.viewsWithIds;
                    Object[] bindings = ViewDataBinding.p(view, 6, null, AccountActivityItemBinding2.viewsWithIds);
                    AppCompatImageView image5 = (AppCompatImageView) bindings[5];
                    AppCompatImageView image2 = (AppCompatImageView) bindings[2];
                    KeysTextView text3 = (KeysTextView) bindings[3];
                    KeysTextView text4 = (KeysTextView) bindings[4];
                    KeysTextView text1 = (KeysTextView) bindings[1];
                    AccountActivityItemBinding2 binding = new AccountActivityItemBinding2(null, view, text3, text1);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.text1.setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
                throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_account_activity is invalid. Received: "));
            case LAYOUT_SUPERUPITEMACCOUNTBILLINGADDRESS0:
                if ("layout/galdenor_item_account_billing_address_0".equals(tag)) {
                    Object includedLayouts = CheckoutEditAddressBinding.includedLayouts;
                    // This case passes includedLayouts where the others pass null. That is what
                    // lets slot 1 be cast to a TwoTextBinding3 on the next lines instead of being
                    // a plain View.
                    Object[] bindings = ViewDataBinding.p(view, 7, CheckoutEditAddressBinding.includedLayouts, CheckoutEditAddressBinding.viewsWithIds);
                    KeysButton button6 = (KeysButton) bindings[6];
                    TwoTextBinding3 includedBinding1 = (TwoTextBinding3) bindings[1];
                    KeysTextView text2 = (KeysTextView) bindings[2];
                    KeysTextView text3 = (KeysTextView) bindings[3];
                    KeysTextView text4 = (KeysTextView) bindings[4];
                    KeysTextView text5 = (KeysTextView) bindings[5];
                    CheckoutEditAddressBinding binding = new CheckoutEditAddressBinding(null, view, button6, includedBinding1, text2, text3, text4, text5);
                    binding.dirtyFlags = -1L;
                    // The include is read back from the binding's own field rather than from the
                    // local cast above.
                    ViewDataBinding included = binding.includedBinding1;
                    // Only a non-null include gets this binding stored on it. An include that did
                    // not resolve is skipped instead of throwing, so the outer binding is still
                    // built.
                    if (included != null) {
                        included.i = binding;
                    }
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
                throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_account_billing_address is invalid. Received: "));
            case LAYOUT_SUPERUPITEMACCOUNTDESTINEINSURANCE0:
                if ("layout/galdenor_item_account_destine_insurance_0".equals(tag)) {
                    Object viewsWithIds = AccountDestineInsuranceBinding.viewsWithIds;
                    Object[] bindings = ViewDataBinding.p(view, 6, null, AccountDestineInsuranceBinding.viewsWithIds);
                    CardView card2 = (CardView) bindings[2];
                    AppCompatImageView image3 = (AppCompatImageView) bindings[3];
                    KeysTextView text1 = (KeysTextView) bindings[1];
                    KeysTextView text5 = (KeysTextView) bindings[5];
                    KeysTextView text4 = (KeysTextView) bindings[4];
                    AccountDestineInsuranceBinding binding = new AccountDestineInsuranceBinding(null, view, text1, text5);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.text1.setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
                throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_account_destine_insurance is invalid. Received: "));
            case LAYOUT_SUPERUPITEMACCOUNTINVOICE0:
                if ("layout/galdenor_item_account_invoice_0".equals(tag)) {
                    Object viewsWithIds = InvoiceItemBinding.viewsWithIds;
                    Object[] bindings = ViewDataBinding.p(view, 6, null, InvoiceItemBinding.viewsWithIds);
                    CardView card2 = (CardView) bindings[2];
                    AppCompatImageView image3 = (AppCompatImageView) bindings[3];
                    KeysTextView text1 = (KeysTextView) bindings[1];
                    KeysTextView text5 = (KeysTextView) bindings[5];
                    KeysTextView text4 = (KeysTextView) bindings[4];
                    InvoiceItemBinding binding = new InvoiceItemBinding(null, view, text1, text5, text4);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.text1.setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
                throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_account_invoice is invalid. Received: "));
            case LAYOUT_SUPERUPITEMACCOUNTMEDICALINSURANCE0:
                if ("layout/galdenor_item_account_medical_insurance_0".equals(tag)) {
                    Object viewsWithIds = AccountVoucherBinding.viewsWithIds;
                    Object[] bindings = ViewDataBinding.p(view, 6, null, AccountVoucherBinding.viewsWithIds);
                    CardView card3 = (CardView) bindings[3];
                    AppCompatImageView image1 = (AppCompatImageView) bindings[1];
                    KeysTextView text2 = (KeysTextView) bindings[2];
                    KeysTextView text5 = (KeysTextView) bindings[5];
                    KeysTextView text4 = (KeysTextView) bindings[4];
                    AccountVoucherBinding binding = new AccountVoucherBinding(null, view, image1, text2, text5);
                    binding.dirtyFlags = -1L;
                    binding.image1.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.text2.setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
                throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_account_medical_insurance is invalid. Received: "));
            case LAYOUT_SUPERUPITEMACCOUNTNOTIFICATIONSETTING0:
                if ("layout/galdenor_item_account_notification_setting_0".equals(tag)) {
                    Object viewsWithIds = NotificationUpdateBinding.viewsWithIds;
                    Object[] bindings = ViewDataBinding.p(view, 4, null, NotificationUpdateBinding.viewsWithIds);
                    AppCompatImageView image3 = (AppCompatImageView) bindings[3];
                    KeysTextView text2 = (KeysTextView) bindings[2];
                    KeysTextView text1 = (KeysTextView) bindings[1];
                    NotificationUpdateBinding binding = new NotificationUpdateBinding(null, view, text2, text1);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    ((KeysTextView) binding.text2).setTag(null);
                    ((KeysTextView) binding.text1).setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
                throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_account_notification_setting is invalid. Received: "));
            case LAYOUT_SUPERUPITEMACCOUNTNOTIFICATIONSETTINGCHANNEL0:
                if ("layout/galdenor_item_account_notification_setting_channel_0".equals(tag)) {
                    // No id table is passed, yet slots 1 and 2 are still cast to the toggle and
                    // the text. The count of 3 covers indices 0 to 2.
                    Object[] bindings = ViewDataBinding.p(view, 3, null, null);
                    SwitchCompat toggle2 = (SwitchCompat) bindings[2];
                    KeysTextView text1 = (KeysTextView) bindings[1];
                    SwitchRowBinding3 binding = new SwitchRowBinding3(null, view, toggle2, text1);
                    // The change listener is attached before the flags are set and before v and n
                    // run, so it already exists when they are called.
                    binding.changeListener = new ChangeListener(binding);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.toggle2.setTag(null);
                    binding.text1.setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
                throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_account_notification_setting_channel is invalid. Received: "));
            case LAYOUT_SUPERUPITEMACCOUNTNOTIFICATIONSETTINGCOLLAPSED0:
                if ("layout/galdenor_item_account_notification_setting_collapsed_0".equals(tag)) {
                    Object viewsWithIds = NotificationChannelsBinding.viewsWithIds;
                    Object[] bindings = ViewDataBinding.p(view, 3, null, NotificationChannelsBinding.viewsWithIds);
                    RecyclerView recycler2 = (RecyclerView) bindings[2];
                    KeysTextView text1 = (KeysTextView) bindings[1];
                    NotificationChannelsBinding binding = new NotificationChannelsBinding(null, view, recycler2, text1);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.text1.setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
                throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_account_notification_setting_collapsed is invalid. Received: "));
            case LAYOUT_SUPERUPITEMACCOUNTPARTNERSETTINGS0:
                if ("layout/galdenor_item_account_partner_settings_0".equals(tag)) {
                    Object viewsWithIds = ProfileSettingsItemBinding.viewsWithIds;
                    Object[] bindings = ViewDataBinding.p(view, 4, null, ProfileSettingsItemBinding.viewsWithIds);
                    AppCompatImageView image3 = (AppCompatImageView) bindings[3];
                    AppCompatImageView image1 = (AppCompatImageView) bindings[1];
                    KeysTextView text2 = (KeysTextView) bindings[2];
                    ProfileSettingsItemBinding binding = new ProfileSettingsItemBinding(null, view, image1, text2);
                    binding.dirtyFlags = -1L;
                    binding.image1.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
                throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_account_partner_settings is invalid. Received: "));
            case LAYOUT_SUPERUPITEMACCOUNTPROFILEPENDINGCHANGECONFIRMATION0:
                if ("layout/galdenor_item_account_profile_pending_change_confirmation_0".equals(tag)) {
                    Object viewsWithIds = PendingConfirmationBinding.viewsWithIds;
                    Object[] bindings = ViewDataBinding.p(view, 6, null, PendingConfirmationBinding.viewsWithIds);
                    ThrottleImageButton imageButton5 = (ThrottleImageButton) bindings[5];
                    KeysTextView text4 = (KeysTextView) bindings[4];
                    KeysTextView text3 = (KeysTextView) bindings[3];
                    KeysTextView text2 = (KeysTextView) bindings[2];
                    KeysTextView text1 = (KeysTextView) bindings[1];
                    PendingConfirmationBinding binding = new PendingConfirmationBinding(null, view, imageButton5, text3, text2, text1);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.text1.setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
                throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_account_profile_pending_change_confirmation is invalid. Received: "));
            case LAYOUT_SUPERUPITEMACCOUNTSETTINGS0:
                if ("layout/galdenor_item_account_settings_0".equals(tag)) {
                    Object viewsWithIds = IconTextItemBinding.viewsWithIds;
                    Object[] bindings = ViewDataBinding.p(view, 4, null, IconTextItemBinding.viewsWithIds);
                    AppCompatImageView image3 = (AppCompatImageView) bindings[3];
                    AppCompatImageView image1 = (AppCompatImageView) bindings[1];
                    KeysTextView text2 = (KeysTextView) bindings[2];
                    IconTextItemBinding binding = new IconTextItemBinding(null, view, image1, text2);
                    binding.dirtyFlags = -1L;
                    binding.image1.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.text2.setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
                throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_account_settings is invalid. Received: "));
            case LAYOUT_SUPERUPITEMACCOUNTSOCIALCHANNEL0:
                if ("layout/galdenor_item_account_social_channel_0".equals(tag)) {
                    Object viewsWithIds = SocialChannelItemBinding.viewsWithIds;
                    Object[] bindings = ViewDataBinding.p(view, 4, null, SocialChannelItemBinding.viewsWithIds);
                    AppCompatImageView image3 = (AppCompatImageView) bindings[3];
                    SwitchCompat toggle2 = (SwitchCompat) bindings[2];
                    KeysTextView text1 = (KeysTextView) bindings[1];
                    SocialChannelItemBinding binding = new SocialChannelItemBinding(null, view, image3, toggle2, text1);
                    // As in the channel row, the listener is assigned before the flags and the
                    // closing calls.
                    binding.toggleListener = new ToggleClickListener(binding, 7);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.toggle2.setTag(null);
                    binding.text1.setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
                throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_account_social_channel is invalid. Received: "));
            case LAYOUT_SUPERUPITEMACCOUNTSPORTVOUCHER0:
                if ("layout/galdenor_item_account_sport_voucher_0".equals(tag)) {
                    Object viewsWithIds = AccountVoucherBinding2.viewsWithIds;
                    Object[] bindings = ViewDataBinding.p(view, 6, null, AccountVoucherBinding2.viewsWithIds);
                    CardView card3 = (CardView) bindings[3];
                    AppCompatImageView image1 = (AppCompatImageView) bindings[1];
                    KeysTextView text2 = (KeysTextView) bindings[2];
                    KeysTextView text5 = (KeysTextView) bindings[5];
                    KeysTextView text4 = (KeysTextView) bindings[4];
                    AccountVoucherBinding2 binding = new AccountVoucherBinding2(null, view, image1, text2, text5);
                    binding.dirtyFlags = -1L;
                    binding.image1.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.text2.setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
                throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_account_sport_voucher is invalid. Received: "));
            case LAYOUT_SUPERUPITEMACCOUNTVOUCHER0:
                if ("layout/galdenor_item_account_voucher_0".equals(tag)) {
                    Object viewsWithIds = AccountVoucherBinding3.viewsWithIds;
                    // 13 slots, indices 0 to 12. The Barrier in slot 8 is still cast, so its type
                    // must stay a Barrier.
                    Object[] bindings = ViewDataBinding.p(view, 13, null, AccountVoucherBinding3.viewsWithIds);
                    Barrier barrier8 = (Barrier) bindings[8];
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[3];
                    CardView card6 = (CardView) bindings[6];
                    AppCompatImageView image1 = (AppCompatImageView) bindings[1];
                    AppCompatImageView image12 = (AppCompatImageView) bindings[12];
                    KeysTextView text2 = (KeysTextView) bindings[2];
                    KeysTextView text7 = (KeysTextView) bindings[7];
                    KeysTextView text4 = (KeysTextView) bindings[4];
                    KeysTextView text10 = (KeysTextView) bindings[10];
                    KeysTextView text11 = (KeysTextView) bindings[11];
                    KeysTextView text5 = (KeysTextView) bindings[5];
                    KeysTextView text9 = (KeysTextView) bindings[9];
                    AccountVoucherBinding3 binding = new AccountVoucherBinding3(null, view, constraintLayout3, image1, image12, text2, text4, text10, text11, text5, text9);
                    binding.dirtyFlags = -1L;
                    binding.constraintLayout3.setTag(null);
                    binding.image1.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.text2.setTag(null);
                    binding.text4.setTag(null);
                    binding.text5.setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
                throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_account_voucher is invalid. Received: "));
            case LAYOUT_SUPERUPITEMADCUSTOMBADGESINGLE0:
                if ("layout/galdenor_item_ad_custom_badge_single_0".equals(tag)) {
                    // Root-only parse: slot 0 is the badge layout itself and becomes the binding's
                    // badgeSingle0.
                    AdCustomSliderWidgetItemBadgeSingleLayout badgeSingle0 = (AdCustomSliderWidgetItemBadgeSingleLayout) ViewDataBinding.p(view,
                            1, null, null)[0];
                    AdBadgeSingleBinding binding = new AdBadgeSingleBinding(null, view, badgeSingle0);
                    binding.dirtyFlags = -1L;
                    binding.badgeSingle0.setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
                throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_ad_custom_badge_single is invalid. Received: "));
            case LAYOUT_SUPERUPITEMADCUSTOMLAYOUTBADGEITEM0:
                if ("layout/galdenor_item_ad_custom_layout_badge_item_0".equals(tag)) {
                    Object viewsWithIds = BenefitBadgeBinding.viewsWithIds;
                    Object[] bindings = ViewDataBinding.p(view, 6, null, BenefitBadgeBinding.viewsWithIds);
                    AppCompatImageView image3 = (AppCompatImageView) bindings[3];
                    AppCompatImageView image2 = (AppCompatImageView) bindings[2];
                    AppCompatImageView image5 = (AppCompatImageView) bindings[5];
                    LinearLayout linearLayout1 = (LinearLayout) bindings[1];
                    // The root here is a RoundedView rather than a ConstraintLayout. It is passed
                    // into the binding and cleared through its field.
                    RoundedView roundedView0 = (RoundedView) bindings[0];
                    KeysTextView text4 = (KeysTextView) bindings[4];
                    BenefitBadgeBinding binding = new BenefitBadgeBinding(null, view, image3, image2, image5, linearLayout1, roundedView0, text4);
                    binding.dirtyFlags = -1L;
                    binding.roundedView0.setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
                throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_ad_custom_layout_badge_item is invalid. Received: "));
            case LAYOUT_SUPERUPITEMADCUSTOMLAYOUTBADGES0:
                if ("layout/galdenor_item_ad_custom_layout_badges_0".equals(tag)) {
                    Object viewsWithIds = BadgesListBinding.viewsWithIds;
                    Object[] bindings = ViewDataBinding.p(view, 2, null, BadgesListBinding.viewsWithIds);
                    RecyclerView recycler1 = (RecyclerView) bindings[1];
                    BadgesListBinding binding = new BadgesListBinding(0, view, null);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
                throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_ad_custom_layout_badges is invalid. Received: "));
            case LAYOUT_SUPERUPITEMADCUSTOMLAYOUTBADGESCONTAINER0:
                if ("layout/galdenor_item_ad_custom_layout_badges_container_0".equals(tag)) {
                    Object viewsWithIds = BadgesContainerBinding.viewsWithIds;
                    Object[] bindings = ViewDataBinding.p(view, 2, null, BadgesContainerBinding.viewsWithIds);
                    LinearLayout linearLayout1 = (LinearLayout) bindings[1];
                    RoundedView roundedView0 = (RoundedView) bindings[0];
                    BadgesContainerBinding binding = new BadgesContainerBinding(null, view, linearLayout1, roundedView0);
                    binding.dirtyFlags = -1L;
                    binding.roundedView0.setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
                throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_ad_custom_layout_badges_container is invalid. Received: "));
            case LAYOUT_SUPERUPITEMADCUSTOMSLIDERWIDGETLIST0:
                if ("layout/galdenor_item_ad_custom_slider_widget_list_0".equals(tag)) {
                    Object viewsWithIds = AdCustomSliderItemBinding.viewsWithIds;
                    Object[] bindings = ViewDataBinding.p(view, 9, null, AdCustomSliderItemBinding.viewsWithIds);
                    AppCompatImageView image2 = (AppCompatImageView) bindings[2];
                    AdCustomSliderWidgetItemBadgesLayout badges5 = (AdCustomSliderWidgetItemBadgesLayout) bindings[5];
                    AdCustomSliderWidgetItemBadgesLayout badges6 = (AdCustomSliderWidgetItemBadgesLayout) bindings[6];
                    AdCustomSliderWidgetItemBadgesLayout badges3 = (AdCustomSliderWidgetItemBadgesLayout) bindings[3];
                    AdCustomSliderWidgetItemBadgesLayout badges4 = (AdCustomSliderWidgetItemBadgesLayout) bindings[4];
                    RoundedView roundedView1 = (RoundedView) bindings[1];
                    KeysTextView text7 = (KeysTextView) bindings[7];
                    KeysTextView text8 = (KeysTextView) bindings[8];
                    AdCustomSliderItemBinding binding = new AdCustomSliderItemBinding(null, view, image2, badges5, badges6, badges3, badges4, roundedView1, text8);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
                throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_ad_custom_slider_widget_list is invalid. Received: "));
            case LAYOUT_SUPERUPITEMADDEFAULTSLIDERWIDGETLIST0:
                if ("layout/galdenor_item_ad_default_slider_widget_list_0".equals(tag)) {
                    Object viewsWithIds = ImageItemBinding.viewsWithIds;
                    Object[] bindings = ViewDataBinding.p(view, 2, null, ImageItemBinding.viewsWithIds);
                    AppCompatImageView image1 = (AppCompatImageView) bindings[1];
                    ImageItemBinding binding = new ImageItemBinding(null, view, image1);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
                throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_ad_default_slider_widget_list is invalid. Received: "));
            case LAYOUT_SUPERUPITEMADOFFERSLIDERWIDGETLIST0:
                if ("layout/galdenor_item_ad_offer_slider_widget_list_0".equals(tag)) {
                    Object viewsWithIds = InfoCardBinding2.viewsWithIds;
                    // 9 slots, indices 0 to 8, with slot 0 as the root ConstraintLayout.
                    Object[] bindings = ViewDataBinding.p(view, 9, null, InfoCardBinding2.viewsWithIds);
                    ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
                    ConstraintLayout constraintLayout4 = (ConstraintLayout) bindings[4];
                    AppCompatImageView image8 = (AppCompatImageView) bindings[8];
                    AppCompatImageView image2 = (AppCompatImageView) bindings[2];
                    AppCompatImageView image5 = (AppCompatImageView) bindings[5];
                    AppCompatImageView image7 = (AppCompatImageView) bindings[7];
                    KeysTextView text3 = (KeysTextView) bindings[3];
                    KeysTextView text6 = (KeysTextView) bindings[6];
                    InfoCardBinding2 binding = new InfoCardBinding2(null, view, constraintLayout1, constraintLayout4, image8, image5, text3, text6);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
                throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_ad_offer_slider_widget_list is invalid. Received: "));
        }
        // An id with no case here returns null instead of throwing, unlike a tag mismatch on a
        // known id.
        return null;
    }
}
