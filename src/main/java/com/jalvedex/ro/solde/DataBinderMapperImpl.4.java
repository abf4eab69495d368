package com.jalvedex.ro.solde;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.chaos.view.PinView;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysEditTextView;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.GaldeNorPririnoBenefitValueStepSelectorLayout;
import com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.adspecialslider.AdSpecialSliderWidgetLayout;
import com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.cards.CardsSliderWidgetLayout;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import binding.AccessibilitySettingsBinding;
import app.ui.binding.AccountBillingAddressesBinding2;
import app.ui.binding.AccountInvoicesBinding;
import app.ui.binding.AccountInvoicesBinding2;
import app.ui.binding.RenraBexInsurancesBinding;
import binding.AccountNotificationsBinding;
import app.ui.binding.AccountSettingsBinding;
import app.ui.binding.AccountSettingsBinding10;
import app.ui.binding.AccountSettingsBinding2;
import app.ui.binding.AccountSettingsBinding3;
import app.ui.binding.AccountSettingsBinding6;
import app.ui.binding.AccountSettingsBinding7;
import app.ui.binding.AccountSettingsBinding8;
import app.ui.binding.AccountSportVouchersBinding;
import app.ui.binding.AccountSportVouchersBinding2;
import app.ui.binding.AccountVouchersBinding;
import app.ui.binding.AccountVouchersBinding2;
import app.ui.binding.AccountVouchersBinding3;
import binding.AppAppearanceBinding;
import binding.BenefitCategoriesBinding;
import app.ui.binding.BenefitDetailBinding;
import app.ui.binding.BenefitDetailBinding2;
import app.ui.binding.BenefitDetailsBindingImpl;
import app.ui.binding.BenefitSubscriptionBinding;
import app.ui.binding.BillingAddressFormBinding;
import app.ui.binding.BillingAddressesBinding;
import app.ui.binding.CardsWidgetBinding;
import binding.ChangeAppPinCodeBinding;
import binding.ChangeAppPinCodeLandBinding;
import app.ui.binding.ConsentCookiesBinding;
import app.ui.binding.ConsentCookiesBinding2;
import binding.CountrySelectorFragmentBinding;
import binding.DestineInsurancesBinding;
import binding.DestineInsurancesLandBinding;
import app.ui.binding.FelixWebViewBinding;
import binding.FinancialsBinding;
import binding.FinancialsCashclubBinding;
import binding.FinancialsLandBinding;
import binding.FinancialsPririnoBinding;
import binding.FinancialsPaymentsBinding;
import binding.FinancialsSubscriptionsBinding;
import binding.FinancialsSubscriptionsLandBinding;
import binding.FinancialsTransactionsBinding;
import binding.FinancialsTransactionsLandBinding;
import app.ui.binding.HomeBinding;
import app.ui.binding.HomeBinding2;
import binding.InboxListBinding;
import binding.InboxListLandBinding;
import binding.LoginConfirmationFragmentBinding;
import binding.LoginFragmentBinding;
import binding.LoginFragmentLandBinding;
import binding.LoginWithEmailBinding;
import binding.LoginWithEmailLandBinding;
import app.ui.binding.MedicalInsurancesBinding;
import app.ui.binding.PririnoBenefitBinding3;
import app.ui.binding.PririnoBenefitBinding4;
import app.ui.binding.PririnoBenefitBinding6;
import app.ui.binding.PartnersBinding;
import binding.PaymentsHeaderBinding;
import binding.SearchHeaderBinding;
import app.ui.binding.SettingsBinding3;
import binding.SheetOptionBinding;
import app.ui.binding.GaldeNorPririnoBenefitBinding2;
import app.ui.binding.GaldeNorPririnoBenefitDetailBinding;
import binding.SupportSectionBinding;
import app.ui.binding.SwitchableBinding;
import app.ui.binding.VouchersBinding;
import app.ui.binding.WalletWebBinding;

import util.HashHelper;

/**
 * Maps a layout index and the root view's tag to the matching binding. A handled index accepts one
 * tag, or two when the screen has both a portrait ("layout/") and a landscape ("layout-land/")
 * variant. Any other tag for a known index throws IllegalArgumentException, while an unknown index
 * returns null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Builds the binding for a layout index after checking the root view's layout tag.
    public static ViewDataBinding getBindingForLayout(int layoutId, View view, Object tag) {
        // Only indices 101 through 150 are handled. Any other index, such as 100 or 151, reaches
        // the default branch and yields null instead of an exception, so callers must check the
        // result.
        switch (layoutId) {
            case 101:
                // equals is called on the literal, so a null tag never matches. It reaches the
                // throw instead of causing a NullPointerException.
                if (!"layout/galdenor_fragment_account_billing_addres_item_0".equals(tag)) {
                    String message = HashHelper.join(tag,
                            "The tag for galdenor_fragment_account_billing_addres_item is invalid. Received: ");
                    // IllegalArgumentException is unchecked, so a tag mismatch propagates out of
                    // this method to whoever asked for the binding. No binding is built for that
                    // view.
                    throw new IllegalArgumentException(message);
                }
                // Single-variant layouts build their binding from the root view with a
                // one-argument constructor. Nothing else happens here for them.
                return new BillingAddressFormBinding(view);
            case 102:
                // On two-variant screens the first check returns its binding at once, and the
                // second guards the fallback. The two tags are distinct strings, so swapping the
                // checks gives the same result. Only a tag that matches neither one throws.
                if ("layout-land/galdenor_fragment_account_billing_addresses_0".equals(tag)) {
                    // Here the landscape tag yields BillingAddressesBinding and the portrait tag
                    // yields AccountBillingAddressesBinding2. Class names do not track the variant
                    // in this mapper, so check each tag-to-class pair before renaming a class.
                    return new BillingAddressesBinding(view);
                }
                if (!"layout/galdenor_fragment_account_billing_addresses_0".equals(tag)) {
                    String message = HashHelper.join(tag, "The tag for galdenor_fragment_account_billing_addresses is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new AccountBillingAddressesBinding2(view);
            case 103:
                if ("layout-land/galdenor_fragment_account_change_app_pin_code_0".equals(tag)) {
                    return new ChangeAppPinCodeLandBinding(view);
                }
                if (!"layout/galdenor_fragment_account_change_app_pin_code_0".equals(tag)) {
                    String message = HashHelper.join(tag,
                            "The tag for galdenor_fragment_account_change_app_pin_code is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ChangeAppPinCodeBinding(view);
            case 104:
                // In this case the portrait tag is tested first and landscape is the fallback, the
                // reverse of the neighbouring cases. Because the tags differ, either order picks
                // the same binding.
                if ("layout/galdenor_fragment_account_destine_insurances_0".equals(tag)) {
                    return new DestineInsurancesBinding(view);
                }
                if (!"layout-land/galdenor_fragment_account_destine_insurances_0".equals(tag)) {
                    String message = HashHelper.join(tag,
                            "The tag for galdenor_fragment_account_destine_insurances is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new DestineInsurancesLandBinding(view);
            case 105:
                if ("layout-land/galdenor_fragment_account_invoices_0".equals(tag)) {
                    return new AccountInvoicesBinding2(view);
                }
                if (!"layout/galdenor_fragment_account_invoices_0".equals(tag)) {
                    String message = HashHelper.join(tag, "The tag for galdenor_fragment_account_invoices is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new AccountInvoicesBinding(view);
            case 106:
                if ("layout/galdenor_fragment_account_medical_insurances_0".equals(tag)) {
                    return new MedicalInsurancesBinding(view);
                }
                // A tag that is neither the portrait nor the landscape string, including null,
                // throws here. It does not fall back to one of the two bindings.
                if (!"layout-land/galdenor_fragment_account_medical_insurances_0".equals(tag)) {
                    String message = HashHelper.join(tag,
                            "The tag for galdenor_fragment_account_medical_insurances is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new RenraBexInsurancesBinding(view);
            case 107:
                if (!"layout/galdenor_fragment_account_notifications_0".equals(tag)) {
                    String message = HashHelper.join(tag, "The tag for galdenor_fragment_account_notifications is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new AccountNotificationsBinding(view);
            case 108:
                if (!"layout/galdenor_fragment_account_section_accessibility_settings_0".equals(tag)) {
                    String message = HashHelper.join(tag,
                            "The tag for galdenor_fragment_account_section_accessibility_settings is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new AccessibilitySettingsBinding(view);
            case 109:
                if (!"layout/galdenor_fragment_account_section_app_appearance_0".equals(tag)) {
                    String message = HashHelper.join(tag,
                            "The tag for galdenor_fragment_account_section_app_appearance is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new AppAppearanceBinding(view);
            case 110:
                if (!"layout/galdenor_fragment_account_section_consumer_protection_0".equals(tag)) {
                    String message = HashHelper.join(tag,
                            "The tag for galdenor_fragment_account_section_consumer_protection is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new AccountSettingsBinding(view);
            case 111:
                if (!"layout/galdenor_fragment_account_section_documents_0".equals(tag)) {
                    String message = HashHelper.join(tag, "The tag for galdenor_fragment_account_section_documents is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new AccountSettingsBinding2(view);
            case 112:
                if (!"layout/galdenor_fragment_account_section_dsa_0".equals(tag)) {
                    String message = HashHelper.join(tag, "The tag for galdenor_fragment_account_section_dsa is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new AccountSettingsBinding3(view);
            case 113:
                if (!"layout/galdenor_fragment_account_section_legal_0".equals(tag)) {
                    String message = HashHelper.join(tag, "The tag for galdenor_fragment_account_section_legal is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new AccountSettingsBinding6(view);
            case 114:
                if (!"layout/galdenor_fragment_account_section_partners_settings_0".equals(tag)) {
                    String message = HashHelper.join(tag,
                            "The tag for galdenor_fragment_account_section_partners_settings is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new PartnersBinding(view);
            case 115:
                if (!"layout/galdenor_fragment_account_section_security_0".equals(tag)) {
                    String message = HashHelper.join(tag, "The tag for galdenor_fragment_account_section_security is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new AccountSettingsBinding7(view);
            case 116:
                if (!"layout/galdenor_fragment_account_section_subscriptions_0".equals(tag)) {
                    String message = HashHelper.join(tag,
                            "The tag for galdenor_fragment_account_section_subscriptions is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new AccountSettingsBinding8(view);
            case 117:
                if (!"layout/galdenor_fragment_account_section_support_0".equals(tag)) {
                    String message = HashHelper.join(tag, "The tag for galdenor_fragment_account_section_support is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new SupportSectionBinding(view);
            case 118:
                if (!"layout/galdenor_fragment_account_section_support_us_0".equals(tag)) {
                    String message = HashHelper.join(tag,
                            "The tag for galdenor_fragment_account_section_support_us is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new AccountSettingsBinding10(view);
            case 119:
                if ("layout-land/galdenor_fragment_account_sport_vouchers_0".equals(tag)) {
                    return new AccountSportVouchersBinding2(view);
                }
                if (!"layout/galdenor_fragment_account_sport_vouchers_0".equals(tag)) {
                    String message = HashHelper.join(tag, "The tag for galdenor_fragment_account_sport_vouchers is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new AccountSportVouchersBinding(view);
            case 120:
                if ("layout-land/galdenor_fragment_account_used_vouchers_0".equals(tag)) {
                    // The landscape tag yields AccountVouchersBinding and the portrait tag yields
                    // VouchersBinding, so the shorter class name belongs to portrait here.
                    return new AccountVouchersBinding(view);
                }
                if (!"layout/galdenor_fragment_account_used_vouchers_0".equals(tag)) {
                    String message = HashHelper.join(tag, "The tag for galdenor_fragment_account_used_vouchers is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new VouchersBinding(view);
            case 121:
                if ("layout-land/galdenor_fragment_account_vouchers_0".equals(tag)) {
                    return new AccountVouchersBinding2(view);
                }
                if (!"layout/galdenor_fragment_account_vouchers_0".equals(tag)) {
                    String message = HashHelper.join(tag, "The tag for galdenor_fragment_account_vouchers is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new AccountVouchersBinding3(view);
            case 122:
                if (!"layout/galdenor_fragment_consent_cookies_all_0".equals(tag)) {
                    String message = HashHelper.join(tag, "The tag for galdenor_fragment_consent_cookies_all is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ConsentCookiesBinding(view);
            case 123:
                if (!"layout/galdenor_fragment_consent_cookies_list_0".equals(tag)) {
                    String message = HashHelper.join(tag, "The tag for galdenor_fragment_consent_cookies_list is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ConsentCookiesBinding2(view);
            case 124:
                if (!"layout/galdenor_fragment_country_selector_0".equals(tag)) {
                    String message = HashHelper.join(tag, "The tag for galdenor_fragment_country_selector is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new CountrySelectorFragmentBinding(view);
            case 125:
                {
                    // From here on, most cases build the binding inline instead of through a
                    // one-argument constructor. The fixed sequence is: fetch the view slots,
                    // construct, mark every flag dirty, link any included bindings, clear the
                    // listed tags, then make the two closing calls.
                    if ("layout/galdenor_fragment_financials_0".equals(tag)) {
                        Object viewsWithIds = FinancialsBinding.viewsWithIds;
                        // The slot count must exceed the highest index read below. Portrait reads
                        // up to bindings[6] and so asks for 7 slots. Asking for fewer makes a
                        // later read throw ArrayIndexOutOfBoundsException.
                        Object[] bindings = ViewDataBinding.p(view, 7, null, FinancialsBinding.viewsWithIds);
                        CardView card = (CardView) bindings[2];
                        AppCompatImageView image = (AppCompatImageView) bindings[3];
                        View topView = (View) bindings[1];
                        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) bindings[5];
                        TabLayout tabs = (TabLayout) bindings[4];
                        ViewPager2 pager = (ViewPager2) bindings[6];
                        FinancialsBinding binding = new FinancialsBinding(null, view, topView, refreshLayout, tabs, pager);
                        // -1L has all 64 bits set, so every dirty flag starts out set. Any other
                        // starting value would leave some flags clear when the binding is
                        // returned.
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        // Every inline case ends with these two calls in this order, after the
                        // flags are set and the tags are cleared. Keep that order when editing or
                        // adding a case.
                        binding.v(view);
                        binding.n();
                        return binding;
                    }
                    // An unrecognised tag throws before any slot lookup, so the array work below
                    // runs only for the landscape tag.
                    if (!"layout-land/galdenor_fragment_financials_0".equals(tag)) {
                        String message = HashHelper.join(tag, "The tag for galdenor_fragment_financials is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FinancialsLandBinding.viewsWithIds;
                    // Landscape asks for one more slot than portrait (8 against 7), and the
                    // indices move: the card is bindings[3] here but bindings[2] in portrait.
                    // Indices from one variant cannot be copied to the other.
                    Object[] bindings = ViewDataBinding.p(view, 8, null, FinancialsLandBinding.viewsWithIds);
                    CardView card = (CardView) bindings[3];
                    AppCompatImageView image1 = (AppCompatImageView) bindings[2];
                    AppCompatImageView image2 = (AppCompatImageView) bindings[4];
                    View topView = (View) bindings[1];
                    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) bindings[6];
                    TabLayout tabs = (TabLayout) bindings[5];
                    ViewPager2 pager = (ViewPager2) bindings[7];
                    // Both variants hand the same five views to their constructors, though the
                    // slots differ. For example, the pager is bindings[6] in portrait and
                    // bindings[7] here, and the refresh layout is bindings[5] against bindings[6].
                    FinancialsLandBinding binding = new FinancialsLandBinding(null, view, topView, refreshLayout, tabs, pager);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
            case 126:
                {
                    if (!"layout/galdenor_fragment_financials_cashclub_0".equals(tag)) {
                        String message = HashHelper.join(tag, "The tag for galdenor_fragment_financials_cashclub is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FinancialsCashclubBinding.viewsWithIds;
                    // 7 slots cover indices 0 to 6. The tag clearing below casts bindings[0] to
                    // NestedScrollView and bindings[1] to ConstraintLayout. If the layout's outer
                    // containers change type, those casts throw ClassCastException.
                    Object[] bindings = ViewDataBinding.p(view, 7, null, FinancialsCashclubBinding.viewsWithIds);
                    AdSpecialSliderWidgetLayout adSlider = (AdSpecialSliderWidgetLayout) bindings[4];
                    CardsSliderWidgetLayout cardsSlider = (CardsSliderWidgetLayout) bindings[3];
                    View topView = (View) bindings[2];
                    RecyclerView list = (RecyclerView) bindings[6];
                    KeysTextView title = (KeysTextView) bindings[5];
                    FinancialsCashclubBinding binding = new FinancialsCashclubBinding(null, view, adSlider, cardsSlider, topView, list, title);
                    binding.dirtyFlags = -1L;
                    ((NestedScrollView) bindings[0]).setTag(null);
                    ((ConstraintLayout) bindings[1]).setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
            case 127:
                {
                    if (!"layout/galdenor_fragment_financials_pririno_0".equals(tag)) {
                        String message = HashHelper.join(tag, "The tag for galdenor_fragment_financials_pririno is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FinancialsPririnoBinding.viewsWithIds;
                    // 45 slots is the largest request in this mapper, and the highest index read
                    // is bindings[44]. Adding or removing a view in this layout means rechecking
                    // every index and the count.
                    Object[] bindings = ViewDataBinding.p(view, 45, null, FinancialsPririnoBinding.viewsWithIds);
                    CardsSliderWidgetLayout cardsSlider = (CardsSliderWidgetLayout) bindings[2];
                    LinearLayout row1 = (LinearLayout) bindings[36];
                    LinearLayout row2 = (LinearLayout) bindings[21];
                    LinearLayout row3 = (LinearLayout) bindings[33];
                    LinearLayout row4 = (LinearLayout) bindings[25];
                    LinearLayout row5 = (LinearLayout) bindings[42];
                    LinearLayout row6 = (LinearLayout) bindings[39];
                    LinearLayout row7 = (LinearLayout) bindings[29];
                    Barrier barrier = (Barrier) bindings[5];
                    CardView card1 = (CardView) bindings[22];
                    CardView card2 = (CardView) bindings[38];
                    CardView card3 = (CardView) bindings[28];
                    CardView card4 = (CardView) bindings[24];
                    CardView card5 = (CardView) bindings[40];
                    CardView card6 = (CardView) bindings[44];
                    CardView card7 = (CardView) bindings[41];
                    CardView card8 = (CardView) bindings[43];
                    CardView card9 = (CardView) bindings[26];
                    CardView card10 = (CardView) bindings[34];
                    CardView card11 = (CardView) bindings[37];
                    CardView card12 = (CardView) bindings[35];
                    CardView card13 = (CardView) bindings[31];
                    CardView card14 = (CardView) bindings[32];
                    CardView card15 = (CardView) bindings[30];
                    CardView card16 = (CardView) bindings[27];
                    CardView card17 = (CardView) bindings[23];
                    FrameLayout frame1 = (FrameLayout) bindings[15];
                    FrameLayout frame2 = (FrameLayout) bindings[13];
                    FrameLayout frame3 = (FrameLayout) bindings[7];
                    FrameLayout frame4 = (FrameLayout) bindings[17];
                    FrameLayout frame5 = (FrameLayout) bindings[11];
                    FrameLayout frame6 = (FrameLayout) bindings[9];
                    LinearLayout topRow = (LinearLayout) bindings[3];
                    LinearLayout secondRow = (LinearLayout) bindings[4];
                    GridLayout grid = (GridLayout) bindings[6];
                    View topView = (View) bindings[1];
                    RecyclerView list = (RecyclerView) bindings[20];
                    KeysTextView text1 = (KeysTextView) bindings[16];
                    KeysTextView text2 = (KeysTextView) bindings[14];
                    KeysTextView text3 = (KeysTextView) bindings[8];
                    KeysTextView text4 = (KeysTextView) bindings[18];
                    KeysTextView text5 = (KeysTextView) bindings[12];
                    KeysTextView text6 = (KeysTextView) bindings[10];
                    KeysTextView text7 = (KeysTextView) bindings[19];
                    // Arguments are positional and follow the local names, not slot order. card1
                    // is bindings[22] and card2 is bindings[38], so a wrong index here binds a
                    // view without any compile error.
                    FinancialsPririnoBinding binding = new FinancialsPririnoBinding(null, view, cardsSlider, card1, card2, card3, card4, card5, card6, card7, card8,
                            card9, card10, card11, card12, card13, card14, card15, card16, card17, frame1, frame2,
                            frame3, frame4, frame5, frame6, topRow, secondRow, grid, topView, list,
                            text1, text2, text3, text4, text5, text6, text7);
                    // The flags are set before the root tag is cleared and before the closing
                    // calls, the same order as in every other inline case.
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
            case 128:
                {
                    if (!"layout/galdenor_fragment_financials_payments_0".equals(tag)) {
                        String message = HashHelper.join(tag, "The tag for galdenor_fragment_financials_payments is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = FinancialsPaymentsBinding.includes;
                    // Here the includes table is passed as well as the id table, and slot 5 comes
                    // back as an included PaymentsHeaderBinding rather than a View. 32 slots cover
                    // indices up to 31.
                    Object[] bindings = ViewDataBinding.p(view, 32, FinancialsPaymentsBinding.includes, FinancialsPaymentsBinding.viewsWithIds);
                    Barrier barrier = (Barrier) bindings[29];
                    CardsSliderWidgetLayout cardsSlider = (CardsSliderWidgetLayout) bindings[6];
                    LinearLayout row1 = (LinearLayout) bindings[11];
                    LinearLayout row2 = (LinearLayout) bindings[7];
                    FrameLayout frame = (FrameLayout) bindings[2];
                    PaymentsHeaderBinding header = (PaymentsHeaderBinding) bindings[5];
                    CardView card = (CardView) bindings[25];
                    View searchSeparator = (View) bindings[23];
                    KeysEditTextView searchInput = (KeysEditTextView) bindings[27];
                    Group group1 = (Group) bindings[19];
                    Group group2 = (Group) bindings[20];
                    LinearLayout row3 = (LinearLayout) bindings[9];
                    LinearLayout row4 = (LinearLayout) bindings[8];
                    LinearLayout row5 = (LinearLayout) bindings[10];
                    LinearLayout row6 = (LinearLayout) bindings[15];
                    LinearLayout row7 = (LinearLayout) bindings[12];
                    LinearLayout row8 = (LinearLayout) bindings[18];
                    LinearLayout row9 = (LinearLayout) bindings[13];
                    LinearLayout row10 = (LinearLayout) bindings[16];
                    LinearLayout row11 = (LinearLayout) bindings[17];
                    LinearLayout row12 = (LinearLayout) bindings[14];
                    LinearLayout row13 = (LinearLayout) bindings[26];
                    View separator1 = (View) bindings[4];
                    View separator2 = (View) bindings[3];
                    RecyclerView list1 = (RecyclerView) bindings[28];
                    RecyclerView list2 = (RecyclerView) bindings[31];
                    KeysTextView text1 = (KeysTextView) bindings[22];
                    KeysTextView text2 = (KeysTextView) bindings[24];
                    KeysTextView text3 = (KeysTextView) bindings[21];
                    KeysTextView text4 = (KeysTextView) bindings[30];
                    // The header binding from bindings[5] goes in as the third argument. The
                    // constructor reads it into the header field that is linked back below.
                    FinancialsPaymentsBinding binding = new FinancialsPaymentsBinding(null, view, cardsSlider, frame, header, searchSeparator, searchInput, group1, row3, row4,
                            row5, row6, row7, row8, row9, row10, row11, row12, separator1, separator2,
                            list1, list2, text1, text2, text4);
                    binding.dirtyFlags = -1L;
                    // Besides the two outer ConstraintLayouts, the contentFrame field also has its
                    // tag cleared. All three clears happen before the closing calls.
                    binding.contentFrame.setTag(null);
                    // Link the included layout back to this binding.
                    ViewDataBinding included = binding.headerBinding;
                    // The header field is checked before the link is written, so a binding whose
                    // header field is null still completes normally.
                    if (included != null) {
                        included.i = binding;
                    }
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    ((ConstraintLayout) bindings[1]).setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
            case 129:
                {
                    if ("layout-land/galdenor_fragment_financials_subscriptions_0".equals(tag)) {
                        Object includes = FinancialsSubscriptionsLandBinding.includes;
                        // Landscape asks for 11 slots and portrait for 10. The extra one is the
                        // content container at bindings[5], which only this variant passes to its
                        // constructor.
                        Object[] bindings = ViewDataBinding.p(view, 11, FinancialsSubscriptionsLandBinding.includes, FinancialsSubscriptionsLandBinding.viewsWithIds);
                        SearchHeaderBinding header = (SearchHeaderBinding) bindings[3];
                        ConstraintLayout content = (ConstraintLayout) bindings[5];
                        CardView card = (CardView) bindings[6];
                        KeysEditTextView searchInput = (KeysEditTextView) bindings[8];
                        LinearLayout searchRow = (LinearLayout) bindings[7];
                        View topView = (View) bindings[2];
                        RecyclerView list = (RecyclerView) bindings[4];
                        KeysTextView text1 = (KeysTextView) bindings[10];
                        KeysTextView text2 = (KeysTextView) bindings[9];
                        // The included SearchHeaderBinding sits at bindings[3] in both variants,
                        // so the header argument is read from the same slot either way.
                        FinancialsSubscriptionsLandBinding binding = new FinancialsSubscriptionsLandBinding(null, view, header, content, searchInput, topView, list, text1);
                        binding.dirtyFlags = -1L;
                        ViewDataBinding included = binding.headerBinding;
                        if (included != null) {
                            included.i = binding;
                        }
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        ((ConstraintLayout) bindings[1]).setTag(null);
                        binding.v(view);
                        binding.n();
                        return binding;
                    }
                    if (!"layout/galdenor_fragment_financials_subscriptions_0".equals(tag)) {
                        String message = HashHelper.join(tag,
                                "The tag for galdenor_fragment_financials_subscriptions is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = FinancialsSubscriptionsBinding.includes;
                    Object[] bindings = ViewDataBinding.p(view, 10, FinancialsSubscriptionsBinding.includes, FinancialsSubscriptionsBinding.viewsWithIds);
                    SearchHeaderBinding header = (SearchHeaderBinding) bindings[3];
                    CardView card = (CardView) bindings[4];
                    KeysEditTextView searchInput = (KeysEditTextView) bindings[6];
                    LinearLayout searchRow = (LinearLayout) bindings[5];
                    View topView = (View) bindings[2];
                    RecyclerView list = (RecyclerView) bindings[9];
                    KeysTextView text1 = (KeysTextView) bindings[8];
                    KeysTextView text2 = (KeysTextView) bindings[7];
                    // Portrait passes null where landscape passes its content container, so code
                    // reading that field of the shared header-and-list shape must allow null.
                    FinancialsSubscriptionsBinding binding = new FinancialsSubscriptionsBinding(null, view, header, null, searchInput, topView, list, text1);
                    binding.dirtyFlags = -1L;
                    ViewDataBinding included = binding.headerBinding;
                    if (included != null) {
                        included.i = binding;
                    }
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    ((ConstraintLayout) bindings[1]).setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
            case 130:
                {
                    if ("layout/galdenor_fragment_financials_transactions_0".equals(tag)) {
                        Object includes = FinancialsTransactionsBinding.includes;
                        // 12 slots cover indices up to 11. The included SearchHeaderBinding is at
                        // bindings[3], as on the subscriptions screen.
                        Object[] bindings = ViewDataBinding.p(view, 12, FinancialsTransactionsBinding.includes, FinancialsTransactionsBinding.viewsWithIds);
                        KeysButton button = (KeysButton) bindings[10];
                        SearchHeaderBinding header = (SearchHeaderBinding) bindings[3];
                        CardView card = (CardView) bindings[4];
                        KeysEditTextView searchInput = (KeysEditTextView) bindings[6];
                        LinearLayout searchRow = (LinearLayout) bindings[5];
                        View topView = (View) bindings[2];
                        RecyclerView list = (RecyclerView) bindings[11];
                        KeysTextView text1 = (KeysTextView) bindings[8];
                        KeysTextView text2 = (KeysTextView) bindings[9];
                        KeysTextView text3 = (KeysTextView) bindings[7];
                        // Portrait passes null for two constructor slots, the content container
                        // and the scroll view. The landscape variant fills them from bindings[5]
                        // and bindings[1].
                        FinancialsTransactionsBinding binding = new FinancialsTransactionsBinding(null, view, button, header, null, searchInput, topView, null, list, text1, text2);
                        binding.dirtyFlags = -1L;
                        ViewDataBinding included = binding.headerBinding;
                        if (included != null) {
                            included.i = binding;
                        }
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        ((ConstraintLayout) bindings[1]).setTag(null);
                        binding.v(view);
                        binding.n();
                        return binding;
                    }
                    if (!"layout-land/galdenor_fragment_financials_transactions_0".equals(tag)) {
                        String message = HashHelper.join(tag,
                                "The tag for galdenor_fragment_financials_transactions is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = FinancialsTransactionsLandBinding.includes;
                    // 13 slots against 12 for portrait. Here bindings[1] is a NestedScrollView,
                    // while in portrait it is a ConstraintLayout, so the two variants clear tags
                    // differently.
                    Object[] bindings = ViewDataBinding.p(view, 13, FinancialsTransactionsLandBinding.includes, FinancialsTransactionsLandBinding.viewsWithIds);
                    KeysButton button = (KeysButton) bindings[12];
                    SearchHeaderBinding header = (SearchHeaderBinding) bindings[3];
                    ConstraintLayout content = (ConstraintLayout) bindings[5];
                    CardView card = (CardView) bindings[6];
                    KeysEditTextView searchInput = (KeysEditTextView) bindings[8];
                    LinearLayout searchRow = (LinearLayout) bindings[7];
                    View topView = (View) bindings[2];
                    NestedScrollView scroll = (NestedScrollView) bindings[1];
                    RecyclerView list = (RecyclerView) bindings[4];
                    KeysTextView text1 = (KeysTextView) bindings[10];
                    KeysTextView text2 = (KeysTextView) bindings[11];
                    KeysTextView text3 = (KeysTextView) bindings[9];
                    FinancialsTransactionsLandBinding binding = new FinancialsTransactionsLandBinding(null, view, button, header, content, searchInput, topView, scroll, list, text1, text2);
                    binding.dirtyFlags = -1L;
                    ViewDataBinding included = binding.headerBinding;
                    if (included != null) {
                        included.i = binding;
                    }
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    // The portrait branch clears bindings[1] through a ConstraintLayout cast. That
                    // slot is a NestedScrollView here, so the contentScroll field is cleared
                    // instead.
                    binding.contentScroll.setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
            case 131:
                {
                    if (!"layout/galdenor_fragment_financials_wallet_0".equals(tag)) {
                        String message = HashHelper.join(tag, "The tag for galdenor_fragment_financials_wallet is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = CardsWidgetBinding.viewsWithIds;
                    // 7 slots cover indices 0 to 6. The root at bindings[0] is a NestedScrollView,
                    // not the ConstraintLayout used by most other screens, and the tag-clearing
                    // cast depends on that.
                    Object[] bindings = ViewDataBinding.p(view, 7, null, CardsWidgetBinding.viewsWithIds);
                    CardsSliderWidgetLayout cardsSlider = (CardsSliderWidgetLayout) bindings[3];
                    LinearLayout row = (LinearLayout) bindings[4];
                    FrameLayout frame1 = (FrameLayout) bindings[6];
                    FrameLayout frame2 = (FrameLayout) bindings[5];
                    View topView = (View) bindings[2];
                    CardsWidgetBinding binding = new CardsWidgetBinding(null, view, cardsSlider, row, frame1, frame2, topView);
                    binding.dirtyFlags = -1L;
                    ((NestedScrollView) bindings[0]).setTag(null);
                    ((ConstraintLayout) bindings[1]).setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
            case 132:
                {
                    if (!"layout/galdenor_fragment_financials_wallet_enrollment_web_0".equals(tag)) {
                        String message = HashHelper.join(tag,
                                "The tag for galdenor_fragment_financials_wallet_enrollment_web is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = WalletWebBinding.viewsWithIds;
                    // 6 slots cover indices up to 5. The webContainer field is cleared as well as
                    // the ConstraintLayout root.
                    Object[] bindings = ViewDataBinding.p(view, 6, null, WalletWebBinding.viewsWithIds);
                    AppBarLayout appBar = (AppBarLayout) bindings[2];
                    FrameLayout container = (FrameLayout) bindings[1];
                    KeysTextView title = (KeysTextView) bindings[4];
                    Toolbar toolbar = (Toolbar) bindings[3];
                    WebView webView = (WebView) bindings[5];
                    WalletWebBinding binding = new WalletWebBinding(null, view, container, toolbar, webView);
                    binding.dirtyFlags = -1L;
                    binding.webContainer.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
            case 133:
                {
                    if (!"layout/galdenor_fragment_forgot_password_0".equals(tag)) {
                        String message = HashHelper.join(tag, "The tag for galdenor_fragment_forgot_password is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // Both tables are passed as null and only one slot is requested, enough for
                    // the root read at bindings[0]. This is the smallest request in the mapper.
                    Object[] bindings = ViewDataBinding.p(view, 1, null, null);
                    SwitchableBinding binding = new SwitchableBinding(null, view, 0, 0);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
            case 134:
                {
                    if ("layout/galdenor_fragment_home_0".equals(tag)) {
                        Object viewsWithIds = HomeBinding.viewsWithIds;
                        // 10 slots cover indices up to 9. Portrait passes null as the first view
                        // argument, where landscape passes its content container from bindings[3].
                        Object[] bindings = ViewDataBinding.p(view, 10, null, HomeBinding.viewsWithIds);
                        CardView card1 = (CardView) bindings[3];
                        CardView card2 = (CardView) bindings[5];
                        KeysEditTextView searchInput = (KeysEditTextView) bindings[7];
                        AppCompatImageView image1 = (AppCompatImageView) bindings[4];
                        AppCompatImageView image2 = (AppCompatImageView) bindings[1];
                        LinearLayout searchRow = (LinearLayout) bindings[6];
                        LottieAnimationView animation = (LottieAnimationView) bindings[2];
                        RecyclerView list = (RecyclerView) bindings[9];
                        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) bindings[8];
                        HomeBinding binding = new HomeBinding(null, view, null, card2, searchInput, animation, list, refreshLayout);
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.v(view);
                        binding.n();
                        return binding;
                    }
                    if (!"layout-land/galdenor_fragment_home_0".equals(tag)) {
                        String message = HashHelper.join(tag, "The tag for galdenor_fragment_home is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = HomeBinding2.viewsWithIds;
                    // 11 slots, with positions shifted from portrait. The refresh layout moves
                    // from bindings[8] to bindings[1], and the list moves from bindings[9] to
                    // bindings[2].
                    Object[] bindings = ViewDataBinding.p(view, 11, null, HomeBinding2.viewsWithIds);
                    ConstraintLayout content = (ConstraintLayout) bindings[3];
                    CardView card1 = (CardView) bindings[6];
                    CardView card2 = (CardView) bindings[8];
                    KeysEditTextView searchInput = (KeysEditTextView) bindings[10];
                    AppCompatImageView image1 = (AppCompatImageView) bindings[7];
                    AppCompatImageView image2 = (AppCompatImageView) bindings[4];
                    LinearLayout searchRow = (LinearLayout) bindings[9];
                    LottieAnimationView animation = (LottieAnimationView) bindings[5];
                    RecyclerView list = (RecyclerView) bindings[2];
                    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) bindings[1];
                    HomeBinding2 binding = new HomeBinding2(null, view, content, card2, searchInput, animation, list, refreshLayout);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
            case 135:
                {
                    if ("layout/galdenor_fragment_inbox_list_0".equals(tag)) {
                        Object includes = InboxListBinding.includes;
                        // The includes table is passed, and bindings[2] holds the included
                        // SearchHeaderBinding in both variants. It is linked back right after
                        // construction.
                        Object[] bindings = ViewDataBinding.p(view, 11, InboxListBinding.includes, InboxListBinding.viewsWithIds);
                        AppBarLayout appBar = (AppBarLayout) bindings[3];
                        SearchHeaderBinding header = (SearchHeaderBinding) bindings[2];
                        CardView card = (CardView) bindings[6];
                        KeysEditTextView searchInput = (KeysEditTextView) bindings[8];
                        LinearLayout searchRow = (LinearLayout) bindings[7];
                        View topView = (View) bindings[1];
                        RecyclerView list = (RecyclerView) bindings[10];
                        Toolbar toolbar = (Toolbar) bindings[4];
                        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) bindings[9];
                        KeysTextView title = (KeysTextView) bindings[5];
                        // Portrait passes null where landscape passes the content container from
                        // bindings[5]. Code using that field must handle both cases.
                        InboxListBinding binding = new InboxListBinding(null, view, header, null, searchInput, topView, list, refreshLayout);
                        binding.dirtyFlags = -1L;
                        ViewDataBinding included = binding.headerBinding;
                        if (included != null) {
                            included.i = binding;
                        }
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.v(view);
                        binding.n();
                        return binding;
                    }
                    if (!"layout-land/galdenor_fragment_inbox_list_0".equals(tag)) {
                        String message = HashHelper.join(tag, "The tag for galdenor_fragment_inbox_list is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = InboxListLandBinding.includes;
                    // 12 slots against 11 for portrait. The refresh layout and list move to
                    // bindings[3] and bindings[4], while the header stays at bindings[2].
                    Object[] bindings = ViewDataBinding.p(view, 12, InboxListLandBinding.includes, InboxListLandBinding.viewsWithIds);
                    AppBarLayout appBar = (AppBarLayout) bindings[6];
                    SearchHeaderBinding header = (SearchHeaderBinding) bindings[2];
                    ConstraintLayout content = (ConstraintLayout) bindings[5];
                    CardView card = (CardView) bindings[9];
                    KeysEditTextView searchInput = (KeysEditTextView) bindings[11];
                    LinearLayout searchRow = (LinearLayout) bindings[10];
                    View topView = (View) bindings[1];
                    RecyclerView list = (RecyclerView) bindings[4];
                    Toolbar toolbar = (Toolbar) bindings[7];
                    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) bindings[3];
                    KeysTextView title = (KeysTextView) bindings[8];
                    InboxListLandBinding binding = new InboxListLandBinding(null, view, header, content, searchInput, topView, list, refreshLayout);
                    binding.dirtyFlags = -1L;
                    ViewDataBinding included = binding.headerBinding;
                    if (included != null) {
                        included.i = binding;
                    }
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
            case 136:
                if ("layout-land/galdenor_fragment_login_0".equals(tag)) {
                    // Here landscape is tested first and yields LoginFragmentLandBinding. Only the
                    // portrait tag reaches LoginFragmentBinding.
                    return new LoginFragmentLandBinding(view);
                }
                if (!"layout/galdenor_fragment_login_0".equals(tag)) {
                    String message = HashHelper.join(tag, "The tag for galdenor_fragment_login is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new LoginFragmentBinding(view);
            case 137:
                {
                    if (!"layout/galdenor_fragment_login_confirmation_0".equals(tag)) {
                        String message = HashHelper.join(tag, "The tag for galdenor_fragment_login_confirmation is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = LoginConfirmationFragmentBinding.viewsWithIds;
                    // 20 slots cover indices up to 19. Constructor arguments follow the local
                    // names, not slot order: text1 is bindings[1] and text2 is bindings[17].
                    Object[] bindings = ViewDataBinding.p(view, 20, null, LoginConfirmationFragmentBinding.viewsWithIds);
                    KeysButton button1 = (KeysButton) bindings[15];
                    KeysButton button2 = (KeysButton) bindings[8];
                    KeysButton button3 = (KeysButton) bindings[7];
                    ConstraintLayout section1 = (ConstraintLayout) bindings[16];
                    ConstraintLayout section2 = (ConstraintLayout) bindings[9];
                    CardView card = (CardView) bindings[2];
                    AppCompatImageView image = (AppCompatImageView) bindings[3];
                    LottieAnimationView animation = (LottieAnimationView) bindings[4];
                    PinView pinView = (PinView) bindings[14];
                    KeysTextView text1 = (KeysTextView) bindings[1];
                    KeysTextView text2 = (KeysTextView) bindings[17];
                    KeysTextView text3 = (KeysTextView) bindings[11];
                    KeysTextView text4 = (KeysTextView) bindings[18];
                    KeysTextView text5 = (KeysTextView) bindings[13];
                    KeysTextView text6 = (KeysTextView) bindings[6];
                    KeysTextView text7 = (KeysTextView) bindings[5];
                    KeysTextView text8 = (KeysTextView) bindings[19];
                    View separator1 = (View) bindings[10];
                    View separator2 = (View) bindings[12];
                    // Three buttons and one section go in ahead of the animation and the pin view,
                    // so inserting a view into this list shifts every later argument.
                    LoginConfirmationFragmentBinding binding = new LoginConfirmationFragmentBinding(null, view, button1, button2, button3, section1, animation, pinView, text1, text2, text4,
                            text6, text7, text8, separator1, separator2);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
            case 138:
                if ("layout/galdenor_fragment_login_with_email_0".equals(tag)) {
                    // Here portrait is tested first and yields LoginWithEmailBinding. A tag
                    // matching neither string throws instead of defaulting to landscape.
                    return new LoginWithEmailBinding(view);
                }
                if (!"layout-land/galdenor_fragment_login_with_email_0".equals(tag)) {
                    String message = HashHelper.join(tag, "The tag for galdenor_fragment_login_with_email is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new LoginWithEmailLandBinding(view);
            case 139:
                {
                    if (!"layout/galdenor_fragment_more_0".equals(tag)) {
                        String message = HashHelper.join(tag, "The tag for galdenor_fragment_more is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = SettingsBinding3.viewsWithIds;
                    // 6 slots cover indices up to 5. Only bindings[1] is handed to the
                    // constructor.
                    Object[] bindings = ViewDataBinding.p(view, 6, null, SettingsBinding3.viewsWithIds);
                    AppBarLayout appBar = (AppBarLayout) bindings[2];
                    View topView = (View) bindings[1];
                    RecyclerView list = (RecyclerView) bindings[5];
                    Toolbar toolbar = (Toolbar) bindings[3];
                    KeysTextView title = (KeysTextView) bindings[4];
                    SettingsBinding3 binding = new SettingsBinding3(null, view, topView);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
            case 140:
                if (!"layout/galdenor_fragment_pririno_benefit_24pay_0".equals(tag)) {
                    String message = HashHelper.join(tag, "The tag for galdenor_fragment_pririno_benefit_24pay is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new PririnoBenefitBinding6(view);
            case 141:
                {
                    if (!"layout/galdenor_fragment_pririno_benefit_anima_felix_0".equals(tag)) {
                        String message = HashHelper.join(tag,
                                "The tag for galdenor_fragment_pririno_benefit_anima_felix is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FelixWebViewBinding.viewsWithIds;
                    // 7 slots cover indices up to 6. Unlike most screens, the root at bindings[0]
                    // is a FrameLayout, and the cast used to clear its tag must match that type.
                    Object[] bindings = ViewDataBinding.p(view, 7, null, FelixWebViewBinding.viewsWithIds);
                    AppBarLayout appBar = (AppBarLayout) bindings[3];
                    ConstraintLayout content = (ConstraintLayout) bindings[2];
                    FrameLayout container = (FrameLayout) bindings[1];
                    KeysTextView title = (KeysTextView) bindings[5];
                    Toolbar toolbar = (Toolbar) bindings[4];
                    WebView webView = (WebView) bindings[6];
                    FelixWebViewBinding binding = new FelixWebViewBinding(null, view, content, container, title, toolbar, webView);
                    binding.dirtyFlags = -1L;
                    // The webContainer field is cleared along with the FrameLayout root, before
                    // the closing calls.
                    binding.webContainer.setTag(null);
                    ((FrameLayout) bindings[0]).setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
            case 142:
                if (!"layout/galdenor_fragment_pririno_benefit_cashout_0".equals(tag)) {
                    String message = HashHelper.join(tag, "The tag for galdenor_fragment_pririno_benefit_cashout is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new GaldeNorPririnoBenefitBinding2(view);
            case 143:
                if (!"layout/galdenor_fragment_pririno_benefit_categories_0".equals(tag)) {
                    String message = HashHelper.join(tag,
                            "The tag for galdenor_fragment_pririno_benefit_categories is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new BenefitCategoriesBinding(view);
            case 144:
                if (!"layout/galdenor_fragment_pririno_benefit_core_culture_0".equals(tag)) {
                    String message = HashHelper.join(tag,
                            "The tag for galdenor_fragment_pririno_benefit_core_culture is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new BenefitSubscriptionBinding(view);
            case 145:
                if (!"layout/galdenor_fragment_pririno_benefit_core_dejun_0".equals(tag)) {
                    String message = HashHelper.join(tag,
                            "The tag for galdenor_fragment_pririno_benefit_core_dejun is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new GaldeNorPririnoBenefitDetailBinding(view);
            case 146:
                {
                    if (!"layout/galdenor_fragment_pririno_benefit_core_dejun_autotopup_sheet_0".equals(tag)) {
                        String message = HashHelper.join(tag,
                                "The tag for galdenor_fragment_pririno_benefit_core_dejun_autotopup_sheet is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = PririnoBenefitBinding3.includes;
                    // 33 slots cover indices up to 32. Slots 2 and 3 hold two separate included
                    // SheetOptionBinding objects, each linked back on its own.
                    Object[] bindings = ViewDataBinding.p(view, 33, PririnoBenefitBinding3.includes, PririnoBenefitBinding3.viewsWithIds);
                    Flow flow1 = (Flow) bindings[11];
                    KeysButton button1 = (KeysButton) bindings[28];
                    KeysButton button2 = (KeysButton) bindings[29];
                    ThrottleImageButton closeButton = (ThrottleImageButton) bindings[32];
                    SheetOptionBinding option1 = (SheetOptionBinding) bindings[2];
                    ConstraintLayout section1 = (ConstraintLayout) bindings[27];
                    ConstraintLayout section2 = (ConstraintLayout) bindings[10];
                    SheetOptionBinding option2 = (SheetOptionBinding) bindings[3];
                    ConstraintLayout content = (ConstraintLayout) bindings[1];
                    ConstraintLayout section3 = (ConstraintLayout) bindings[5];
                    CardView card = (CardView) bindings[31];
                    Flow flow2 = (Flow) bindings[24];
                    ConstraintLayout section4 = (ConstraintLayout) bindings[23];
                    LinearLayout row = (LinearLayout) bindings[14];
                    ConstraintLayout section5 = (ConstraintLayout) bindings[19];
                    ConstraintLayout section6 = (ConstraintLayout) bindings[15];
                    NestedScrollView scroll = (NestedScrollView) bindings[4];
                    KeysTextView text1 = (KeysTextView) bindings[13];
                    KeysTextView text2 = (KeysTextView) bindings[12];
                    KeysTextView text3 = (KeysTextView) bindings[7];
                    KeysTextView text4 = (KeysTextView) bindings[6];
                    KeysTextView text5 = (KeysTextView) bindings[30];
                    KeysTextView text6 = (KeysTextView) bindings[25];
                    KeysTextView text7 = (KeysTextView) bindings[26];
                    KeysTextView text8 = (KeysTextView) bindings[21];
                    KeysTextView text9 = (KeysTextView) bindings[22];
                    KeysTextView text10 = (KeysTextView) bindings[17];
                    KeysTextView text11 = (KeysTextView) bindings[18];
                    Flow flow3 = (Flow) bindings[20];
                    GaldeNorPririnoBenefitValueStepSelectorLayout stepSelector = (GaldeNorPririnoBenefitValueStepSelectorLayout) bindings[8];
                    Barrier barrier = (Barrier) bindings[9];
                    Flow flow4 = (Flow) bindings[16];
                    // The two included option bindings are the fourth and fifth arguments. The
                    // constructor's firstOptionBinding and secondOptionBinding fields are read
                    // from them below.
                    PririnoBenefitBinding3 binding = new PririnoBenefitBinding3(null, view, button1, button2, closeButton, option1, option2, content, card, row, scroll,
                            text1, text2, text4, text7, text9, text11, stepSelector);
                    binding.dirtyFlags = -1L;
                    // Each included option is linked only when its field is non-null, so one
                    // missing option does not stop the other from being linked.
                    ViewDataBinding firstIncluded = binding.firstOptionBinding;
                    if (firstIncluded != null) {
                        firstIncluded.i = binding;
                    }
                    ViewDataBinding secondIncluded = binding.secondOptionBinding;
                    if (secondIncluded != null) {
                        secondIncluded.i = binding;
                    }
                    // Tags are cleared only after both includes are linked: first the sheetContent
                    // field, then the FrameLayout root.
                    binding.sheetContent.setTag(null);
                    ((FrameLayout) bindings[0]).setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
            case 147:
                if (!"layout/galdenor_fragment_pririno_benefit_core_gift_0".equals(tag)) {
                    String message = HashHelper.join(tag,
                            "The tag for galdenor_fragment_pririno_benefit_core_gift is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new BenefitDetailBinding(view);
            case 148:
                if (!"layout/galdenor_fragment_pririno_benefit_core_vacation_0".equals(tag)) {
                    String message = HashHelper.join(tag,
                            "The tag for galdenor_fragment_pririno_benefit_core_vacation is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new PririnoBenefitBinding4(view);
            case 149:
                if (!"layout/galdenor_fragment_pririno_benefit_destine_insurance_0".equals(tag)) {
                    String message = HashHelper.join(tag,
                            "The tag for galdenor_fragment_pririno_benefit_destine_insurance is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new BenefitDetailsBindingImpl(view);
            case 150:
                if (!"layout/galdenor_fragment_pririno_benefit_medical_0".equals(tag)) {
                    String message = HashHelper.join(tag, "The tag for galdenor_fragment_pririno_benefit_medical is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new BenefitDetailBinding2(view);
            default:
                // Unknown indices return null without checking the tag. A known index with a wrong
                // tag throws instead.
                return null;
        }
    }
}
