package com.jalvedex.ro.solde;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;
import com.upromania.galdenor.R;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysEditTextView;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.optionselector.GaldeNorPririnoBenefitOptionSelectorLayout;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;
import com.hbb20.CountryCodePicker;
import app.ui.binding.LoadingBinding;
import app.ui.binding.AccountStatementBinding;
import app.ui.binding.ThreeDsErrorBinding;
import app.ui.binding.MissionsFiltersBinding;
import app.ui.binding.AppReviewPromptBinding;
import app.ui.binding.PinCodeBinding;
import app.ui.binding.CardDetailsBinding2;
import app.ui.binding.ResultSuccessBinding;
import app.ui.binding.ConfirmDialogBinding;
import app.ui.binding.PinCodeResetBindingImpl;
import app.ui.binding.CardDetailsBindingImpl;
import app.ui.binding.SuccessBinding;
import app.ui.binding.AccountHeaderBinding;
import app.ui.binding.ErrorDialogBinding;
import app.ui.binding.OtpVerificationBinding;
import app.ui.binding.RequestNewCardBinding;
import app.ui.binding.RequestNewCardBinding2;
import app.ui.binding.OrderConfirmedBinding;
import app.ui.binding.ResultDialogBinding;
import app.ui.binding.AccountActivityItemBinding;
import app.ui.binding.CardSettingsBinding;
import app.ui.binding.ResultDialogBinding2;
import app.ui.binding.CardSettingsBinding2;
import app.ui.binding.ButtonsListBinding;
import app.ui.binding.AccountBillingAddressesBinding;
import app.ui.binding.AccountInsurancesBinding;
import app.ui.binding.ActionEmptyStateBindingImpl;
import app.ui.binding.CardSettingsBinding3;
import app.ui.binding.AddCardConfirmationBinding;
import app.ui.binding.ExpiringFundsBinding;
import app.ui.binding.InsuranceSummaryBinding;
import app.ui.binding.AddConfirmationSheetBinding;
import app.ui.binding.CardDetailsBinding4;
import app.ui.binding.PhoneInputBinding;
import app.ui.binding.AddCoreCardSheetBinding;
import app.ui.binding.LanguageSelectorBinding;
import app.ui.binding.BenefitInfoSheetBinding;
import app.ui.binding.TransactionDetailsBinding;
import app.ui.binding.TransactionDetailsBinding2;
import app.ui.binding.SubscriptionDetailsBinding;
import app.ui.binding.RequestNewCardBinding3;
import app.ui.binding.PartnerDetailBinding;
import app.ui.binding.RequestNewCardBinding4;
import app.ui.binding.SearchFiltersBinding;
import app.ui.binding.AccountSettingsSheetBinding;
import app.ui.binding.AccountStatementBinding2;
import app.ui.binding.TermsAndConditionsBinding;
import app.ui.binding.AcceptInvitationSheetBinding;
import app.ui.binding.TransactionsFiltersBinding;
import app.ui.binding.BenefitInfoSheetBinding2;
import app.ui.binding.NotificationBinding;
import app.ui.binding.TransactionDetailsBinding3;
import app.ui.binding.InfoSheetBinding;
import app.ui.binding.BenefitSheetBinding;
import app.ui.binding.TransactionDetailsBinding4;
import app.ui.binding.SearchListBinding2;
import app.ui.binding.NotificationUpdatesBinding2;
import app.ui.binding.UpPlayConsentBinding;
import app.ui.binding.PartnerContactBinding;
import app.ui.binding.CardDetailsBinding;
import app.ui.binding.AccountInsurancesBinding2;
import app.ui.binding.AccountSupportBinding;
import util.HashHelper;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.media3.ui.PlayerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.jalvedex.ro.solde.base.BadgeMenuView;
import com.jalvedex.ro.solde.galdenor.ui.main.play.views.categories.UpPlayCategoriesView;
import com.jalvedex.ro.solde.galdenor.ui.main.play.views.header.UpPlayProfileHeaderView;
import com.jalvedex.ro.solde.galdenor.ui.main.play.views.missionProgress.stageStepBar.CustomStageStepBar;
import com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.infobanner.InfoBannerWidgetLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import app.ui.binding.CategoryFilterBinding;
import app.ui.binding.RewardVoucherBinding;
import app.ui.binding.MasterCategoryBinding;
import app.ui.binding.ResultBinding;
import app.ui.binding.MaintenanceResultBinding;
import app.ui.binding.RewardItemBindingImpl;
import app.ui.binding.MasterCategoriesBindingImpl;
import app.ui.binding.SecurityBiometricBinding;
import app.ui.binding.AppMessageToolbarBinding;
import app.ui.binding.RadioOptionBinding;
import app.ui.binding.AccountActivityBinding;
import app.ui.binding.GdprConfirmationBinding;
import app.ui.binding.UpPlayToolbarBinding;
import app.ui.binding.MissionItemBinding;
import app.ui.binding.AuthenticatorBinding;
import app.ui.binding.HistoryTabsBinding;
import app.ui.binding.AuthenticatorCodeBinding;
import app.ui.binding.ThemeSelectorBinding;
import app.ui.binding.CategorySpinnerBinding;
import app.ui.binding.DashboardBinding;
import app.ui.binding.RadioButtonBinding;
import app.ui.binding.MissionsBinding2;
import app.ui.binding.UpPlayDashboardBinding;
import app.ui.binding.MissionSectionLabelBinding;
import app.ui.binding.DailyRewardsBinding;
import app.ui.binding.RewardItemBinding;
import app.ui.binding.DailyRewardsBinding2;
import app.ui.binding.MissionDetailBinding;
import app.ui.binding.UpPlayDashboardBinding2;
import app.ui.binding.PlaySummaryBinding;
import app.ui.binding.AccountSettingsBinding4;
import app.ui.binding.ConsentBinding;
import app.ui.binding.RewardsBinding;
import app.ui.binding.AccountSettingsBinding5;
import app.ui.binding.SummaryItemBinding2;
import app.ui.binding.RemoveConsentBinding;
import app.ui.binding.AffiliateCardBinding;
import app.ui.binding.MultiStateBinding;
import app.ui.binding.PartnerConsentBinding;
import app.ui.binding.UpPlayBinding;
import app.ui.binding.CategoriesBinding;
import app.ui.binding.BottomSheetItemsBinding;
import app.ui.binding.WebViewBinding4;
import app.ui.binding.ConfirmDialogBinding2;
import app.ui.binding.HeaderProfileBinding;
import app.ui.binding.CategoryItemBinding2;
import app.ui.binding.MissionItemBinding2;
import app.ui.binding.InAppMessageBinding;
import app.ui.binding.KeysTextViewBinding;
import app.ui.binding.VideoRatioBinding;
import app.ui.binding.ProgressOnlyBinding;
import app.ui.binding.MissionItemBinding4;
import android.widget.GridLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;
import com.chaos.view.PinView;
import com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.GaldeNorPririnoBenefitValueStepSelectorLayout;
import com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.adspecialslider.AdSpecialSliderWidgetLayout;
import com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.cards.CardsSliderWidgetLayout;
import app.ui.binding.AddNewCardBinding;
import app.ui.binding.AccountBillingAddressesBinding2;
import app.ui.binding.AccountInvoicesBinding;
import app.ui.binding.AccountInvoicesBinding2;
import app.ui.binding.RenraBexInsurancesBinding;
import app.ui.binding.AccountNotificationsBinding;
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
import app.ui.binding.AmountLabelBinding;
import app.ui.binding.AppMessageBinding;
import app.ui.binding.BenefitDetailBinding;
import app.ui.binding.BenefitDetailBinding2;
import app.ui.binding.BenefitDetailsBindingImpl;
import app.ui.binding.BenefitSubscriptionBinding;
import app.ui.binding.BillingAddressFormBinding;
import app.ui.binding.BillingAddressesBinding;
import app.ui.binding.CardsWidgetBinding;
import app.ui.binding.AppearanceSettingsBinding;
import app.ui.binding.AutoCompleteBenefitBinding;
import app.ui.binding.ConsentCookiesBinding;
import app.ui.binding.ConsentCookiesBinding2;
import app.ui.binding.BadgeItemBinding;
import app.ui.binding.BannerImageBinding;
import app.ui.binding.BaseCardRowBinding;
import app.ui.binding.FelixWebViewBinding;
import app.ui.binding.BenefitOptionsBinding;
import app.ui.binding.BenefitPartnerContactBinding;
import app.ui.binding.BenefitPartnerInfoBinding2;
import app.ui.binding.BenefitSpinnerBinding;
import app.ui.binding.BenefitValueEditBinding;
import app.ui.binding.BenefitsHomeBinding;
import app.ui.binding.CardBalanceBinding;
import app.ui.binding.CardDetailsBinding4;
import app.ui.binding.CardsPartnersBinding;
import app.ui.binding.HomeBinding;
import app.ui.binding.HomeBinding2;
import app.ui.binding.CardsSliderBinding2;
import app.ui.binding.CardsSliderBinding3;
import app.ui.binding.CardsSliderBinding4;
import app.ui.binding.CategoryItemBinding;
import app.ui.binding.ChipsPlaceholderBinding;
import app.ui.binding.ConsentCookieGroupBinding;
import app.ui.binding.CountrySelectorBinding;
import app.ui.binding.MedicalInsurancesBinding;
import app.ui.binding.PririnoBenefitBinding3;
import app.ui.binding.PririnoBenefitBinding4;
import app.ui.binding.PririnoBenefitBinding6;
import app.ui.binding.PartnersBinding;
import app.ui.binding.EditBenefitInputBinding;
import app.ui.binding.SearchHeaderBinding;
import app.ui.binding.SettingsListBinding;
import app.ui.binding.EmptyStateInboxBinding;
import app.ui.binding.GaldeNorPririnoBenefitBinding2;
import app.ui.binding.GaldeNorPririnoBenefitDetailBinding;
import app.ui.binding.FinancialsSectionsBinding;
import app.ui.binding.SwitchableBinding;
import app.ui.binding.VouchersBinding;
import app.ui.binding.WalletWebBinding;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewpager.widget.ViewPager;
import app.core.helpers.ChangeListener;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextInputLayout;
import com.jalvedex.ro.solde.galdenor.ui.components.PinCodeInputWithKeyboardLayout;
import com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.optionselector.GaldeNorPririnoBenefitOptionSelectorFromListLayout;
import com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.adcustomslider.badges.AdCustomSliderWidgetItemBadgeSingleLayout;
import com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.adcustomslider.badges.AdCustomSliderWidgetItemBadgesLayout;
import com.jalvedex.ro.solde.ui.views.RoundedView;
import com.google.android.material.button.MaterialButton;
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
import app.ui.binding.PririnoBenefitPartnerBinding;
import app.ui.binding.PririnoOfferDetailsBinding;
import app.ui.binding.BenefitBadgeBinding;
import app.ui.binding.CheckoutEditAddressBinding;
import app.ui.binding.BadgesListBinding;
import app.ui.binding.PririnoBenefitBinding7;
import app.ui.binding.TitledListBinding;
import app.ui.binding.AccountActivityItemBinding2;
import app.listeners.ToggleClickListener;
import com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.adcustomslider.AdCustomSliderWidgetLayout;
import com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.addefaultslider.AdDefaultSliderWidgetLayout;
import com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.adofferslider.AdOfferSliderWidgetLayout;
import com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.cards.compact.CardsSliderCompactWidgetLayout;
import com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.chipsslider.ChipsSliderWidgetLayout;
import com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.grid.GridWidgetLayout;
import com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.missionslider.UpVallaNixSliderWidgetLayout;
import com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.notificationbanner.NotificationBannerWidgetLayout;
import com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.offersslider.OffersSliderWidgetLayout;
import com.jalvedex.ro.solde.ui.views.EllipsizingTextView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import app.ui.binding.AdDefaultSliderBinding2;
import app.ui.binding.AdOfferSliderBinding2;
import app.ui.binding.AdSliderBinding;
import app.ui.binding.AdSliderWidgetBinding;
import app.ui.binding.FinancialsSectionsBindingImpl;
import app.ui.binding.GaldeNorSearchBinding;
import app.ui.binding.GaldeNorTransactionsBinding;
import app.ui.binding.BenefitBudgetBinding;
import app.ui.binding.BenefitOptionBinding2;
import app.ui.binding.HomeDashboardBinding;
import app.ui.binding.CardItemBinding;
import app.ui.binding.HomeGridShimmerBinding;
import app.ui.binding.CardsSliderWidgetBinding;
import app.ui.binding.CashbackItemBinding;
import app.ui.binding.CheckboxTextBinding;
import app.ui.binding.CheckoutSummaryItemBinding;
import app.ui.binding.ChipBinding;
import app.ui.binding.ChipItemBinding;
import app.ui.binding.ChipsSliderBinding2;
import app.ui.binding.HomeOffersShimmerBinding;
import app.ui.binding.CountryItemBinding;
import app.ui.binding.DateIntervalFilterBinding;
import app.ui.binding.ExpiringBudgetBinding;
import app.ui.binding.ExpiringFundBinding;
import app.ui.binding.FilterMultiselectBinding;
import app.ui.binding.GridItemBinding;
import app.ui.binding.GridWidgetBinding2;
import app.ui.binding.InfoBannerBinding2;
import bindings.LabelRowBinding;
import app.ui.binding.HomeShimmerBinding;
import app.ui.binding.HomeWidgetsBinding2;
import app.ui.binding.PririnoCategoryStampsBinding2;
import app.ui.binding.NotificationBannerBinding;
import app.ui.binding.OffersSliderBinding;
import app.ui.binding.ImageTextPairBinding;
import app.ui.binding.PaymentChannelBinding;
import app.ui.binding.PaymentChannelBinding2;
import app.ui.binding.PaymentChannelBinding3;
import app.ui.binding.PaymentChannelItemBinding;
import app.ui.binding.ProductItemBinding;
import app.ui.binding.StartAmountBinding;
import app.ui.binding.SwitchDividerBinding;
import app.ui.binding.InboxFragmentBinding;
import app.ui.binding.TextKeyBinding;
import app.ui.binding.InfoRowBinding2;
import app.ui.binding.TransactionBinding;
import app.ui.binding.InfoRowBinding3;
import app.ui.binding.UpVallaNixSliderBinding;
import app.ui.binding.LoginBinding;
import java.util.ArrayList;
import java.util.List;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import app.ui.binding.LoginBinding2;
import app.ui.binding.LoginBindingImpl;
import app.ui.binding.LoginConfirmationBinding;
import app.ui.binding.LoginScreenBinding;
import app.ui.binding.LogoTitleBinding;
import app.ui.binding.LorreDexBinding;
import app.ui.binding.LottieEmptyStateBinding;
import app.ui.binding.MediaInfoCardBinding;
import app.ui.binding.MissionItemBinding3;
import app.ui.binding.MissionsBinding;
import app.ui.binding.NewPinCodeBinding;
import app.ui.binding.NotificationsSettingsBindingImpl;
import app.ui.binding.NotificationsTutorialBinding;
import app.ui.binding.OfferItemBinding;
import app.ui.binding.PendingConsentBinding;
import app.ui.binding.PendingConsentChannelBinding;
import app.ui.binding.PinCodeBinding4;
import app.ui.binding.PinCodeKeyboardBindingImpl;
import app.ui.binding.PlayerContainerBinding;
import app.ui.binding.PririnoCategoriesBinding;
import app.ui.binding.PririnoCategoryBinding;
import app.ui.binding.PririnoCategoryBinding2;
import app.ui.binding.PririnoCategoryBinding3;
import app.ui.binding.PririnoCategoryStampsBinding;
import app.ui.binding.PririnoLabelBenefitBinding;
import app.ui.binding.PririnoLabelBinding;
import app.ui.binding.ProductCardBinding;
import app.ui.binding.ProfileFieldBinding;
import app.ui.binding.RecurringPaymentBindingImpl;
import app.ui.binding.ScenarioExpandableBinding;
import app.ui.binding.SearchBarBindingImpl;
import app.ui.binding.SearchEmptyStateBinding;
import app.ui.binding.SearchHeaderBinding;
import app.ui.binding.SettingsListBinding;
import app.ui.binding.ShimmerHomeBinding;
import app.ui.binding.ShimmerHomeBinding2;
import app.ui.binding.ShimmerHomeBinding3;
import app.ui.binding.ShimmerPlaceholderBinding;
import app.ui.binding.SingleTextBinding;
import app.ui.binding.SpinnerSelectorBinding;
import app.ui.binding.SubscriptionsBinding;
import app.ui.binding.SubscriptionsBinding2;
import app.ui.binding.SummaryItemBinding;
import app.ui.binding.SwitchRowBinding4;
import app.ui.binding.SystemSettingsBinding;
import app.ui.binding.TitleSubtitleDialogBinding;
import app.ui.binding.TitleTextBinding;
import app.ui.binding.TransactionDateIntervalBinding;
import app.ui.binding.TransactionItemBinding;
import app.ui.binding.TransactionStatusBinding;
import app.ui.binding.TransactionsBinding;
import app.ui.binding.WalletCardBinding;
import app.ui.binding.TutorialBinding2;

// Static table mapping each layout resource id to its numeric binding id.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Initial capacity 299 equals the number of put calls below, so filling the table never grows
   * the backing arrays. Adding entries beyond 299 still works; the array simply grows on the next
   * put. Lookups are a binary search over the sorted keys, so 299 keys take at most 9 comparisons,
   * since 2^9 = 512.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(299);

  static {
    // Keys are R.layout resource ids and values are the binding numbers 1 to 299, assigned in the
    // order the layout names sort. The numbers are consecutive with no gaps or repeats. Code that
    // relies on a particular number must agree with the value given here.
    layoutIds.put(R.layout.animation_progress_bar, 1);
    layoutIds.put(R.layout.base_alert_dialog_fragment, 2);
    layoutIds.put(R.layout.base_dialog_fragment, 3);
    layoutIds.put(R.layout.base_error_dialog_fragment, 4);
    layoutIds.put(R.layout.bottom_sheet_account_activity_details, 5);
    layoutIds.put(R.layout.bottom_sheet_account_billing_addresses, 6);
    layoutIds.put(R.layout.bottom_sheet_account_destine_insurance_details, 7);
    layoutIds.put(R.layout.bottom_sheet_account_medical_insurance_details, 8);
    layoutIds.put(R.layout.bottom_sheet_account_partner_settings, 9);
    layoutIds.put(R.layout.bottom_sheet_account_social_follow_us, 10);
    layoutIds.put(R.layout.bottom_sheet_account_sport_voucher_details, 11);
    layoutIds.put(R.layout.bottom_sheet_account_voucher_options, 12);
    layoutIds.put(R.layout.bottom_sheet_affiliates_map, 13);
    layoutIds.put(R.layout.bottom_sheet_app_review_prompt, 14);
    layoutIds.put(R.layout.bottom_sheet_authorization, 15);
    layoutIds.put(R.layout.bottom_sheet_confirm_profile_change_result, 16);
    layoutIds.put(R.layout.bottom_sheet_confirmation, 17);
    layoutIds.put(R.layout.bottom_sheet_error, 18);
    layoutIds.put(R.layout.bottom_sheet_financials_add_card_confirmation, 19);
    layoutIds.put(R.layout.bottom_sheet_financials_add_pririno_invitation_confirmation, 20);
    layoutIds.put(R.layout.bottom_sheet_financials_core_transaction_details, 21);
    layoutIds.put(R.layout.bottom_sheet_financials_general_filters, 22);
    layoutIds.put(R.layout.bottom_sheet_financials_pririno_add_invitation, 23);
    layoutIds.put(R.layout.bottom_sheet_financials_pririno_transaction_details, 24);
    layoutIds.put(R.layout.bottom_sheet_financials_payments_account_card_details, 25);
    layoutIds.put(R.layout.bottom_sheet_financials_payments_account_card_pin, 26);
    layoutIds.put(R.layout.bottom_sheet_financials_payments_account_card_request_new_card, 27);
    layoutIds.put(R.layout.bottom_sheet_financials_payments_account_card_settings, 28);
    layoutIds.put(R.layout.bottom_sheet_financials_payments_account_card_settings_flow, 29);
    layoutIds.put(R.layout.bottom_sheet_financials_payments_account_expiring_funds, 30);
    layoutIds.put(R.layout.bottom_sheet_financials_payments_add_core_card, 31);
    layoutIds.put(R.layout.bottom_sheet_financials_subscription_details, 32);
    layoutIds.put(R.layout.bottom_sheet_financials_transaction_generate_account_statement, 33);
    layoutIds.put(R.layout.bottom_sheet_financials_transactions_filters, 34);
    layoutIds.put(R.layout.bottom_sheet_home_info_text, 35);
    layoutIds.put(R.layout.bottom_sheet_home_search, 36);
    layoutIds.put(R.layout.bottom_sheet_inbox_message_3ds_action_error, 37);
    layoutIds.put(R.layout.bottom_sheet_inbox_message_3ds_confirmed_success, 38);
    layoutIds.put(R.layout.bottom_sheet_inbox_message_3ds_decline_success, 39);
    layoutIds.put(R.layout.bottom_sheet_inbox_message_3ds_details, 40);
    layoutIds.put(R.layout.bottom_sheet_inbox_message_details, 41);
    layoutIds.put(R.layout.bottom_sheet_incentives_ask_biometrics, 42);
    layoutIds.put(R.layout.bottom_sheet_input, 43);
    layoutIds.put(R.layout.bottom_sheet_language_selector, 44);
    layoutIds.put(R.layout.bottom_sheet_pririno_checkout_card_request, 45);
    layoutIds.put(R.layout.bottom_sheet_new_terms_and_conditions, 46);
    layoutIds.put(R.layout.bottom_sheet_notification_channels, 47);
    layoutIds.put(R.layout.bottom_sheet_notification_updates_host, 48);
    layoutIds.put(R.layout.bottom_sheet_pago_request_consent, 49);
    layoutIds.put(R.layout.bottom_sheet_play_missions_filters, 50);
    layoutIds.put(R.layout.bottom_sheet_result, 51);
    layoutIds.put(R.layout.bottom_sheet_security_biometric_authentication, 52);
    layoutIds.put(R.layout.bottom_sheet_splash_new_gdpr, 53);
    layoutIds.put(R.layout.bottom_sheet_theme_selector, 54);
    layoutIds.put(R.layout.bottom_sheet_upplay_account_summary, 55);
    layoutIds.put(R.layout.bottom_sheet_upplay_daily_rewards, 56);
    layoutIds.put(R.layout.bottom_sheet_upplay_request_consent, 57);
    layoutIds.put(R.layout.bottom_sheet_upplay_see_agreements, 58);
    layoutIds.put(R.layout.bottom_sheet_webview_partner_request_consent, 59);
    layoutIds.put(R.layout.bottom_sheet_widget_subitems, 60);
    // The numbering runs straight across prefix groups with no reserved blocks. The last
    // bottom_sheet_ entry is 60 and the first dialog_ entry is 61. If a layout is inserted in name
    // order, every later number moves up by one.
    layoutIds.put(R.layout.dialog_confirmation_layout, 61);
    layoutIds.put(R.layout.dialog_fragment_in_app_message, 62);
    layoutIds.put(R.layout.dialog_fragment_in_app_message_v3, 63);
    layoutIds.put(R.layout.dialog_general, 64);
    layoutIds.put(R.layout.dialog_up_play_claimed_reward_details, 65);
    layoutIds.put(R.layout.dialog_up_play_reward_details, 66);
    layoutIds.put(R.layout.fragment_bottom_sheet_up_play_affiliates, 67);
    layoutIds.put(R.layout.fragment_upplay_dashboard, 68);
    layoutIds.put(R.layout.fragment_upplay_dashboard_section_history, 69);
    layoutIds.put(R.layout.fragment_upplay_dashboard_section_mission, 70);
    layoutIds.put(R.layout.fragment_upplay_dashboard_section_rewards, 71);
    layoutIds.put(R.layout.fragment_upplay_details_mission_galdenor, 72);
    layoutIds.put(R.layout.fragment_upplay_history_missions, 73);
    layoutIds.put(R.layout.fragment_upplay_history_rewards, 74);
    layoutIds.put(R.layout.fragment_upplay_mission_affiliates_map_view, 75);
    layoutIds.put(R.layout.fragment_upplay_summary, 76);
    // fragment_web (77) and galdenor_fragment_web (179) are separate resources with separate keys
    // and separate numbers, even though their names overlap.
    layoutIds.put(R.layout.fragment_web, 77);
    layoutIds.put(R.layout.item_up_play_category, 78);
    layoutIds.put(R.layout.item_up_play_mission_details_checkpoint_reward, 79);
    layoutIds.put(R.layout.item_up_play_mission_details_recommended_mission, 80);
    layoutIds.put(R.layout.item_up_play_mission_section_master_categories, 81);
    layoutIds.put(R.layout.item_up_play_mission_section_master_categories_as_fixed_header, 82);
    layoutIds.put(R.layout.item_up_play_mission_section_master_categories_single_category, 83);
    layoutIds.put(R.layout.item_up_play_mission_section_mission, 84);
    layoutIds.put(R.layout.item_up_play_mission_section_simple_categories, 85);
    layoutIds.put(R.layout.item_up_play_mission_section_simple_categories_single_category, 86);
    layoutIds.put(R.layout.item_up_play_mission_section_title, 87);
    layoutIds.put(R.layout.item_up_play_rewards_section_reward, 88);
    layoutIds.put(R.layout.item_up_play_summary_header, 89);
    layoutIds.put(R.layout.item_up_play_summary_item, 90);
    layoutIds.put(R.layout.layout_google_pay_button, 91);
    layoutIds.put(R.layout.layout_up_play_categories, 92);
    layoutIds.put(R.layout.layout_up_play_header, 93);
    layoutIds.put(R.layout.layout_up_play_mission_progress_steps, 94);
    // Names are sorted as plain strings, so prefixes group together. snackbar_progress (95) comes
    // before every galdenor_ entry, and view_smart_video_player comes last at 299.
    layoutIds.put(R.layout.snackbar_progress, 95);
    layoutIds.put(R.layout.galdenor_account_section_notifications_row, 96);
    layoutIds.put(R.layout.galdenor_activity_maintenance, 97);
    layoutIds.put(R.layout.galdenor_fragment_account, 98);
    layoutIds.put(R.layout.galdenor_fragment_account_activity, 99);
    layoutIds.put(R.layout.galdenor_fragment_account_authenticator, 100);
    layoutIds.put(R.layout.galdenor_fragment_account_billing_addres_item, 101);
    layoutIds.put(R.layout.galdenor_fragment_account_billing_addresses, 102);
    layoutIds.put(R.layout.galdenor_fragment_account_change_app_pin_code, 103);
    layoutIds.put(R.layout.galdenor_fragment_account_destine_insurances, 104);
    layoutIds.put(R.layout.galdenor_fragment_account_invoices, 105);
    layoutIds.put(R.layout.galdenor_fragment_account_medical_insurances, 106);
    layoutIds.put(R.layout.galdenor_fragment_account_notifications, 107);
    layoutIds.put(R.layout.galdenor_fragment_account_section_accessibility_settings, 108);
    layoutIds.put(R.layout.galdenor_fragment_account_section_app_appearance, 109);
    layoutIds.put(R.layout.galdenor_fragment_account_section_consumer_protection, 110);
    layoutIds.put(R.layout.galdenor_fragment_account_section_documents, 111);
    layoutIds.put(R.layout.galdenor_fragment_account_section_dsa, 112);
    layoutIds.put(R.layout.galdenor_fragment_account_section_legal, 113);
    layoutIds.put(R.layout.galdenor_fragment_account_section_partners_settings, 114);
    layoutIds.put(R.layout.galdenor_fragment_account_section_security, 115);
    layoutIds.put(R.layout.galdenor_fragment_account_section_subscriptions, 116);
    layoutIds.put(R.layout.galdenor_fragment_account_section_support, 117);
    layoutIds.put(R.layout.galdenor_fragment_account_section_support_us, 118);
    layoutIds.put(R.layout.galdenor_fragment_account_sport_vouchers, 119);
    layoutIds.put(R.layout.galdenor_fragment_account_used_vouchers, 120);
    layoutIds.put(R.layout.galdenor_fragment_account_vouchers, 121);
    layoutIds.put(R.layout.galdenor_fragment_consent_cookies_all, 122);
    layoutIds.put(R.layout.galdenor_fragment_consent_cookies_list, 123);
    layoutIds.put(R.layout.galdenor_fragment_country_selector, 124);
    layoutIds.put(R.layout.galdenor_fragment_financials, 125);
    layoutIds.put(R.layout.galdenor_fragment_financials_cashclub, 126);
    layoutIds.put(R.layout.galdenor_fragment_financials_pririno, 127);
    layoutIds.put(R.layout.galdenor_fragment_financials_payments, 128);
    layoutIds.put(R.layout.galdenor_fragment_financials_subscriptions, 129);
    layoutIds.put(R.layout.galdenor_fragment_financials_transactions, 130);
    layoutIds.put(R.layout.galdenor_fragment_financials_wallet, 131);
    layoutIds.put(R.layout.galdenor_fragment_financials_wallet_enrollment_web, 132);
    layoutIds.put(R.layout.galdenor_fragment_forgot_password, 133);
    layoutIds.put(R.layout.galdenor_fragment_home, 134);
    layoutIds.put(R.layout.galdenor_fragment_inbox_list, 135);
    layoutIds.put(R.layout.galdenor_fragment_login, 136);
    layoutIds.put(R.layout.galdenor_fragment_login_confirmation, 137);
    layoutIds.put(R.layout.galdenor_fragment_login_with_email, 138);
    layoutIds.put(R.layout.galdenor_fragment_more, 139);
    // Layout names that contain digits are still ordered by their full name within the
    // pririno_benefit_ group.
    layoutIds.put(R.layout.galdenor_fragment_pririno_benefit_24pay, 140);
    layoutIds.put(R.layout.galdenor_fragment_pririno_benefit_anima_felix, 141);
    layoutIds.put(R.layout.galdenor_fragment_pririno_benefit_cashout, 142);
    layoutIds.put(R.layout.galdenor_fragment_pririno_benefit_categories, 143);
    layoutIds.put(R.layout.galdenor_fragment_pririno_benefit_core_culture, 144);
    layoutIds.put(R.layout.galdenor_fragment_pririno_benefit_core_dejun, 145);
    layoutIds.put(R.layout.galdenor_fragment_pririno_benefit_core_dejun_autotopup_sheet, 146);
    layoutIds.put(R.layout.galdenor_fragment_pririno_benefit_core_gift, 147);
    layoutIds.put(R.layout.galdenor_fragment_pririno_benefit_core_vacation, 148);
    layoutIds.put(R.layout.galdenor_fragment_pririno_benefit_destine_insurance, 149);
    layoutIds.put(R.layout.galdenor_fragment_pririno_benefit_medical, 150);
    layoutIds.put(R.layout.galdenor_fragment_pririno_benefit_pago, 151);
    layoutIds.put(R.layout.galdenor_fragment_pririno_benefit_private_pension, 152);
    layoutIds.put(R.layout.galdenor_fragment_pririno_benefit_sport_voucher, 153);
    layoutIds.put(R.layout.galdenor_fragment_pririno_benefit_sport_world_class_subscription, 154);
    layoutIds.put(R.layout.galdenor_fragment_pririno_benefit_subscription, 155);
    layoutIds.put(R.layout.galdenor_fragment_pririno_benefit_voucher, 156);
    layoutIds.put(R.layout.galdenor_fragment_pririno_benefit_voucher_fuel, 157);
    layoutIds.put(R.layout.galdenor_fragment_pririno_benefit_webview_partner, 158);
    layoutIds.put(R.layout.galdenor_fragment_pririno_checkout, 159);
    layoutIds.put(R.layout.galdenor_fragment_pririno_checkout_order_confirmation, 160);
    layoutIds.put(R.layout.galdenor_fragment_pririno_checkout_taxes_list, 161);
    layoutIds.put(R.layout.galdenor_fragment_pririno_fixed_benefit_details, 162);
    layoutIds.put(R.layout.galdenor_fragment_pririno_fixed_benefits, 163);
    layoutIds.put(R.layout.galdenor_fragment_pririno_offer_categories, 164);
    layoutIds.put(R.layout.galdenor_fragment_pririno_offer_details, 165);
    layoutIds.put(R.layout.galdenor_fragment_pririno_summary, 166);
    layoutIds.put(R.layout.galdenor_fragment_navigation_host, 167);
    layoutIds.put(R.layout.galdenor_fragment_notification_updates, 168);
    layoutIds.put(R.layout.galdenor_fragment_onboarding_account_pin_code, 169);
    layoutIds.put(R.layout.galdenor_fragment_profile, 170);
    layoutIds.put(R.layout.galdenor_fragment_register, 171);
    layoutIds.put(R.layout.galdenor_fragment_reset_password, 172);
    // The notification setting layouts use three neighbouring keys, 185 to 187, one for each
    // layout name. Each name still maps to its own number.
    layoutIds.put(R.layout.galdenor_fragment_savings_calculator_step1, 173);
    layoutIds.put(R.layout.galdenor_fragment_savings_calculator_step2, 174);
    layoutIds.put(R.layout.galdenor_fragment_savings_calculator_step_results, 175);
    layoutIds.put(R.layout.galdenor_fragment_savings_calculator_tutorial, 176);
    layoutIds.put(R.layout.galdenor_fragment_tutorial_first_login, 177);
    layoutIds.put(R.layout.galdenor_fragment_tutorial_firstopen, 178);
    layoutIds.put(R.layout.galdenor_fragment_web, 179);
    layoutIds.put(R.layout.galdenor_item_account_activity, 180);
    layoutIds.put(R.layout.galdenor_item_account_billing_address, 181);
    layoutIds.put(R.layout.galdenor_item_account_destine_insurance, 182);
    layoutIds.put(R.layout.galdenor_item_account_invoice, 183);
    layoutIds.put(R.layout.galdenor_item_account_medical_insurance, 184);
    layoutIds.put(R.layout.galdenor_item_account_notification_setting, 185);
    layoutIds.put(R.layout.galdenor_item_account_notification_setting_channel, 186);
    layoutIds.put(R.layout.galdenor_item_account_notification_setting_collapsed, 187);
    layoutIds.put(R.layout.galdenor_item_account_partner_settings, 188);
    layoutIds.put(R.layout.galdenor_item_account_profile_pending_change_confirmation, 189);
    layoutIds.put(R.layout.galdenor_item_account_settings, 190);
    layoutIds.put(R.layout.galdenor_item_account_social_channel, 191);
    layoutIds.put(R.layout.galdenor_item_account_sport_voucher, 192);
    layoutIds.put(R.layout.galdenor_item_account_voucher, 193);
    layoutIds.put(R.layout.galdenor_item_ad_custom_badge_single, 194);
    layoutIds.put(R.layout.galdenor_item_ad_custom_layout_badge_item, 195);
    layoutIds.put(R.layout.galdenor_item_ad_custom_layout_badges, 196);
    layoutIds.put(R.layout.galdenor_item_ad_custom_layout_badges_container, 197);
    layoutIds.put(R.layout.galdenor_item_ad_custom_slider_widget_list, 198);
    layoutIds.put(R.layout.galdenor_item_ad_default_slider_widget_list, 199);
    layoutIds.put(R.layout.galdenor_item_ad_offer_slider_widget_list, 200);
    layoutIds.put(R.layout.galdenor_item_ad_special_slider_widget_list, 201);
    layoutIds.put(R.layout.galdenor_item_affiliates_map_partner, 202);
    layoutIds.put(R.layout.galdenor_item_card, 203);
    layoutIds.put(R.layout.galdenor_item_card_slider_compact_widget_list, 204);
    layoutIds.put(R.layout.galdenor_item_card_slider_widget_list, 205);
    layoutIds.put(R.layout.galdenor_item_chip_slider_widget_list, 206);
    layoutIds.put(R.layout.galdenor_item_consent_cookie_setting_channel, 207);
    layoutIds.put(R.layout.galdenor_item_consent_cookies_setting_collapsed, 208);
    layoutIds.put(R.layout.galdenor_item_country, 209);
    layoutIds.put(R.layout.galdenor_item_financials_cashclub_budget, 210);
    layoutIds.put(R.layout.galdenor_item_financials_general_filter_date_interval_item, 211);
    layoutIds.put(R.layout.galdenor_item_financials_general_filter_multiselect_item, 212);
    layoutIds.put(R.layout.galdenor_item_financials_general_filter_multiselect_item_chip_item, 213);
    layoutIds.put(R.layout.galdenor_item_financials_general_filter_selectable_item, 214);
    layoutIds.put(R.layout.galdenor_item_financials_general_filter_switch_item, 215);
    layoutIds.put(R.layout.galdenor_item_financials_general_filter_type_title_header, 216);
    layoutIds.put(R.layout.galdenor_item_financials_payment_account_expiring_fund, 217);
    layoutIds.put(R.layout.galdenor_item_financials_payment_play_expiring_budget, 218);
    layoutIds.put(R.layout.galdenor_item_financials_payments_offers, 219);
    layoutIds.put(R.layout.galdenor_item_financials_subscription, 220);
    layoutIds.put(R.layout.galdenor_item_financials_transaction, 221);
    layoutIds.put(R.layout.galdenor_item_financials_transaction_filter_date_interval_item, 222);
    layoutIds.put(R.layout.galdenor_item_financials_transaction_filter_selectable_item, 223);
    layoutIds.put(R.layout.galdenor_item_financials_transaction_filter_type_title_header, 224);
    layoutIds.put(R.layout.galdenor_item_financials_transactions_header, 225);
    layoutIds.put(R.layout.galdenor_item_grid_widget_list, 226);
    layoutIds.put(R.layout.galdenor_item_home_ad_custom_slider, 227);
    layoutIds.put(R.layout.galdenor_item_home_ad_default_slider, 228);
    layoutIds.put(R.layout.galdenor_item_home_ad_offer_slider, 229);
    layoutIds.put(R.layout.galdenor_item_home_ad_special_slider, 230);
    layoutIds.put(R.layout.galdenor_item_home_cards_slider, 231);
    layoutIds.put(R.layout.galdenor_item_home_chips_slider, 232);
    layoutIds.put(R.layout.galdenor_item_home_grid, 233);
    layoutIds.put(R.layout.galdenor_item_home_info_banner, 234);
    layoutIds.put(R.layout.galdenor_item_home_notification_banner, 235);
    layoutIds.put(R.layout.galdenor_item_home_offers_slider, 236);
    layoutIds.put(R.layout.galdenor_item_home_search_result, 237);
    layoutIds.put(R.layout.galdenor_item_home_up_play_missions_slider, 238);
    layoutIds.put(R.layout.galdenor_item_home_widget_subitem_header, 239);
    layoutIds.put(R.layout.galdenor_item_home_widget_subitem_item, 240);
    layoutIds.put(R.layout.galdenor_item_inbox_message_row, 241);
    layoutIds.put(R.layout.galdenor_item_pririno_benefit_budget, 242);
    layoutIds.put(R.layout.galdenor_item_pririno_benefit_option_selector, 243);
    layoutIds.put(R.layout.galdenor_item_pririno_category, 244);
    layoutIds.put(R.layout.galdenor_item_pririno_checkout_payment_budgets_channel, 245);
    layoutIds.put(R.layout.galdenor_item_pririno_checkout_payment_cards_channel, 246);
    layoutIds.put(R.layout.galdenor_item_pririno_checkout_payment_cashclub_channel, 247);
    layoutIds.put(R.layout.galdenor_item_pririno_checkout_payment_coins_channel, 248);
    layoutIds.put(R.layout.galdenor_item_pririno_checkout_summary, 249);
    layoutIds.put(R.layout.galdenor_item_pririno_label, 250);
    layoutIds.put(R.layout.galdenor_item_pririno_label_benefit, 251);
    layoutIds.put(R.layout.galdenor_item_pririno_navigation_banner_search_filters_header, 252);
    layoutIds.put(R.layout.galdenor_item_pririno_navigation_empty_state, 253);
    layoutIds.put(R.layout.galdenor_item_pririno_navigation_item, 254);
    layoutIds.put(R.layout.galdenor_item_pririno_navigation_item_as_list, 255);
    layoutIds.put(R.layout.galdenor_item_pririno_navigation_only_search_header, 256);
    layoutIds.put(R.layout.galdenor_item_pririno_navigation_search_item, 257);
    layoutIds.put(R.layout.galdenor_item_pririno_navigation_search_item_as_list, 258);
    layoutIds.put(R.layout.galdenor_item_pririno_random_benefit, 259);
    layoutIds.put(R.layout.galdenor_item_pririno_summary_item, 260);
    layoutIds.put(R.layout.galdenor_item_offer_slider_widget_list, 261);
    layoutIds.put(R.layout.galdenor_item_profile_field, 262);
    layoutIds.put(R.layout.galdenor_item_savings_calculator_cateogory, 263);
    layoutIds.put(R.layout.galdenor_item_savings_calculator_scenario_value, 264);
    layoutIds.put(R.layout.galdenor_item_tutorial_first_login_list, 265);
    layoutIds.put(R.layout.galdenor_item_tutorial_firstopen_list, 266);
    layoutIds.put(R.layout.galdenor_item_up_play_mission_slider_widget_list, 267);
    layoutIds.put(R.layout.galdenor_layout_empty_state, 268);
    layoutIds.put(R.layout.galdenor_layout_empty_state_no_anim, 269);
    layoutIds.put(R.layout.galdenor_layout_savings_calculator_scenario, 270);
    layoutIds.put(R.layout.galdenor_pin_code_input_with_keyboard, 271);
    layoutIds.put(R.layout.galdenor_placeholder_item_shimmer_loading_home, 272);
    layoutIds.put(R.layout.galdenor_view_pending_consent_channel, 273);
    layoutIds.put(R.layout.galdenor_view_pending_consent_item, 274);
    layoutIds.put(R.layout.galdenor_widget_ad_custom_slider, 275);
    layoutIds.put(R.layout.galdenor_widget_ad_default_slider, 276);
    layoutIds.put(R.layout.galdenor_widget_ad_offer_slider, 277);
    layoutIds.put(R.layout.galdenor_widget_ad_special_slider, 278);
    layoutIds.put(R.layout.galdenor_widget_cards_slider, 279);
    layoutIds.put(R.layout.galdenor_widget_chips_slider, 280);
    layoutIds.put(R.layout.galdenor_widget_compact_cards_slider, 281);
    layoutIds.put(R.layout.galdenor_widget_grid, 282);
    layoutIds.put(R.layout.galdenor_widget_info_banner, 283);
    layoutIds.put(R.layout.galdenor_widget_pririno_benefit_activate_recurring_payment, 284);
    layoutIds.put(R.layout.galdenor_widget_pririno_benefit_autocomplete_selector, 285);
    layoutIds.put(R.layout.galdenor_widget_pririno_benefit_disclaimer, 286);
    layoutIds.put(R.layout.galdenor_widget_pririno_benefit_fiscal_information, 287);
    layoutIds.put(R.layout.galdenor_widget_pririno_benefit_input_field, 288);
    layoutIds.put(R.layout.galdenor_widget_pririno_benefit_option_selector, 289);
    layoutIds.put(R.layout.galdenor_widget_pririno_benefit_option_selector_from_list, 290);
    layoutIds.put(R.layout.galdenor_widget_pririno_benefit_partner_contact, 291);
    layoutIds.put(R.layout.galdenor_widget_pririno_benefit_partner_info, 292);
    layoutIds.put(R.layout.galdenor_widget_pririno_benefit_spinner_selector, 293);
    layoutIds.put(R.layout.galdenor_widget_pririno_benefit_subscription_active, 294);
    layoutIds.put(R.layout.galdenor_widget_pririno_benefit_value_step_selector, 295);
    layoutIds.put(R.layout.galdenor_widget_notification_banner, 296);
    layoutIds.put(R.layout.galdenor_widget_offers_slider, 297);
    layoutIds.put(R.layout.galdenor_widget_up_play_missions_slider, 298);
    // The final entry's number, 299, must equal the entry count and the initial capacity given to
    // layoutIds. When a layout is added or removed, all three must be updated together.
    layoutIds.put(R.layout.view_smart_video_player, 299);
  }


/*
 * Maps a layout index plus the root view's tag to a binding. One index can yield different binding
 * classes: the "layout/" and "layout-land/" tags of the same layout (portrait and landscape
 * resource folders) build different classes. Callers should therefore rely only on the
 * ViewDataBinding type.
 */
  // Creates the binding for the layouts numbered 1 to 50 after checking the root view's layout tag.
  public static ViewDataBinding bindLayouts1To50(int layoutIndex, View view, Object tag) {
    // Any index outside 1 to 50 matches no case and reaches the final return null. A known index
    // with an unexpected tag throws instead, so the two failures are told apart by null versus
    // exception.
    switch (layoutIndex) {
      case 1: {
        // The literal sits on the left of equals, so a null tag compares false and reaches the
        // throw below rather than a NullPointerException. The match is exact, including the "_0"
        // suffix.
        if ("layout/animation_progress_bar_0".equals(tag)) {
          // Cases 1 to 27 and 47 pass the view straight to a one-argument constructor. The
          // per-view setup that cases 28 on do here (dirty flags, tag clearing, setRootTag,
          // invalidateAll) is not done in this method for them.
          return new LoadingBinding(view);
        }
        // Every case ends in a throw or a return, so a wrong tag never falls through into the next
        // index's check. Null and empty tags both land here.
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for animation_progress_bar is invalid. Received: "));
      }
      case 2: {
        if ("layout/base_alert_dialog_fragment_0".equals(tag)) {
          return new ConfirmDialogBinding(view);
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for base_alert_dialog_fragment is invalid. Received: "));
      }
      case 3: {
        if ("layout/base_dialog_fragment_0".equals(tag)) {
          return new AccountHeaderBinding(view);
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for base_dialog_fragment is invalid. Received: "));
      }
      case 4: {
        if ("layout/base_error_dialog_fragment_0".equals(tag)) {
          return new TitleSubtitleDialogBinding(view);
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for base_error_dialog_fragment is invalid. Received: "));
      }
      case 5: {
        if ("layout/bottom_sheet_account_activity_details_0".equals(tag)) {
          return new AccountActivityItemBinding(view);
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for bottom_sheet_account_activity_details is invalid. Received: "));
      }
      case 6: {
        if ("layout/bottom_sheet_account_billing_addresses_0".equals(tag)) {
          return new AccountBillingAddressesBinding(view);
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for bottom_sheet_account_billing_addresses is invalid. Received: "));
      }
      case 7: {
        if ("layout/bottom_sheet_account_destine_insurance_details_0".equals(tag)) {
          return new InsuranceSummaryBinding(view);
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for bottom_sheet_account_destine_insurance_details is invalid. Received: "));
      }
      case 8: {
        if ("layout/bottom_sheet_account_medical_insurance_details_0".equals(tag)) {
          return new BenefitInfoSheetBinding(view);
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for bottom_sheet_account_medical_insurance_details is invalid. Received: "));
      }
      case 9: {
        if ("layout/bottom_sheet_account_partner_settings_0".equals(tag)) {
          return new PartnerDetailBinding(view);
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for bottom_sheet_account_partner_settings is invalid. Received: "));
      }
      case 10: {
        if ("layout/bottom_sheet_account_social_follow_us_0".equals(tag)) {
          return new AccountSettingsSheetBinding(view);
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for bottom_sheet_account_social_follow_us is invalid. Received: "));
      }
      case 11: {
        if ("layout/bottom_sheet_account_sport_voucher_details_0".equals(tag)) {
          return new BenefitInfoSheetBinding2(view);
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for bottom_sheet_account_sport_voucher_details is invalid. Received: "));
      }
      case 12: {
        if ("layout/bottom_sheet_account_voucher_options_0".equals(tag)) {
          return new BenefitSheetBinding(view);
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for bottom_sheet_account_voucher_options is invalid. Received: "));
      }
      case 13: {
        if ("layout/bottom_sheet_affiliates_map_0".equals(tag)) {
          return new PartnerContactBinding(view);
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for bottom_sheet_affiliates_map is invalid. Received: "));
      }
      case 14: {
        if ("layout/bottom_sheet_app_review_prompt_0".equals(tag)) {
          return new AppReviewPromptBinding(view);
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for bottom_sheet_app_review_prompt is invalid. Received: "));
      }
      case 15: {
        // The landscape tag is tested first here, while cases 21 and 24 test portrait first.
        // Because equals is exact, at most one branch can match, so the order of these two checks
        // does not change the result. The two orientations build different classes.
        if ("layout-land/bottom_sheet_authorization_0".equals(tag)) {
          return new PinCodeResetBindingImpl(view);
        }
        if ("layout/bottom_sheet_authorization_0".equals(tag)) {
          return new PinCodeBinding(view);
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for bottom_sheet_authorization is invalid. Received: "));
      }
      case 16: {
        if ("layout/bottom_sheet_confirm_profile_change_result_0".equals(tag)) {
          return new OtpVerificationBinding(view);
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for bottom_sheet_confirm_profile_change_result is invalid. Received: "));
      }
      case 17: {
        if ("layout/bottom_sheet_confirmation_0".equals(tag)) {
          return new ResultDialogBinding(view);
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for bottom_sheet_confirmation is invalid. Received: "));
      }
      case 18: {
        if ("layout/bottom_sheet_error_0".equals(tag)) {
          return new ResultDialogBinding2(view);
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for bottom_sheet_error is invalid. Received: "));
      }
      case 19: {
        if ("layout/bottom_sheet_financials_add_card_confirmation_0".equals(tag)) {
          return new AddCardConfirmationBinding(view);
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for bottom_sheet_financials_add_card_confirmation is invalid. Received: "));
      }
      case 20: {
        if ("layout/bottom_sheet_financials_add_pririno_invitation_confirmation_0".equals(tag)) {
          return new AddConfirmationSheetBinding(view);
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for bottom_sheet_financials_add_pririno_invitation_confirmation is invalid. Received: "));
      }
      case 21: {
        if ("layout/bottom_sheet_financials_core_transaction_details_0".equals(tag)) {
          return new TransactionDetailsBinding(view);
        }
        // A tag naming a different layout but the same index still throws. Only the two spellings
        // above are accepted.
        if ("layout-land/bottom_sheet_financials_core_transaction_details_0".equals(tag)) {
          return new TransactionDetailsBinding2(view);
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for bottom_sheet_financials_core_transaction_details is invalid. Received: "));
      }
      case 22: {
        if ("layout/bottom_sheet_financials_general_filters_0".equals(tag)) {
          return new SearchFiltersBinding(view);
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for bottom_sheet_financials_general_filters is invalid. Received: "));
      }
      case 23: {
        if ("layout/bottom_sheet_financials_pririno_add_invitation_0".equals(tag)) {
          return new AcceptInvitationSheetBinding(view);
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for bottom_sheet_financials_pririno_add_invitation is invalid. Received: "));
      }
      case 24: {
        if ("layout/bottom_sheet_financials_pririno_transaction_details_0".equals(tag)) {
          return new TransactionDetailsBinding3(view);
        }
        if ("layout-land/bottom_sheet_financials_pririno_transaction_details_0".equals(tag)) {
          return new TransactionDetailsBinding4(view);
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for bottom_sheet_financials_pririno_transaction_details is invalid. Received: "));
      }
      case 25: {
        if ("layout/bottom_sheet_financials_payments_account_card_details_0".equals(tag)) {
          return new CardDetailsBinding4(view);
        }
        if ("layout-land/bottom_sheet_financials_payments_account_card_details_0".equals(tag)) {
          return new CardDetailsBinding(view);
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for bottom_sheet_financials_payments_account_card_details is invalid. Received: "));
      }
      case 26: {
        if ("layout/bottom_sheet_financials_payments_account_card_pin_0".equals(tag)) {
          return new CardDetailsBinding2(view);
        }
        if ("layout-land/bottom_sheet_financials_payments_account_card_pin_0".equals(tag)) {
          return new CardDetailsBindingImpl(view);
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for bottom_sheet_financials_payments_account_card_pin is invalid. Received: "));
      }
      case 27: {
        if ("layout/bottom_sheet_financials_payments_account_card_request_new_card_0".equals(tag)) {
          return new RequestNewCardBinding(view);
        }
        if ("layout-land/bottom_sheet_financials_payments_account_card_request_new_card_0".equals(tag)) {
          return new RequestNewCardBinding2(view);
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for bottom_sheet_financials_payments_account_card_request_new_card is invalid. Received: "));
      }
      case 28: {
        if ("layout/bottom_sheet_financials_payments_account_card_settings_0".equals(tag)) {
          Object staticLayoutInfo = CardSettingsBinding.sViewIds;
          // The count passed in, 34, is one more than the highest index read below, 33. Adding a
          // view to this layout means raising both the count and the indices together.
          Object[] boundViews = ViewDataBinding.p(view, 34, null, CardSettingsBinding.sViewIds);
          // Each element is cast to the view type expected at that position. If the layout moves
          // or changes a view, the cast at its index fails with ClassCastException before any
          // binding is built.
          KeysButton button31 = (KeysButton) boundViews[31];
          ThrottleImageButton imageButton33 = (ThrottleImageButton) boundViews[33];
          LinearLayout linearLayout2 = (LinearLayout) boundViews[2];
          ConstraintLayout constraintLayout16 = (ConstraintLayout) boundViews[16];
          ConstraintLayout constraintLayout13 = (ConstraintLayout) boundViews[13];
          ConstraintLayout constraintLayout22 = (ConstraintLayout) boundViews[22];
          ConstraintLayout constraintLayout25 = (ConstraintLayout) boundViews[25];
          ConstraintLayout constraintLayout7 = (ConstraintLayout) boundViews[7];
          ConstraintLayout constraintLayout10 = (ConstraintLayout) boundViews[10];
          ConstraintLayout constraintLayout19 = (ConstraintLayout) boundViews[19];
          ConstraintLayout constraintLayout3 = (ConstraintLayout) boundViews[3];
          FrameLayout frameLayout28 = (FrameLayout) boundViews[28];
          CardView card32 = (CardView) boundViews[32];
          FrameLayout frameLayout6 = (FrameLayout) boundViews[6];
          AppCompatImageView image17 = (AppCompatImageView) boundViews[17];
          AppCompatImageView image14 = (AppCompatImageView) boundViews[14];
          AppCompatImageView image23 = (AppCompatImageView) boundViews[23];
          AppCompatImageView image26 = (AppCompatImageView) boundViews[26];
          AppCompatImageView image29 = (AppCompatImageView) boundViews[29];
          AppCompatImageView image8 = (AppCompatImageView) boundViews[8];
          AppCompatImageView image11 = (AppCompatImageView) boundViews[11];
          AppCompatImageView image20 = (AppCompatImageView) boundViews[20];
          AppCompatImageView image4 = (AppCompatImageView) boundViews[4];
          KeysTextView text18 = (KeysTextView) boundViews[18];
          KeysTextView text15 = (KeysTextView) boundViews[15];
          KeysTextView text24 = (KeysTextView) boundViews[24];
          KeysTextView text27 = (KeysTextView) boundViews[27];
          KeysTextView text30 = (KeysTextView) boundViews[30];
          KeysTextView text9 = (KeysTextView) boundViews[9];
          KeysTextView text12 = (KeysTextView) boundViews[12];
          KeysTextView text21 = (KeysTextView) boundViews[21];
          KeysTextView text5 = (KeysTextView) boundViews[5];
          KeysTextView text1 = (KeysTextView) boundViews[1];
          CardSettingsBinding binding = new CardSettingsBinding(null, view, button31, imageButton33, constraintLayout16,
              constraintLayout13, constraintLayout22, constraintLayout25, constraintLayout7, constraintLayout10,
              constraintLayout19, constraintLayout3, frameLayout28, frameLayout6);
          // -1L has all 64 bits set (0xFFFFFFFFFFFFFFFF), so every dirty flag starts raised and
          // nothing counts as already bound.
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          // The root's plain tag is cleared on the line above, before setRootTag runs. Clearing it
          // afterwards could overwrite whatever setRootTag stores on the view.
          binding.setRootTag(view);
          // invalidateAll comes last, once the flags are set and the tags are cleared, so the
          // first pass sees the finished state.
          binding.invalidateAll();
          return binding;
        }
        if ("layout-land/bottom_sheet_financials_payments_account_card_settings_0".equals(tag)) {
          return new CardSettingsBinding2(view);
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for bottom_sheet_financials_payments_account_card_settings is invalid. Received: "));
      }
      case 29: {
        if ("layout/bottom_sheet_financials_payments_account_card_settings_flow_0".equals(tag)) {
          Object staticLayoutInfo = CardSettingsBinding3.sViewsWithIds;
          // Count 28 against a highest read index of 27, the same one-past-the-top rule as the
          // non-flow card settings layout. The index numbers differ between the two layouts, so
          // they cannot share code.
          Object[] boundViews = ViewDataBinding.p(view, 28, null, CardSettingsBinding3.sViewsWithIds);
          KeysButton button25 = (KeysButton) boundViews[25];
          ThrottleImageButton imageButton27 = (ThrottleImageButton) boundViews[27];
          ConstraintLayout constraintLayout2 = (ConstraintLayout) boundViews[2];
          ConstraintLayout constraintLayout16 = (ConstraintLayout) boundViews[16];
          ConstraintLayout constraintLayout13 = (ConstraintLayout) boundViews[13];
          ConstraintLayout constraintLayout22 = (ConstraintLayout) boundViews[22];
          ConstraintLayout constraintLayout7 = (ConstraintLayout) boundViews[7];
          ConstraintLayout constraintLayout10 = (ConstraintLayout) boundViews[10];
          ConstraintLayout constraintLayout19 = (ConstraintLayout) boundViews[19];
          ConstraintLayout constraintLayout4 = (ConstraintLayout) boundViews[4];
          CardView card26 = (CardView) boundViews[26];
          AppCompatImageView image17 = (AppCompatImageView) boundViews[17];
          AppCompatImageView image14 = (AppCompatImageView) boundViews[14];
          AppCompatImageView image23 = (AppCompatImageView) boundViews[23];
          AppCompatImageView image8 = (AppCompatImageView) boundViews[8];
          AppCompatImageView image11 = (AppCompatImageView) boundViews[11];
          AppCompatImageView image20 = (AppCompatImageView) boundViews[20];
          AppCompatImageView image5 = (AppCompatImageView) boundViews[5];
          Flow flow3 = (Flow) boundViews[3];
          KeysTextView text18 = (KeysTextView) boundViews[18];
          KeysTextView text15 = (KeysTextView) boundViews[15];
          KeysTextView text24 = (KeysTextView) boundViews[24];
          KeysTextView text9 = (KeysTextView) boundViews[9];
          KeysTextView text12 = (KeysTextView) boundViews[12];
          KeysTextView text21 = (KeysTextView) boundViews[21];
          KeysTextView text6 = (KeysTextView) boundViews[6];
          KeysTextView text1 = (KeysTextView) boundViews[1];
          CardSettingsBinding3 binding = new CardSettingsBinding3(0, view, null);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for bottom_sheet_financials_payments_account_card_settings_flow is invalid. Received: "));
      }
      case 30: {
        if ("layout/bottom_sheet_financials_payments_account_expiring_funds_0".equals(tag)) {
          Object staticLayoutInfo = ExpiringFundsBinding.sIncludes;
          // This layout passes sIncludes where the plain layouts pass null. Index 1 then comes
          // back as an included binding and is cast to SheetHeaderIncludeBinding, not to a View.
          Object[] boundViews = ViewDataBinding.p(view, 7, ExpiringFundsBinding.sIncludes, ExpiringFundsBinding.sViewsWithIds);
          KeysButton button4 = (KeysButton) boundViews[4];
          ThrottleImageButton imageButton6 = (ThrottleImageButton) boundViews[6];
          // An included layout appears in the array as its binding object. Casting it to a View
          // type here would fail.
          LottieEmptyStateBinding header1 = (LottieEmptyStateBinding) boundViews[1];
          CardView card5 = (CardView) boundViews[5];
          RecyclerView list3 = (RecyclerView) boundViews[3];
          KeysTextView text2 = (KeysTextView) boundViews[2];
          ExpiringFundsBinding binding = new ExpiringFundsBinding(null, view, button4, imageButton6, header1, list3);
          binding.mDirtyFlags = -1L;
          // links the included header binding to its parent
          ViewDataBinding headerBinding = header1;
          // The guard lets a null header field skip the assignment instead of throwing. The root
          // tag clear and setRootTag still run either way.
          if (headerBinding != null) {
            headerBinding.i = binding;
          }
          ((ConstraintLayout) boundViews[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for bottom_sheet_financials_payments_account_expiring_funds is invalid. Received: "));
      }
      case 31: {
        if ("layout/bottom_sheet_financials_payments_add_core_card_0".equals(tag)) {
          Object staticLayoutInfo = AddCoreCardSheetBinding.VIEWS_WITH_IDS;
          Object[] boundViews = ViewDataBinding.p(view, 14, null, AddCoreCardSheetBinding.VIEWS_WITH_IDS);
          KeysButton button11 = (KeysButton) boundViews[11];
          ThrottleImageButton imageButton13 = (ThrottleImageButton) boundViews[13];
          CardView card12 = (CardView) boundViews[12];
          KeysEditTextView editText8 = (KeysEditTextView) boundViews[8];
          KeysEditTextView editText10 = (KeysEditTextView) boundViews[10];
          AppCompatImageView image3 = (AppCompatImageView) boundViews[3];
          AppCompatImageView image7 = (AppCompatImageView) boundViews[7];
          View plainView1 = (View) boundViews[1];
          KeysTextView text2 = (KeysTextView) boundViews[2];
          KeysTextView text5 = (KeysTextView) boundViews[5];
          KeysTextView text4 = (KeysTextView) boundViews[4];
          KeysTextView text6 = (KeysTextView) boundViews[6];
          KeysTextView text9 = (KeysTextView) boundViews[9];
          AddCoreCardSheetBinding binding = new AddCoreCardSheetBinding(null, view, button11, imageButton13, editText8,
              editText10, image7, plainView1, text6);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for bottom_sheet_financials_payments_add_core_card is invalid. Received: "));
      }
      case 32: {
        if ("layout/bottom_sheet_financials_subscription_details_0".equals(tag)) {
          Object staticLayoutInfo = SubscriptionDetailsBinding.sViewsWithIds;
          Object[] boundViews = ViewDataBinding.p(view, 21, null, SubscriptionDetailsBinding.sViewsWithIds);
          ThrottleImageButton imageButton20 = (ThrottleImageButton) boundViews[20];
          KeysButton button18 = (KeysButton) boundViews[18];
          KeysButton button17 = (KeysButton) boundViews[17];
          ConstraintLayout constraintLayout3 = (ConstraintLayout) boundViews[3];
          CardView card19 = (CardView) boundViews[19];
          CardView card4 = (CardView) boundViews[4];
          AppCompatImageView image5 = (AppCompatImageView) boundViews[5];
          LinearLayout linearLayout8 = (LinearLayout) boundViews[8];
          View plainView1 = (View) boundViews[1];
          Flow flow13 = (Flow) boundViews[13];
          Flow flow9 = (Flow) boundViews[9];
          KeysTextView text7 = (KeysTextView) boundViews[7];
          KeysTextView text10 = (KeysTextView) boundViews[10];
          KeysTextView text11 = (KeysTextView) boundViews[11];
          KeysTextView text2 = (KeysTextView) boundViews[2];
          KeysTextView text6 = (KeysTextView) boundViews[6];
          KeysTextView text16 = (KeysTextView) boundViews[16];
          KeysTextView text14 = (KeysTextView) boundViews[14];
          KeysTextView text15 = (KeysTextView) boundViews[15];
          KeysTextView text12 = (KeysTextView) boundViews[12];
          SubscriptionDetailsBinding binding = new SubscriptionDetailsBinding(null, view, imageButton20, button18,
              button17, image5, plainView1, text7, text11, text6, text16, text15);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for bottom_sheet_financials_subscription_details is invalid. Received: "));
      }
      case 33: {
        if ("layout/bottom_sheet_financials_transaction_generate_account_statement_0".equals(tag)) {
          Object staticLayoutInfo = AccountStatementBinding.INCLUDES;
          // Two includes are present here: the statement form at index 2 and the progress bar at
          // index 3. Count 16 against a highest index of 15.
          Object[] boundViews = ViewDataBinding.p(view, 16, AccountStatementBinding.INCLUDES, AccountStatementBinding.VIEWS_WITH_IDS);
          ThrottleImageButton imageButton15 = (ThrottleImageButton) boundViews[15];
          KeysButton button13 = (KeysButton) boundViews[13];
          Flow flow7 = (Flow) boundViews[7];
          ConstraintLayout constraintLayout6 = (ConstraintLayout) boundViews[6];
          SpinnerSelectorBinding statementForm2 = (SpinnerSelectorBinding) boundViews[2];
          CardView card14 = (CardView) boundViews[14];
          KeysEditTextView editText10 = (KeysEditTextView) boundViews[10];
          KeysEditTextView editText8 = (KeysEditTextView) boundViews[8];
          // The progress bar include is a LoadingBinding, the same class case 1 returns for
          // animation_progress_bar. It is linked to this binding below alongside the statement
          // form.
          LoadingBinding progressBar3 = (LoadingBinding) boundViews[3];
          GaldeNorPririnoBenefitOptionSelectorLayout optionSelector12 = (GaldeNorPririnoBenefitOptionSelectorLayout) boundViews[12];
          KeysTextView text11 = (KeysTextView) boundViews[11];
          KeysTextView text5 = (KeysTextView) boundViews[5];
          AppCompatTextView label9 = (AppCompatTextView) boundViews[9];
          KeysTextView text4 = (KeysTextView) boundViews[4];
          AccountStatementBinding binding = new AccountStatementBinding(null, view, imageButton15, button13,
              statementForm2, editText10, editText8, progressBar3, optionSelector12);
          binding.mDirtyFlags = -1L;
          // links the included bindings to their parent
          ViewDataBinding statementFormBinding = statementForm2;
          if (statementFormBinding != null) {
            statementFormBinding.i = binding;
          }
          ViewDataBinding progressBarBinding = progressBar3;
          if (progressBarBinding != null) {
            progressBarBinding.i = binding;
          }
          ((ConstraintLayout) boundViews[0]).setTag(null);
          ((ConstraintLayout) boundViews[1]).setTag(null);
          // Both index 0 and index 1 are ConstraintLayouts whose tags are cleared above. A change
          // to either view's type breaks its cast.
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        // Landscape inserts a NestedScrollView at index 5, so every view from there up sits one
        // index higher than in portrait. For example, the close button moves from 15 to 16, and
        // the count goes from 16 to 17. Indices 2 and 3, the two includes, stay the same.
        if ("layout-land/bottom_sheet_financials_transaction_generate_account_statement_0".equals(tag)) {
          Object staticLayoutInfo = AccountStatementBinding2.INCLUDES;
          Object[] boundViews = ViewDataBinding.p(view, 17, AccountStatementBinding2.INCLUDES, AccountStatementBinding2.sViewsWithIds);
          ThrottleImageButton imageButton16 = (ThrottleImageButton) boundViews[16];
          KeysButton button14 = (KeysButton) boundViews[14];
          Flow flow8 = (Flow) boundViews[8];
          ConstraintLayout constraintLayout7 = (ConstraintLayout) boundViews[7];
          SpinnerSelectorBinding statementForm2 = (SpinnerSelectorBinding) boundViews[2];
          CardView card15 = (CardView) boundViews[15];
          KeysEditTextView editText11 = (KeysEditTextView) boundViews[11];
          KeysEditTextView editText9 = (KeysEditTextView) boundViews[9];
          LoadingBinding progressBar3 = (LoadingBinding) boundViews[3];
          NestedScrollView scroll5 = (NestedScrollView) boundViews[5];
          GaldeNorPririnoBenefitOptionSelectorLayout optionSelector13 = (GaldeNorPririnoBenefitOptionSelectorLayout) boundViews[13];
          KeysTextView text12 = (KeysTextView) boundViews[12];
          KeysTextView text6 = (KeysTextView) boundViews[6];
          AppCompatTextView label10 = (AppCompatTextView) boundViews[10];
          KeysTextView text4 = (KeysTextView) boundViews[4];
          AccountStatementBinding2 binding = new AccountStatementBinding2(null, view, imageButton16, button14,
              statementForm2, editText11, editText9, progressBar3, optionSelector13);
          binding.mDirtyFlags = -1L;
          // Same include linking as the portrait branch, applied to this class's own statementForm
          // and progressBar fields.
          ViewDataBinding statementFormBinding = statementForm2;
          if (statementFormBinding != null) {
            statementFormBinding.i = binding;
          }
          ViewDataBinding progressBarBinding = progressBar3;
          if (progressBarBinding != null) {
            progressBarBinding.i = binding;
          }
          ((ConstraintLayout) boundViews[0]).setTag(null);
          ((ConstraintLayout) boundViews[1]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for bottom_sheet_financials_transaction_generate_account_statement is invalid. Received: "));
      }
      case 34: {
        if ("layout/bottom_sheet_financials_transactions_filters_0".equals(tag)) {
          Object staticLayoutInfo = TransactionsFiltersBinding.sViewsWithIds;
          Object[] boundViews = ViewDataBinding.p(view, 6, null, TransactionsFiltersBinding.sViewsWithIds);
          KeysButton button3 = (KeysButton) boundViews[3];
          ThrottleImageButton imageButton5 = (ThrottleImageButton) boundViews[5];
          CardView card4 = (CardView) boundViews[4];
          RecyclerView list2 = (RecyclerView) boundViews[2];
          KeysTextView text1 = (KeysTextView) boundViews[1];
          TransactionsFiltersBinding binding = new TransactionsFiltersBinding(0, view, null);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for bottom_sheet_financials_transactions_filters is invalid. Received: "));
      }
      case 35: {
        if ("layout/bottom_sheet_home_info_text_0".equals(tag)) {
          Object staticLayoutInfo = InfoSheetBinding.sViewsWithIds;
          Object[] boundViews = ViewDataBinding.p(view, 5, null, InfoSheetBinding.sViewsWithIds);
          ThrottleImageButton imageButton3 = (ThrottleImageButton) boundViews[3];
          CardView card2 = (CardView) boundViews[2];
          KeysTextView text4 = (KeysTextView) boundViews[4];
          KeysTextView text1 = (KeysTextView) boundViews[1];
          InfoSheetBinding binding = new InfoSheetBinding(null, view, imageButton3, text4, text1);
          // The root here is a LinearLayout, not a ConstraintLayout. The cast follows the layout's
          // actual root type.
          binding.mDirtyFlags = -1L;
          ((LinearLayout) boundViews[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for bottom_sheet_home_info_text is invalid. Received: "));
      }
      case 36: {
        if ("layout/bottom_sheet_home_search_0".equals(tag)) {
          Object staticLayoutInfo = GaldeNorSearchBinding.sIncludes;
          Object[] boundViews = ViewDataBinding.p(view, 10, GaldeNorSearchBinding.sIncludes, GaldeNorSearchBinding.sViewsWithIds);
          ThrottleImageButton imageButton9 = (ThrottleImageButton) boundViews[9];
          LottieEmptyStateBinding header2 = (LottieEmptyStateBinding) boundViews[2];
          CardView card8 = (CardView) boundViews[8];
          CardView card4 = (CardView) boundViews[4];
          KeysEditTextView editText6 = (KeysEditTextView) boundViews[6];
          LinearLayout linearLayout5 = (LinearLayout) boundViews[5];
          View plainView1 = (View) boundViews[1];
          RecyclerView list7 = (RecyclerView) boundViews[7];
          KeysTextView text3 = (KeysTextView) boundViews[3];
          GaldeNorSearchBinding binding = new GaldeNorSearchBinding(null, view, imageButton9, header2, editText6, plainView1, list7);
          binding.mDirtyFlags = -1L;
          ViewDataBinding headerBinding = header2;
          if (headerBinding != null) {
            headerBinding.i = binding;
          }
          ((ConstraintLayout) boundViews[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for bottom_sheet_home_search is invalid. Received: "));
      }
      case 37: {
        if ("layout/bottom_sheet_inbox_message_3ds_action_error_0".equals(tag)) {
          Object staticLayoutInfo = ThreeDsErrorBinding.sViewsWithIds;
          // Count 9, highest index 8. Cases 38 and 39 use the same view positions but count 10,
          // because they add a button at index 9.
          Object[] boundViews = ViewDataBinding.p(view, 9, null, ThreeDsErrorBinding.sViewsWithIds);
          ThrottleImageButton imageButton4 = (ThrottleImageButton) boundViews[4];
          CardView card3 = (CardView) boundViews[3];
          ConstraintLayout constraintLayout2 = (ConstraintLayout) boundViews[2];
          LottieAnimationView animation1 = (LottieAnimationView) boundViews[1];
          NestedScrollView scroll6 = (NestedScrollView) boundViews[6];
          KeysTextView text8 = (KeysTextView) boundViews[8];
          KeysTextView text7 = (KeysTextView) boundViews[7];
          KeysTextView text5 = (KeysTextView) boundViews[5];
          ThreeDsErrorBinding binding = new ThreeDsErrorBinding(null, view, imageButton4, animation1, text8);
          binding.mDirtyFlags = -1L;
          // Besides the root, the tag on the binding's animationView is also cleared, and this
          // must happen before setRootTag and invalidateAll.
          binding.animationView.setTag(null);
          ((ConstraintLayout) boundViews[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for bottom_sheet_inbox_message_3ds_action_error is invalid. Received: "));
      }
      case 38: {
        if ("layout/bottom_sheet_inbox_message_3ds_confirmed_success_0".equals(tag)) {
          Object staticLayoutInfo = ResultSuccessBinding.sViewsWithIds;
          Object[] boundViews = ViewDataBinding.p(view, 10, null, ResultSuccessBinding.sViewsWithIds);
          KeysButton button9 = (KeysButton) boundViews[9];
          ThrottleImageButton imageButton4 = (ThrottleImageButton) boundViews[4];
          CardView card3 = (CardView) boundViews[3];
          ConstraintLayout constraintLayout2 = (ConstraintLayout) boundViews[2];
          LottieAnimationView animation1 = (LottieAnimationView) boundViews[1];
          NestedScrollView scroll6 = (NestedScrollView) boundViews[6];
          KeysTextView text8 = (KeysTextView) boundViews[8];
          KeysTextView text7 = (KeysTextView) boundViews[7];
          KeysTextView text5 = (KeysTextView) boundViews[5];
          ResultSuccessBinding binding = new ResultSuccessBinding(null, view, button9, imageButton4, animation1);
          binding.mDirtyFlags = -1L;
          binding.animationView.setTag(null);
          ((ConstraintLayout) boundViews[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for bottom_sheet_inbox_message_3ds_confirmed_success is invalid. Received: "));
      }
      case 39: {
        if ("layout/bottom_sheet_inbox_message_3ds_decline_success_0".equals(tag)) {
          Object staticLayoutInfo = SuccessBinding.sViewsWithIds;
          Object[] boundViews = ViewDataBinding.p(view, 10, null, SuccessBinding.sViewsWithIds);
          KeysButton button9 = (KeysButton) boundViews[9];
          ThrottleImageButton imageButton4 = (ThrottleImageButton) boundViews[4];
          CardView card3 = (CardView) boundViews[3];
          ConstraintLayout constraintLayout2 = (ConstraintLayout) boundViews[2];
          LottieAnimationView animation1 = (LottieAnimationView) boundViews[1];
          NestedScrollView scroll6 = (NestedScrollView) boundViews[6];
          KeysTextView text8 = (KeysTextView) boundViews[8];
          KeysTextView text7 = (KeysTextView) boundViews[7];
          KeysTextView text5 = (KeysTextView) boundViews[5];
          SuccessBinding binding = new SuccessBinding(null, view, button9, imageButton4, animation1);
          binding.mDirtyFlags = -1L;
          binding.animationView.setTag(null);
          ((ConstraintLayout) boundViews[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for bottom_sheet_inbox_message_3ds_decline_success is invalid. Received: "));
      }
      case 40: {
        if ("layout/bottom_sheet_inbox_message_3ds_details_0".equals(tag)) {
          Object staticLayoutInfo = OrderConfirmedBinding.sViewsWithIds;
          Object[] boundViews = ViewDataBinding.p(view, 11, null, OrderConfirmedBinding.sViewsWithIds);
          KeysButton button1 = (KeysButton) boundViews[1];
          ThrottleImageButton imageButton10 = (ThrottleImageButton) boundViews[10];
          KeysButton button7 = (KeysButton) boundViews[7];
          KeysButton button8 = (KeysButton) boundViews[8];
          CardView card9 = (CardView) boundViews[9];
          FrameLayout frameLayout2 = (FrameLayout) boundViews[2];
          AppCompatImageView image4 = (AppCompatImageView) boundViews[4];
          KeysTextView text6 = (KeysTextView) boundViews[6];
          KeysTextView text5 = (KeysTextView) boundViews[5];
          KeysTextView text3 = (KeysTextView) boundViews[3];
          OrderConfirmedBinding binding = new OrderConfirmedBinding(null, view, button1, imageButton10, button7, button8,
              frameLayout2, text6, text5);
          binding.mDirtyFlags = -1L;
          // Two more views besides the root have their tags cleared: actionButton and
          // contentContainer.
          button1.setTag(null);
          frameLayout2.setTag(null);
          ((ConstraintLayout) boundViews[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for bottom_sheet_inbox_message_3ds_details is invalid. Received: "));
      }
      case 41: {
        if ("layout/bottom_sheet_inbox_message_details_0".equals(tag)) {
          Object staticLayoutInfo = AppMessageBinding.sViewIds;
          Object[] boundViews = ViewDataBinding.p(view, 16, null, AppMessageBinding.sViewIds);
          KeysButton button14 = (KeysButton) boundViews[14];
          KeysButton button15 = (KeysButton) boundViews[15];
          KeysButton button3 = (KeysButton) boundViews[3];
          ThrottleImageButton imageButton7 = (ThrottleImageButton) boundViews[7];
          AppCompatCheckBox checkBox13 = (AppCompatCheckBox) boundViews[13];
          AppCompatCheckBox checkBox12 = (AppCompatCheckBox) boundViews[12];
          ConstraintLayout constraintLayout11 = (ConstraintLayout) boundViews[11];
          CardView card6 = (CardView) boundViews[6];
          ConstraintLayout constraintLayout5 = (ConstraintLayout) boundViews[5];
          View plainView4 = (View) boundViews[4];
          NestedScrollView scroll9 = (NestedScrollView) boundViews[9];
          KeysTextView text2 = (KeysTextView) boundViews[2];
          KeysTextView text1 = (KeysTextView) boundViews[1];
          KeysTextView text8 = (KeysTextView) boundViews[8];
          WebView webView10 = (WebView) boundViews[10];
          AppMessageBinding binding = new AppMessageBinding(null, view, button14, button15, button3,
              imageButton7, checkBox13, checkBox12, constraintLayout11, plainView4, text2, text1, webView10);
          binding.mDirtyFlags = -1L;
          // Here the tags of actionButton, subtitleText and titleText are cleared along with the
          // root's. All four clears must finish before setRootTag below.
          button3.setTag(null);
          ((ConstraintLayout) boundViews[0]).setTag(null);
          binding.subtitleText.setTag(null);
          binding.titleText.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for bottom_sheet_inbox_message_details is invalid. Received: "));
      }
      case 42: {
        if ("layout/bottom_sheet_incentives_ask_biometrics_0".equals(tag)) {
          Object staticLayoutInfo = ActionEmptyStateBindingImpl.sViewsWithIds;
          Object[] boundViews = ViewDataBinding.p(view, 8, null, ActionEmptyStateBindingImpl.sViewsWithIds);
          KeysButton button4 = (KeysButton) boundViews[4];
          KeysButton button5 = (KeysButton) boundViews[5];
          ThrottleImageButton imageButton7 = (ThrottleImageButton) boundViews[7];
          CardView card6 = (CardView) boundViews[6];
          LottieAnimationView animation1 = (LottieAnimationView) boundViews[1];
          KeysTextView text3 = (KeysTextView) boundViews[3];
          KeysTextView text2 = (KeysTextView) boundViews[2];
          ActionEmptyStateBindingImpl binding = new ActionEmptyStateBindingImpl(null, view, animation1);
          binding.dirtyFlags = -1L;
          animation1.setTag(null);
          ((ConstraintLayout) boundViews[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for bottom_sheet_incentives_ask_biometrics is invalid. Received: "));
      }
      case 43: {
        if ("layout/bottom_sheet_input_0".equals(tag)) {
          Object staticLayoutInfo = PhoneInputBinding.sViewsWithIds;
          Object[] boundViews = ViewDataBinding.p(view, 13, null, PhoneInputBinding.sViewsWithIds);
          ThrottleImageButton imageButton12 = (ThrottleImageButton) boundViews[12];
          KeysButton button10 = (KeysButton) boundViews[10];
          Barrier barrier9 = (Barrier) boundViews[9];
          Barrier barrier7 = (Barrier) boundViews[7];
          CardView card11 = (CardView) boundViews[11];
          KeysEditTextView editText3 = (KeysEditTextView) boundViews[3];
          KeysEditTextView editText6 = (KeysEditTextView) boundViews[6];
          LinearLayout linearLayout4 = (LinearLayout) boundViews[4];
          LinearLayout linearLayout2 = (LinearLayout) boundViews[2];
          CountryCodePicker countryPicker5 = (CountryCodePicker) boundViews[5];
          KeysTextView text8 = (KeysTextView) boundViews[8];
          KeysTextView text1 = (KeysTextView) boundViews[1];
          PhoneInputBinding binding = new PhoneInputBinding(null, view, imageButton12, button10, editText3, editText6,
              linearLayout4, linearLayout2, countryPicker5, text8, text1);
          // The root of bottom_sheet_input is a FrameLayout, so index 0 is cast to FrameLayout.
          binding.mDirtyFlags = -1L;
          ((FrameLayout) boundViews[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for bottom_sheet_input is invalid. Received: "));
      }
      case 44: {
        if ("layout/bottom_sheet_language_selector_0".equals(tag)) {
          Object staticLayoutInfo = LanguageSelectorBinding.VIEWS_WITH_IDS;
          Object[] boundViews = ViewDataBinding.p(view, 8, null, LanguageSelectorBinding.VIEWS_WITH_IDS);
          ThrottleImageButton imageButton7 = (ThrottleImageButton) boundViews[7];
          KeysTextView text4 = (KeysTextView) boundViews[4];
          KeysTextView text2 = (KeysTextView) boundViews[2];
          CardView card6 = (CardView) boundViews[6];
          AppCompatRadioButton radioButton5 = (AppCompatRadioButton) boundViews[5];
          AppCompatRadioButton radioButton3 = (AppCompatRadioButton) boundViews[3];
          KeysTextView text1 = (KeysTextView) boundViews[1];
          LanguageSelectorBinding binding = new LanguageSelectorBinding(null, view, imageButton7, text4, text2,
              radioButton5, radioButton3);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for bottom_sheet_language_selector is invalid. Received: "));
      }
      case 45: {
        if ("layout-land/bottom_sheet_pririno_checkout_card_request_0".equals(tag)) {
          Object staticLayoutInfo = RequestNewCardBinding4.sViewsWithIds;
          // Landscape and portrait for this index share positions and count (9), but the roots
          // differ: NestedScrollView here, ConstraintLayout in the portrait branch. The root cast
          // must match the branch's tag.
          Object[] boundViews = ViewDataBinding.p(view, 9, null, RequestNewCardBinding4.sViewsWithIds);
          ThrottleImageButton imageButton8 = (ThrottleImageButton) boundViews[8];
          KeysButton button6 = (KeysButton) boundViews[6];
          CardView card7 = (CardView) boundViews[7];
          AppCompatImageView image2 = (AppCompatImageView) boundViews[2];
          GaldeNorPririnoBenefitOptionSelectorLayout optionSelector5 = (GaldeNorPririnoBenefitOptionSelectorLayout) boundViews[5];
          KeysTextView text1 = (KeysTextView) boundViews[1];
          KeysTextView text4 = (KeysTextView) boundViews[4];
          KeysTextView text3 = (KeysTextView) boundViews[3];
          RequestNewCardBinding4 binding = new RequestNewCardBinding4(null, view, imageButton8, button6, optionSelector5,
              text4, text3);
          binding.mDirtyFlags = -1L;
          ((NestedScrollView) boundViews[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        if ("layout/bottom_sheet_pririno_checkout_card_request_0".equals(tag)) {
          Object staticLayoutInfo = RequestNewCardBinding3.sViewsWithIds;
          Object[] boundViews = ViewDataBinding.p(view, 9, null, RequestNewCardBinding3.sViewsWithIds);
          ThrottleImageButton imageButton8 = (ThrottleImageButton) boundViews[8];
          KeysButton button6 = (KeysButton) boundViews[6];
          CardView card7 = (CardView) boundViews[7];
          AppCompatImageView image2 = (AppCompatImageView) boundViews[2];
          GaldeNorPririnoBenefitOptionSelectorLayout optionSelector5 = (GaldeNorPririnoBenefitOptionSelectorLayout) boundViews[5];
          KeysTextView text1 = (KeysTextView) boundViews[1];
          KeysTextView text4 = (KeysTextView) boundViews[4];
          KeysTextView text3 = (KeysTextView) boundViews[3];
          RequestNewCardBinding3 binding = new RequestNewCardBinding3(null, view, imageButton8, button6, optionSelector5,
              text4, text3);
          // Same view positions as the landscape branch above, but the root at index 0 is a
          // ConstraintLayout.
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for bottom_sheet_pririno_checkout_card_request is invalid. Received: "));
      }
      case 46: {
        if ("layout/bottom_sheet_new_terms_and_conditions_0".equals(tag)) {
          Object staticLayoutInfo = TermsAndConditionsBinding.sViewsWithIds;
          Object[] boundViews = ViewDataBinding.p(view, 8, null, TermsAndConditionsBinding.sViewsWithIds);
          KeysButton button7 = (KeysButton) boundViews[7];
          ConstraintLayout constraintLayout5 = (ConstraintLayout) boundViews[5];
          ConstraintLayout constraintLayout2 = (ConstraintLayout) boundViews[2];
          View plainView1 = (View) boundViews[1];
          KeysTextView text6 = (KeysTextView) boundViews[6];
          KeysTextView text3 = (KeysTextView) boundViews[3];
          WebView webView4 = (WebView) boundViews[4];
          TermsAndConditionsBinding binding = new TermsAndConditionsBinding(null, view, button7, plainView1, text6, text3,
              webView4);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for bottom_sheet_new_terms_and_conditions is invalid. Received: "));
      }
      case 47: {
        if ("layout/bottom_sheet_notification_channels_0".equals(tag)) {
          // Like cases 1 to 27, this index builds its binding from the view alone, with no array
          // lookup here.
          return new NotificationBinding(view);
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for bottom_sheet_notification_channels is invalid. Received: "));
      }
      case 48: {
        if ("layout/bottom_sheet_notification_updates_host_0".equals(tag)) {
          Object staticLayoutInfo = NotificationUpdatesBinding2.sViewIds;
          Object[] boundViews = ViewDataBinding.p(view, 5, null, NotificationUpdatesBinding2.sViewIds);
          ThrottleImageButton imageButton2 = (ThrottleImageButton) boundViews[2];
          CardView card1 = (CardView) boundViews[1];
          FragmentContainerView fragmentContainer4 = (FragmentContainerView) boundViews[4];
          NestedScrollView scroll3 = (NestedScrollView) boundViews[3];
          NotificationUpdatesBinding2 binding = new NotificationUpdatesBinding2(null, view, imageButton2);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for bottom_sheet_notification_updates_host is invalid. Received: "));
      }
      case 49: {
        if ("layout/bottom_sheet_pago_request_consent_0".equals(tag)) {
          Object staticLayoutInfo = UpPlayConsentBinding.sViewsWithIds;
          // Count 12 against a highest index of 11. The constructor receives only the root view,
          // not the views read above.
          Object[] boundViews = ViewDataBinding.p(view, 12, null, UpPlayConsentBinding.sViewsWithIds);
          KeysButton button9 = (KeysButton) boundViews[9];
          ThrottleImageButton imageButton11 = (ThrottleImageButton) boundViews[11];
          KeysButton button8 = (KeysButton) boundViews[8];
          CardView card10 = (CardView) boundViews[10];
          AppCompatImageView image3 = (AppCompatImageView) boundViews[3];
          LinearLayout linearLayout7 = (LinearLayout) boundViews[7];
          LinearLayout linearLayout6 = (LinearLayout) boundViews[6];
          NestedScrollView scroll2 = (NestedScrollView) boundViews[2];
          KeysTextView text5 = (KeysTextView) boundViews[5];
          KeysTextView text4 = (KeysTextView) boundViews[4];
          KeysTextView text1 = (KeysTextView) boundViews[1];
          UpPlayConsentBinding binding = new UpPlayConsentBinding(0, view, null);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for bottom_sheet_pago_request_consent is invalid. Received: "));
      }
      case 50: {
        if ("layout/bottom_sheet_play_missions_filters_0".equals(tag)) {
          Object staticLayoutInfo = MissionsFiltersBinding.sViewsWithIds;
          Object[] boundViews = ViewDataBinding.p(view, 7, null, MissionsFiltersBinding.sViewsWithIds);
          KeysButton button4 = (KeysButton) boundViews[4];
          ThrottleImageButton imageButton6 = (ThrottleImageButton) boundViews[6];
          CardView card5 = (CardView) boundViews[5];
          RadioGroup radioGroup3 = (RadioGroup) boundViews[3];
          KeysTextView text1 = (KeysTextView) boundViews[1];
          KeysTextView text2 = (KeysTextView) boundViews[2];
          MissionsFiltersBinding binding = new MissionsFiltersBinding(null, view, button4, imageButton6, radioGroup3);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for bottom_sheet_play_missions_filters is invalid. Received: "));
      }
    }
    // Reached only for an index without a case. Callers must treat null as "no binding for this
    // index", since no exception is thrown for it.
    return null;
  }

/*
 * Maps a numeric layout id and the root view's tag to a concrete binding class. Ids 51 through 100
 * are handled here. Each id accepts one or two exact tag strings and rejects every other tag with
 * an IllegalArgumentException.
 */
  // Builds the binding for the given layout id after checking the root view's layout tag.
  public static ViewDataBinding bindLayouts51To100(int layoutId, View view, Object tag) {
    // Only ids 51 to 100 have a case. Any other id falls out of the switch and the method returns
    // null instead of throwing. Callers must treat null as "not handled here", while a known id
    // with a wrong tag throws.
    switch (layoutId) {
      // Ids 51, 52, 53, 56, 72, 98, 99 and 100 pass the view straight to a single-argument
      // constructor. The other ids read their views from an array here and set up the binding in
      // place.
      case 51: {
        // The string literal is the receiver of equals, so a null tag just fails the comparison
        // and reaches the throw below. It does not cause a NullPointerException.
        if ("layout/bottom_sheet_result_0".equals(tag)) {
          return new ResultBinding(view);
        }
        // The received tag goes to HashHelper.concat together with the message text, so the
        // exception carries what the view actually held. A null tag also lands here.
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for bottom_sheet_result is invalid. Received: "));
      }
      case 52: {
        if ("layout/bottom_sheet_security_biometric_authentication_0".equals(tag)) {
          return new SecurityBiometricBinding(view);
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for bottom_sheet_security_biometric_authentication is invalid. Received: "));
      }
      case 53: {
        if ("layout/bottom_sheet_splash_new_gdpr_0".equals(tag)) {
          return new GdprConfirmationBinding(view);
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for bottom_sheet_splash_new_gdpr is invalid. Received: "));
      }
      case 54: {
        // The check is inverted: the throw guards the rest of the case, so nothing below runs
        // unless the tag matched exactly. The match includes the "layout/" prefix and the "_0"
        // suffix.
        if (!"layout/bottom_sheet_theme_selector_0".equals(tag)) {
          throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for bottom_sheet_theme_selector is invalid. Received: "));
        }
        // The second argument is the slot count. Here 10 covers indexes 0 through 9, and every
        // index read below must stay under that count or an ArrayIndexOutOfBoundsException
        // follows. Index 0 is the root, cast to ConstraintLayout when its tag is cleared.
        Object[] bindings = ViewDataBinding.p(view, 10, null, ThemeSelectorBinding.sViewIds);
        // Each cast assumes the view in that slot has exactly this type. If a view moves in the
        // layout and the index is not updated, binding fails with a ClassCastException.
        ThrottleImageButton closeButton = (ThrottleImageButton) bindings[9];
        KeysTextView secondOptionText = (KeysTextView) bindings[4];
        KeysTextView thirdOptionText = (KeysTextView) bindings[6];
        KeysTextView firstOptionText = (KeysTextView) bindings[2];
        CardView closeCard = (CardView) bindings[8];
        AppCompatRadioButton secondOptionRadio = (AppCompatRadioButton) bindings[5];
        AppCompatRadioButton thirdOptionRadio = (AppCompatRadioButton) bindings[7];
        AppCompatRadioButton firstOptionRadio = (AppCompatRadioButton) bindings[3];
        KeysTextView titleText = (KeysTextView) bindings[1];
        ThemeSelectorBinding binding = new ThemeSelectorBinding(null, view, closeButton, secondOptionText, thirdOptionText, firstOptionText, secondOptionRadio, thirdOptionRadio, firstOptionRadio);
        // -1L has all 64 bits set, so every flag starts set no matter how many the binding
        // defines.
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Every case that builds its binding here ends the same way: set the flags, clear the tags
        // it lists, call v(view) and then n(), and return. New cases should keep that order.
        binding.v(view);
        binding.n();
        return binding;
      }
      case 55: {
        if (!"layout/bottom_sheet_upplay_account_summary_0".equals(tag)) {
          throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for bottom_sheet_upplay_account_summary is invalid. Received: "));
        }
        // 7 slots, indexes 0 to 6. The container at 1 is reached again through binding.container
        // below.
        Object[] bindings = ViewDataBinding.p(view, 7, null, MissionsBinding2.sViewsWithIds);
        ThrottleImageButton closeButton = (ThrottleImageButton) bindings[6];
        KeysButton actionButton = (KeysButton) bindings[4];
        CardView closeCard = (CardView) bindings[5];
        FrameLayout container = (FrameLayout) bindings[1];
        RecyclerView itemsList = (RecyclerView) bindings[3];
        KeysTextView titleText = (KeysTextView) bindings[2];
        MissionsBinding2 binding = new MissionsBinding2(null, view, closeButton, actionButton, container, itemsList);
        binding.mDirtyFlags = -1L;
        // The container's tag is cleared through the binding's field, so the constructor must
        // already have stored the view from slot 1.
        container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 56: {
        // This id accepts two tags, the default "layout/" one and the "layout-land/" one, and each
        // gives a different binding class. Which class comes back depends only on the tag the root
        // carries.
        if ("layout/bottom_sheet_upplay_daily_rewards_0".equals(tag)) {
          return new DailyRewardsBinding(view);
        }
        if ("layout-land/bottom_sheet_upplay_daily_rewards_0".equals(tag)) {
          return new DailyRewardsBinding2(view);
        }
        // Any tag other than those two, null included, throws here.
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for bottom_sheet_upplay_daily_rewards is invalid. Received: "));
      }
      case 57: {
        if (!"layout/bottom_sheet_upplay_request_consent_0".equals(tag)) {
          throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for bottom_sheet_upplay_request_consent is invalid. Received: "));
        }
        // Ids 57, 58 and 59 use the same 12-slot map: texts at 1, 4 and 5, scroll view at 2, image
        // at 3, rows at 6 and 7, buttons at 8 and 9, close card at 10, close button at 11. Each
        // reads its own class's sViewsWithIds, so a change to one layout leaves the other two maps
        // as they are.
        Object[] bindings = ViewDataBinding.p(view, 12, null, ConsentBinding.idToIndex);
        KeysButton primaryButton = (KeysButton) bindings[9];
        ThrottleImageButton closeButton = (ThrottleImageButton) bindings[11];
        KeysButton secondaryButton = (KeysButton) bindings[8];
        CardView closeCard = (CardView) bindings[10];
        AppCompatImageView image = (AppCompatImageView) bindings[3];
        LinearLayout secondRow = (LinearLayout) bindings[7];
        LinearLayout firstRow = (LinearLayout) bindings[6];
        NestedScrollView scrollView = (NestedScrollView) bindings[2];
        KeysTextView descriptionText = (KeysTextView) bindings[5];
        KeysTextView subtitleText = (KeysTextView) bindings[4];
        KeysTextView titleText = (KeysTextView) bindings[1];
        ConsentBinding binding = new ConsentBinding(null, view, primaryButton, closeButton, secondaryButton, secondRow, firstRow);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 58: {
        if (!"layout/bottom_sheet_upplay_see_agreements_0".equals(tag)) {
          throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for bottom_sheet_upplay_see_agreements is invalid. Received: "));
        }
        Object[] bindings = ViewDataBinding.p(view, 12, null, RemoveConsentBinding.sViewsWithIds);
        KeysButton primaryButton = (KeysButton) bindings[9];
        ThrottleImageButton closeButton = (ThrottleImageButton) bindings[11];
        KeysButton secondaryButton = (KeysButton) bindings[8];
        CardView closeCard = (CardView) bindings[10];
        AppCompatImageView image = (AppCompatImageView) bindings[3];
        LinearLayout secondRow = (LinearLayout) bindings[7];
        LinearLayout firstRow = (LinearLayout) bindings[6];
        NestedScrollView scrollView = (NestedScrollView) bindings[2];
        KeysTextView descriptionText = (KeysTextView) bindings[5];
        KeysTextView subtitleText = (KeysTextView) bindings[4];
        KeysTextView titleText = (KeysTextView) bindings[1];
        RemoveConsentBinding binding = new RemoveConsentBinding(null, view, primaryButton, closeButton, secondaryButton, secondRow, firstRow);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 59: {
        if (!"layout/bottom_sheet_webview_partner_request_consent_0".equals(tag)) {
          throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for bottom_sheet_webview_partner_request_consent is invalid. Received: "));
        }
        Object[] bindings = ViewDataBinding.p(view, 12, null, PartnerConsentBinding.VIEWS_WITH_IDS);
        KeysButton primaryButton = (KeysButton) bindings[9];
        ThrottleImageButton closeButton = (ThrottleImageButton) bindings[11];
        KeysButton secondaryButton = (KeysButton) bindings[8];
        CardView closeCard = (CardView) bindings[10];
        AppCompatImageView image = (AppCompatImageView) bindings[3];
        LinearLayout secondRow = (LinearLayout) bindings[7];
        LinearLayout firstRow = (LinearLayout) bindings[6];
        NestedScrollView scrollView = (NestedScrollView) bindings[2];
        KeysTextView descriptionText = (KeysTextView) bindings[5];
        KeysTextView subtitleText = (KeysTextView) bindings[4];
        KeysTextView titleText = (KeysTextView) bindings[1];
        PartnerConsentBinding binding = new PartnerConsentBinding(0, view, null);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 60: {
        if (!"layout/bottom_sheet_widget_subitems_0".equals(tag)) {
          throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for bottom_sheet_widget_subitems is invalid. Received: "));
        }
        // 6 slots, indexes 0 to 5, with the root at 0 and the close button last at 5.
        Object[] bindings = ViewDataBinding.p(view, 6, null, BottomSheetItemsBinding.sViewsWithIds);
        KeysButton actionButton = (KeysButton) bindings[3];
        ThrottleImageButton closeButton = (ThrottleImageButton) bindings[5];
        CardView closeCard = (CardView) bindings[4];
        RecyclerView itemsList = (RecyclerView) bindings[2];
        KeysTextView titleText = (KeysTextView) bindings[1];
        BottomSheetItemsBinding binding = new BottomSheetItemsBinding(null, view, actionButton, closeButton, itemsList, titleText);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 61: {
        if (!"layout/dialog_confirmation_layout_0".equals(tag)) {
          throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for dialog_confirmation_layout is invalid. Received: "));
        }
        // The root at 0 and the layouts at 3 and 5 are all ConstraintLayouts, but only index 0 has
        // its tag cleared.
        Object[] bindings = ViewDataBinding.p(view, 7, null, ConfirmDialogBinding2.viewIndices);
        ConstraintLayout positiveLayout = (ConstraintLayout) bindings[5];
        AppCompatTextView positiveText = (AppCompatTextView) bindings[6];
        AppCompatTextView negativeText = (AppCompatTextView) bindings[4];
        ConstraintLayout negativeLayout = (ConstraintLayout) bindings[3];
        TextView messageText = (TextView) bindings[2];
        TextView titleText = (TextView) bindings[1];
        ConfirmDialogBinding2 binding = new ConfirmDialogBinding2(0, view, null);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 62: {
        if (!"layout/dialog_fragment_in_app_message_0".equals(tag)) {
          throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for dialog_fragment_in_app_message is invalid. Received: "));
        }
        // 9 slots, indexes 0 to 8. The PlayerView at 2 comes from media3 and the image at 1 sits
        // next to it.
        Object[] bindings = ViewDataBinding.p(view, 9, null, InAppMessageBinding.sViewIds);
        ThrottleImageButton closeButton = (ThrottleImageButton) bindings[8];
        ThrottleImageButton primaryButton = (ThrottleImageButton) bindings[4];
        ThrottleImageButton secondaryButton = (ThrottleImageButton) bindings[6];
        CardView closeCard = (CardView) bindings[7];
        CardView primaryCard = (CardView) bindings[3];
        CardView secondaryCard = (CardView) bindings[5];
        AppCompatImageView image = (AppCompatImageView) bindings[1];
        PlayerView playerView = (PlayerView) bindings[2];
        InAppMessageBinding binding = new InAppMessageBinding(null, view, closeButton, primaryButton, secondaryButton, primaryCard, image, playerView);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 63: {
        if (!"layout/dialog_fragment_in_app_message_v3_0".equals(tag)) {
          throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for dialog_fragment_in_app_message_v3 is invalid. Received: "));
        }
        // 7 slots. The banner at index 2 is an InfoBannerWidgetLayout, and content at 1 is a
        // ConstraintLayout like the root.
        Object[] bindings = ViewDataBinding.p(view, 7, null, VideoRatioBinding.sViewsWithIds);
        ThrottleImageButton closeButton = (ThrottleImageButton) bindings[6];
        ThrottleImageButton primaryButton = (ThrottleImageButton) bindings[4];
        ConstraintLayout content = (ConstraintLayout) bindings[1];
        CardView closeCard = (CardView) bindings[5];
        CardView primaryCard = (CardView) bindings[3];
        InfoBannerWidgetLayout banner = (InfoBannerWidgetLayout) bindings[2];
        VideoRatioBinding binding = new VideoRatioBinding(0, view, null);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 64: {
        if (!"layout/dialog_general_0".equals(tag)) {
          throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for dialog_general is invalid. Received: "));
        }
        // 5 slots, with the root at 0 and the ok button last at 4.
        Object[] bindings = ViewDataBinding.p(view, 5, null, app.ui.binding.ErrorDialogBinding.sViewsWithIds);
        AppCompatButton okButton = (AppCompatButton) bindings[4];
        ImageView icon = (ImageView) bindings[2];
        AppCompatTextView messageText = (AppCompatTextView) bindings[3];
        AppCompatTextView titleText = (AppCompatTextView) bindings[1];
        app.ui.binding.ErrorDialogBinding binding = new app.ui.binding.ErrorDialogBinding(0, view, null);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 65: {
        if (!"layout/dialog_up_play_claimed_reward_details_0".equals(tag)) {
          throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for dialog_up_play_claimed_reward_details is invalid. Received: "));
        }
        // 9 slots. Unlike most cases, the four text views passed to the constructor also have
        // their tags cleared below.
        Object[] bindings = ViewDataBinding.p(view, 9, null, RewardVoucherBinding.sViewsWithIds);
        AppCompatButton closeButton = (AppCompatButton) bindings[8];
        Button actionButton = (Button) bindings[5];
        LinearLayout buttonsLayout = (LinearLayout) bindings[6];
        TextView titleText = (TextView) bindings[1];
        AppCompatTextView descriptionText = (AppCompatTextView) bindings[3];
        AppCompatTextView noteText = (AppCompatTextView) bindings[7];
        TextView subtitleText = (TextView) bindings[2];
        TextView codeText = (TextView) bindings[4];
        RewardVoucherBinding binding = new RewardVoucherBinding(null, view, titleText, descriptionText, subtitleText, codeText);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // These four are cleared through binding fields. That relies on the constructor storing
        // the same views it was given from slots 1, 3, 2 and 4.
        binding.titleText.setTag(null);
        descriptionText.setTag(null);
        subtitleText.setTag(null);
        codeText.setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 66: {
        if (!"layout/dialog_up_play_reward_details_0".equals(tag)) {
          throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for dialog_up_play_reward_details is invalid. Received: "));
        }
        // Same shape as id 65 without the code text, so 8 slots instead of 9. Every index from 4
        // up is one lower: action button 4, buttons layout 5, note 6, close 7.
        Object[] bindings = ViewDataBinding.p(view, 8, null, RewardItemBindingImpl.viewIds);
        AppCompatButton closeButton = (AppCompatButton) bindings[7];
        Button actionButton = (Button) bindings[4];
        LinearLayout buttonsLayout = (LinearLayout) bindings[5];
        TextView titleText = (TextView) bindings[1];
        AppCompatTextView descriptionText = (AppCompatTextView) bindings[3];
        AppCompatTextView noteText = (AppCompatTextView) bindings[6];
        TextView subtitleText = (TextView) bindings[2];
        RewardItemBindingImpl binding = new RewardItemBindingImpl(null, view, titleText, descriptionText, subtitleText);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        titleText.setTag(null);
        descriptionText.setTag(null);
        subtitleText.setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 67: {
        if (!"layout/fragment_bottom_sheet_up_play_affiliates_0".equals(tag)) {
          throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for fragment_bottom_sheet_up_play_affiliates is invalid. Received: "));
        }
        // 5 slots. The header at 1 is a ConstraintLayout like the root, but only the root's tag is
        // cleared.
        Object[] bindings = ViewDataBinding.p(view, 5, null, AppMessageToolbarBinding.sViewsWithIds);
        ConstraintLayout header = (ConstraintLayout) bindings[1];
        AppCompatImageView backIcon = (AppCompatImageView) bindings[2];
        AppCompatImageView logo = (AppCompatImageView) bindings[4];
        AppCompatTextView titleText = (AppCompatTextView) bindings[3];
        AppMessageToolbarBinding binding = new AppMessageToolbarBinding(0, view, null);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 68: {
        if (!"layout/fragment_upplay_dashboard_0".equals(tag)) {
          throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for fragment_upplay_dashboard is invalid. Received: "));
        }
        // 8 slots. The status bar at 1 is read as a plain View, and the retry button is last at 7.
        Object[] bindings = ViewDataBinding.p(view, 8, null, UpPlayToolbarBinding.sViewsWithIds);
        AppBarLayout appBar = (AppBarLayout) bindings[2];
        KeysButton retryButton = (KeysButton) bindings[7];
        FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[6];
        View statusBar = (View) bindings[1];
        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) bindings[5];
        KeysTextView titleText = (KeysTextView) bindings[4];
        Toolbar toolbar = (Toolbar) bindings[3];
        UpPlayToolbarBinding binding = new UpPlayToolbarBinding(null, view, retryButton, statusBar, swipeRefresh, titleText, toolbar);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 69: {
        if (!"layout/fragment_upplay_dashboard_section_history_0".equals(tag)) {
          throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for fragment_upplay_dashboard_section_history is invalid. Received: "));
        }
        // 3 slots. Here the root at 0 is a LinearLayout, not a ConstraintLayout, so the cast at
        // the clearing step differs from most cases.
        Object[] bindings = ViewDataBinding.p(view, 3, null, HistoryTabsBinding.viewIdIndexes);
        FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[2];
        TabLayout tabs = (TabLayout) bindings[1];
        HistoryTabsBinding binding = new HistoryTabsBinding(0, view, null);
        binding.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 70: {
        if (!"layout/fragment_upplay_dashboard_section_mission_0".equals(tag)) {
          throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for fragment_upplay_dashboard_section_mission is invalid. Received: "));
        }
        // This is the only case here that passes an includes table, DashboardBinding.sIncludes.
        // Slot 3 is cast to a CategoryFilterBinding rather than to a View.
        Object[] bindings = ViewDataBinding.p(view, 10, DashboardBinding.sIncludes, DashboardBinding.sViewsWithIds);
        AppBarLayout appBar = (AppBarLayout) bindings[1];
        LinearLayout emptyLayout = (LinearLayout) bindings[6];
        View statusBar = (View) bindings[2];
        RecyclerView missionsList = (RecyclerView) bindings[9];
        KeysTextView titleText = (KeysTextView) bindings[5];
        Toolbar toolbar = (Toolbar) bindings[4];
        CategoryFilterBinding categories = (CategoryFilterBinding) bindings[3];
        KeysTextView emptyTitle = (KeysTextView) bindings[8];
        KeysTextView emptyDescription = (KeysTextView) bindings[7];
        DashboardBinding binding = new DashboardBinding(null, view, appBar, statusBar, missionsList, titleText, toolbar, categories, emptyTitle);
        binding.mDirtyFlags = -1L;
        // The app bar at 1 is cleared through the binding field before the root, so the
        // constructor must already have stored it.
        appBar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links the included layout's binding back to this one.
        ViewDataBinding included = categories;
        // The null check skips the assignment when binding.categories is null, so a missing
        // included binding does not throw here.
        if (included != null) {
          included.i = binding;
        }
        // The link to the included binding is set before v(view) and n(), so it is already in
        // place when they run.
        binding.v(view);
        binding.n();
        return binding;
      }
      case 71: {
        if (!"layout/fragment_upplay_dashboard_section_rewards_0".equals(tag)) {
          throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for fragment_upplay_dashboard_section_rewards is invalid. Received: "));
        }
        // Ids 71, 73 and 74 share the same 3-slot map: root at 0, status bar at 1, list at 2.
        Object[] bindings = ViewDataBinding.p(view, 3, null, UpPlayDashboardBinding.sViewsWithIds);
        View statusBar = (View) bindings[1];
        RecyclerView rewardsList = (RecyclerView) bindings[2];
        UpPlayDashboardBinding binding = new UpPlayDashboardBinding(null, view, statusBar);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 72: {
        // Only the exact "layout/" tag is accepted for this id; there is no "layout-land/" branch.
        if ("layout/fragment_upplay_details_mission_galdenor_0".equals(tag)) {
          return new MissionDetailBinding(view);
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for fragment_upplay_details_mission_galdenor is invalid. Received: "));
      }
      case 73: {
        if (!"layout/fragment_upplay_history_missions_0".equals(tag)) {
          throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for fragment_upplay_history_missions is invalid. Received: "));
        }
        Object[] bindings = ViewDataBinding.p(view, 3, null, UpPlayDashboardBinding2.VIEWS_WITH_IDS);
        View statusBar = (View) bindings[1];
        RecyclerView missionsList = (RecyclerView) bindings[2];
        UpPlayDashboardBinding2 binding = new UpPlayDashboardBinding2(null, view, statusBar);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 74: {
        if (!"layout/fragment_upplay_history_rewards_0".equals(tag)) {
          throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for fragment_upplay_history_rewards is invalid. Received: "));
        }
        Object[] bindings = ViewDataBinding.p(view, 3, null, RewardsBinding.idToIndex);
        View statusBar = (View) bindings[1];
        RecyclerView rewardsList = (RecyclerView) bindings[2];
        RewardsBinding binding = new RewardsBinding(null, view, statusBar);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 75: {
        if (!"layout/fragment_upplay_mission_affiliates_map_view_0".equals(tag)) {
          throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for fragment_upplay_mission_affiliates_map_view is invalid. Received: "));
        }
        // 10 slots. Below, the root and seven of the views passed to the constructor have their
        // tags cleared. The directions button and the card are passed but keep their tags.
        Object[] bindings = ViewDataBinding.p(view, 10, null, AffiliateCardBinding.sViewsWithIds);
        AppCompatTextView distanceText = (AppCompatTextView) bindings[5];
        AppCompatButton directionsButton = (AppCompatButton) bindings[9];
        FloatingActionButton locationButton = (FloatingActionButton) bindings[4];
        AppCompatImageView logoImage = (AppCompatImageView) bindings[1];
        CardView card = (CardView) bindings[8];
        AppCompatTextView scheduleText = (AppCompatTextView) bindings[7];
        AppCompatTextView nameText = (AppCompatTextView) bindings[2];
        AppCompatTextView categoryText = (AppCompatTextView) bindings[3];
        AppCompatTextView addressText = (AppCompatTextView) bindings[6];
        AffiliateCardBinding binding = new AffiliateCardBinding(null, view, distanceText, directionsButton, locationButton, logoImage, card, scheduleText, nameText, categoryText, addressText);
        binding.mDirtyFlags = -1L;
        binding.tvTitle.setTag(null);
        binding.btnFloat.setTag(null);
        binding.imageView3.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.tvSubTitle.setTag(null);
        binding.tvAmount.setTag(null);
        binding.tvDate.setTag(null);
        binding.tvStatus.setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 76: {
        if (!"layout/fragment_upplay_summary_0".equals(tag)) {
          throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for fragment_upplay_summary is invalid. Received: "));
        }
        // 7 slots. The profile header at 5 is the custom UpPlayProfileHeaderView, and the list is
        // last at 6.
        Object[] bindings = ViewDataBinding.p(view, 7, null, UpPlayBinding.VIEWS_WITH_IDS);
        AppBarLayout appBar = (AppBarLayout) bindings[2];
        View statusBar = (View) bindings[1];
        RecyclerView summaryList = (RecyclerView) bindings[6];
        AppCompatTextView titleText = (AppCompatTextView) bindings[4];
        Toolbar toolbar = (Toolbar) bindings[3];
        UpPlayProfileHeaderView profileHeader = (UpPlayProfileHeaderView) bindings[5];
        UpPlayBinding binding = new UpPlayBinding(null, view, statusBar);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 77: {
        if (!"layout/fragment_web_0".equals(tag)) {
          throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for fragment_web is invalid. Received: "));
        }
        // 3 slots: root at 0, status bar at 1, WebView at 2.
        Object[] bindings = ViewDataBinding.p(view, 3, null, WebViewBinding4.sViewsWithIds);
        View statusBar = (View) bindings[1];
        WebView webView = (WebView) bindings[2];
        WebViewBinding4 binding = new WebViewBinding4(null, view, statusBar, webView);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 78: {
        if (!"layout/item_up_play_category_0".equals(tag)) {
          throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for item_up_play_category is invalid. Received: "));
        }
        // 3 slots. The root at index 0 is a LinearLayout that is also passed to the constructor as
        // rootLayout.
        Object[] bindings = ViewDataBinding.p(view, 3, null, CategoryItemBinding2.sViewsWithIds);
        CardView iconCard = (CardView) bindings[1];
        LinearLayout rootLayout = (LinearLayout) bindings[0];
        KeysTextView nameText = (KeysTextView) bindings[2];
        CategoryItemBinding2 binding = new CategoryItemBinding2(null, view, rootLayout, nameText);
        binding.mDirtyFlags = -1L;
        // binding.rootLayout is the same view as slot 0, so this line is what clears the root's
        // tag.
        rootLayout.setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 79: {
        if (!"layout/item_up_play_mission_details_checkpoint_reward_0".equals(tag)) {
          throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for item_up_play_mission_details_checkpoint_reward is invalid. Received: "));
        }
        // One slot and no view-id table. Index 0 is the root itself, so the root view is the
        // reward TextView.
        TextView rewardText = (TextView) ViewDataBinding.p(view, 1, null, null)[0];
        // binding.content is cast to TextView on the next step. That cast holds only because the
        // root passed in as rewardText is that TextView.
        KeysTextViewBinding binding = new KeysTextViewBinding(null, view, rewardText, 0);
        binding.dirtyFlags = -1L;
        rewardText.setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 80: {
        if (!"layout/item_up_play_mission_details_recommended_mission_0".equals(tag)) {
          throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for item_up_play_mission_details_recommended_mission is invalid. Received: "));
        }
        // 11 slots, indexes 0 to 10, with the date text last at 10 and the categories view at 4.
        Object[] bindings = ViewDataBinding.p(view, 11, null, MissionItemBinding4.viewIds);
        CardView imageCard = (CardView) bindings[1];
        AppCompatImageView image = (AppCompatImageView) bindings[2];
        AppCompatImageView rewardIcon = (AppCompatImageView) bindings[6];
        LinearLayout rewardLayout = (LinearLayout) bindings[5];
        LinearProgressIndicator progress = (LinearProgressIndicator) bindings[3];
        KeysTextView rewardText = (KeysTextView) bindings[7];
        KeysTextView dateText = (KeysTextView) bindings[10];
        KeysTextView descriptionText = (KeysTextView) bindings[9];
        KeysTextView titleText = (KeysTextView) bindings[8];
        UpPlayCategoriesView categories = (UpPlayCategoriesView) bindings[4];
        MissionItemBinding4 binding = new MissionItemBinding4(null, view, image, progress, rewardText, dateText, descriptionText, categories);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 81: {
        if (!"layout/item_up_play_mission_section_master_categories_0".equals(tag)) {
          throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for item_up_play_mission_section_master_categories is invalid. Received: "));
        }
        // 3 slots: root at 0, card at 1, RadioGroup at 2.
        Object[] bindings = ViewDataBinding.p(view, 3, null, MasterCategoriesBindingImpl.viewIds);
        CardView card = (CardView) bindings[1];
        RadioGroup categoriesGroup = (RadioGroup) bindings[2];
        MasterCategoriesBindingImpl binding = new MasterCategoriesBindingImpl(null, view, categoriesGroup);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 82: {
        if (!"layout/item_up_play_mission_section_master_categories_as_fixed_header_0".equals(tag)) {
          throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for item_up_play_mission_section_master_categories_as_fixed_header is invalid. Received: "));
        }
        // 2 slots. The root at 0 is a HorizontalScrollView and the RadioGroup is at 1.
        Object[] bindings = ViewDataBinding.p(view, 2, null, MasterCategoryBinding.sViewsWithIds);
        RadioGroup categoriesGroup = (RadioGroup) bindings[1];
        MasterCategoryBinding binding = new MasterCategoryBinding(null, view, categoriesGroup);
        binding.mDirtyFlags = -1L;
        ((HorizontalScrollView) bindings[0]).setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 83: {
        if (!"layout/item_up_play_mission_section_master_categories_single_category_0".equals(tag)) {
          throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for item_up_play_mission_section_master_categories_single_category is invalid. Received: "));
        }
        // Same one-slot form as id 79: the root is the radio button itself. Id 86 repeats this
        // with a different binding class.
        AppCompatRadioButton categoryButton = (AppCompatRadioButton) ViewDataBinding.p(view, 1, null, null)[0];
        RadioOptionBinding binding = new RadioOptionBinding(null, view, categoryButton);
        binding.mDirtyFlags = -1L;
        // categoryButton is the root, so this clears the root's tag.
        categoryButton.setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 84: {
        if (!"layout/item_up_play_mission_section_mission_0".equals(tag)) {
          throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for item_up_play_mission_section_mission is invalid. Received: "));
        }
        // 12 slots, indexes 0 to 11. The divider at 10 is read as a plain View.
        Object[] bindings = ViewDataBinding.p(view, 12, null, MissionItemBinding.sViewsWithIds);
        CardView imageCard = (CardView) bindings[1];
        View divider = (View) bindings[10];
        AppCompatImageView image = (AppCompatImageView) bindings[2];
        AppCompatImageView rewardIcon = (AppCompatImageView) bindings[7];
        LinearProgressIndicator progress = (LinearProgressIndicator) bindings[3];
        KeysTextView rewardText = (KeysTextView) bindings[8];
        KeysTextView dateText = (KeysTextView) bindings[11];
        KeysTextView progressText = (KeysTextView) bindings[4];
        KeysTextView titleText = (KeysTextView) bindings[6];
        KeysTextView descriptionText = (KeysTextView) bindings[9];
        UpPlayCategoriesView categories = (UpPlayCategoriesView) bindings[5];
        MissionItemBinding binding = new MissionItemBinding(null, view, divider, image, progress, rewardText, dateText, progressText, titleText, categories);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 85: {
        if (!"layout/item_up_play_mission_section_simple_categories_0".equals(tag)) {
          throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for item_up_play_mission_section_simple_categories is invalid. Received: "));
        }
        // 5 slots: card at 1, title at 2, container at 3, spinner at 4.
        Object[] bindings = ViewDataBinding.p(view, 5, null, CategorySpinnerBinding.sViewIds);
        CardView card = (CardView) bindings[1];
        FrameLayout spinnerContainer = (FrameLayout) bindings[3];
        AppCompatSpinner spinner = (AppCompatSpinner) bindings[4];
        AppCompatTextView titleText = (AppCompatTextView) bindings[2];
        CategorySpinnerBinding binding = new CategorySpinnerBinding(null, view, spinner);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 86: {
        if (!"layout/item_up_play_mission_section_simple_categories_single_category_0".equals(tag)) {
          throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for item_up_play_mission_section_simple_categories_single_category is invalid. Received: "));
        }
        AppCompatRadioButton categoryButton = (AppCompatRadioButton) ViewDataBinding.p(view, 1, null, null)[0];
        RadioButtonBinding binding = new RadioButtonBinding(null, view, categoryButton);
        binding.mDirtyFlags = -1L;
        categoryButton.setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 87: {
        if (!"layout/item_up_play_mission_section_title_0".equals(tag)) {
          throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for item_up_play_mission_section_title is invalid. Received: "));
        }
        // 2 slots: the root and the title at 1.
        Object[] bindings = ViewDataBinding.p(view, 2, null, MissionSectionLabelBinding.sViewsWithIds);
        AppCompatTextView titleText = (AppCompatTextView) bindings[1];
        MissionSectionLabelBinding binding = new MissionSectionLabelBinding(0, view, null);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 88: {
        if (!"layout/item_up_play_rewards_section_reward_0".equals(tag)) {
          throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for item_up_play_rewards_section_reward is invalid. Received: "));
        }
        // 11 slots. The Barrier at 4 comes from ConstraintLayout, and the expiry text is last at
        // 10.
        Object[] bindings = ViewDataBinding.p(view, 11, null, RewardItemBinding.viewIdsMap);
        CardView imageCard = (CardView) bindings[1];
        LinearLayout detailsLayout = (LinearLayout) bindings[6];
        LinearLayout headerLayout = (LinearLayout) bindings[3];
        Barrier barrier = (Barrier) bindings[4];
        AppCompatTextView descriptionText = (AppCompatTextView) bindings[7];
        AppCompatTextView titleText = (AppCompatTextView) bindings[2];
        AppCompatTextView statusText = (AppCompatTextView) bindings[9];
        AppCompatTextView pointsText = (AppCompatTextView) bindings[5];
        AppCompatTextView expiryText = (AppCompatTextView) bindings[10];
        AppCompatTextView priceText = (AppCompatTextView) bindings[8];
        RewardItemBinding binding = new RewardItemBinding(0, view, null);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 89: {
        if (!"layout/item_up_play_summary_header_0".equals(tag)) {
          throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for item_up_play_summary_header is invalid. Received: "));
        }
        // 7 slots, with the root at 0 and the points text last at 6.
        Object[] bindings = ViewDataBinding.p(view, 7, null, PlaySummaryBinding.VIEWS_WITH_IDS);
        ConstraintLayout header = (ConstraintLayout) bindings[1];
        AppCompatImageView avatar = (AppCompatImageView) bindings[2];
        KeysTextView levelLabel = (KeysTextView) bindings[4];
        KeysTextView nameText = (KeysTextView) bindings[3];
        KeysTextView levelText = (KeysTextView) bindings[5];
        KeysTextView pointsText = (KeysTextView) bindings[6];
        PlaySummaryBinding binding = new PlaySummaryBinding(null, view, nameText, levelText, pointsText);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 90: {
        if (!"layout/item_up_play_summary_item_0".equals(tag)) {
          throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for item_up_play_summary_item is invalid. Received: "));
        }
        Object[] bindings = ViewDataBinding.p(view, 3, null, SummaryItemBinding2.sViewsWithIds);
        KeysTextView labelText = (KeysTextView) bindings[1];
        KeysTextView valueText = (KeysTextView) bindings[2];
        SummaryItemBinding2 binding = new SummaryItemBinding2(null, view, labelText, valueText);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 91: {
        if (!"layout/layout_google_pay_button_0".equals(tag)) {
          throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for layout_google_pay_button is invalid. Received: "));
        }
        // 3 slots and no view-id table: root LinearLayout at 0, label at 1, logo at 2. The
        // constructor takes the logo before the label, the reverse of their slot order.
        Object[] bindings = ViewDataBinding.p(view, 3, null, null);
        AppCompatImageView logo = (AppCompatImageView) bindings[2];
        AppCompatTextView label = (AppCompatTextView) bindings[1];
        // primaryView is cast to AppCompatImageView on the next step. That matches the logo passed
        // as the first view argument.
        MultiStateBinding binding = new MultiStateBinding(null, view, logo, label, 0);
        binding.mDirtyFlags = -1L;
        logo.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // After this line, none of the three views read from the array keeps its tag.
        label.setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 92: {
        if (!"layout/layout_up_play_categories_0".equals(tag)) {
          throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for layout_up_play_categories is invalid. Received: "));
        }
        Object[] bindings = ViewDataBinding.p(view, 2, null, CategoriesBinding.sViewsWithIds);
        RecyclerView categoriesList = (RecyclerView) bindings[1];
        CategoriesBinding binding = new CategoriesBinding(null, view, categoriesList);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 93: {
        if (!"layout/layout_up_play_header_0".equals(tag)) {
          throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for layout_up_play_header is invalid. Received: "));
        }
        // 9 slots. The level progress at 3 is a CircularProgressIndicator and the avatar at 2 is a
        // ShapeableImageView.
        Object[] bindings = ViewDataBinding.p(view, 9, null, HeaderProfileBinding.viewIndices);
        CircularProgressIndicator levelProgress = (CircularProgressIndicator) bindings[3];
        FrameLayout avatarContainer = (FrameLayout) bindings[1];
        ShapeableImageView avatar = (ShapeableImageView) bindings[2];
        AppCompatTextView pointsText = (AppCompatTextView) bindings[6];
        AppCompatTextView nameText = (AppCompatTextView) bindings[5];
        AppCompatTextView badgeText = (AppCompatTextView) bindings[8];
        AppCompatTextView levelText = (AppCompatTextView) bindings[4];
        AppCompatTextView pointsLabel = (AppCompatTextView) bindings[7];
        HeaderProfileBinding binding = new HeaderProfileBinding(null, view, levelProgress, pointsText, nameText, badgeText, levelText);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 94: {
        if (!"layout/layout_up_play_mission_progress_steps_0".equals(tag)) {
          throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for layout_up_play_mission_progress_steps is invalid. Received: "));
        }
        // 5 slots. The step bar at 2 is the custom CustomStageStepBar, and the steps list is last
        // at 4.
        Object[] bindings = ViewDataBinding.p(view, 5, null, MissionItemBinding2.sViewsWithIds);
        LinearLayout stepsLayout = (LinearLayout) bindings[3];
        RecyclerView stepsList = (RecyclerView) bindings[4];
        CustomStageStepBar stepBar = (CustomStageStepBar) bindings[2];
        TextView titleText = (TextView) bindings[1];
        MissionItemBinding2 binding = new MissionItemBinding2(0, view, null);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 95: {
        if (!"layout/snackbar_progress_0".equals(tag)) {
          throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for snackbar_progress is invalid. Received: "));
        }
        // 2 slots. The root at 0 is a FrameLayout here.
        Object[] bindings = ViewDataBinding.p(view, 2, null, ProgressOnlyBinding.sViewsWithIds);
        LinearProgressIndicator progress = (LinearProgressIndicator) bindings[1];
        ProgressOnlyBinding binding = new ProgressOnlyBinding(null, view, progress);
        binding.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 96: {
        if (!"layout/galdenor_account_section_notifications_row_0".equals(tag)) {
          throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_account_section_notifications_row is invalid. Received: "));
        }
        // 5 slots. The badge at 3 is a BadgeMenuView.
        Object[] bindings = ViewDataBinding.p(view, 5, null, app.ui.binding.AccountNotificationsBinding.sViewsWithIds);
        BadgeMenuView badge = (BadgeMenuView) bindings[3];
        AppCompatImageView arrow = (AppCompatImageView) bindings[4];
        AppCompatImageView icon = (AppCompatImageView) bindings[1];
        KeysTextView titleText = (KeysTextView) bindings[2];
        app.ui.binding.AccountNotificationsBinding binding = new app.ui.binding.AccountNotificationsBinding(null, view, badge);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 97: {
        if (!"layout/galdenor_activity_maintenance_0".equals(tag)) {
          throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_activity_maintenance is invalid. Received: "));
        }
        // 6 slots. The root at 0 is a NestedScrollView, and the Lottie animation at 1 also has its
        // tag cleared through binding.animation.
        Object[] bindings = ViewDataBinding.p(view, 6, null, MaintenanceResultBinding.sViewsWithIds);
        KeysButton secondaryButton = (KeysButton) bindings[5];
        KeysButton primaryButton = (KeysButton) bindings[4];
        LottieAnimationView animation = (LottieAnimationView) bindings[1];
        KeysTextView descriptionText = (KeysTextView) bindings[3];
        KeysTextView titleText = (KeysTextView) bindings[2];
        MaintenanceResultBinding binding = new MaintenanceResultBinding(null, view, secondaryButton, primaryButton, animation, descriptionText, titleText);
        binding.mDirtyFlags = -1L;
        animation.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 98: {
        // The "layout/" tag maps to AccountSettingsBinding4 and the "layout-land/" tag to
        // AccountSettingsBinding5.
        if ("layout/galdenor_fragment_account_0".equals(tag)) {
          return new AccountSettingsBinding4(view);
        }
        if ("layout-land/galdenor_fragment_account_0".equals(tag)) {
          return new AccountSettingsBinding5(view);
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_fragment_account is invalid. Received: "));
      }
      case 99: {
        if ("layout/galdenor_fragment_account_activity_0".equals(tag)) {
          return new AccountActivityBinding(view);
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_fragment_account_activity is invalid. Received: "));
      }
      case 100: {
        // Here the "layout-land/" tag is checked first. Both checks are exact matches, so their
        // order does not change the result.
        if ("layout-land/galdenor_fragment_account_authenticator_0".equals(tag)) {
          return new AuthenticatorCodeBinding(view);
        }
        if ("layout/galdenor_fragment_account_authenticator_0".equals(tag)) {
          return new AuthenticatorBinding(view);
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_fragment_account_authenticator is invalid. Received: "));
      }
    }
    // Reached only for ids outside 51 to 100, because every case either returns or throws.
    return null;
  }

/*
 * Maps a layout index and the root view's tag to the matching binding. A handled index accepts one
 * tag, or two when the screen has both a portrait ("layout/") and a landscape ("layout-land/")
 * variant. Any other tag for a known index throws IllegalArgumentException, while an unknown index
 * returns null.
 */
    // Builds the binding for a layout index after checking the root view's layout tag.
    public static ViewDataBinding bindLayouts101To150(int layoutId, View view, Object tag) {
        // Only indices 101 through 150 are handled. Any other index, such as 100 or 151, reaches
        // the default branch and yields null instead of an exception, so callers must check the
        // result.
        switch (layoutId) {
            case 101:
                // equals is called on the literal, so a null tag never matches. It reaches the
                // throw instead of causing a NullPointerException.
                if (!"layout/galdenor_fragment_account_billing_addres_item_0".equals(tag)) {
                    String message = HashHelper.concat(tag,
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
                    String message = HashHelper.concat(tag, "The tag for galdenor_fragment_account_billing_addresses is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new AccountBillingAddressesBinding2(view);
            case 103:
                if ("layout-land/galdenor_fragment_account_change_app_pin_code_0".equals(tag)) {
                    return new NewPinCodeBinding(view);
                }
                if (!"layout/galdenor_fragment_account_change_app_pin_code_0".equals(tag)) {
                    String message = HashHelper.concat(tag,
                            "The tag for galdenor_fragment_account_change_app_pin_code is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new PinCodeBinding4(view);
            case 104:
                // In this case the portrait tag is tested first and landscape is the fallback, the
                // reverse of the neighbouring cases. Because the tags differ, either order picks
                // the same binding.
                if ("layout/galdenor_fragment_account_destine_insurances_0".equals(tag)) {
                    return new AccountInsurancesBinding(view);
                }
                if (!"layout-land/galdenor_fragment_account_destine_insurances_0".equals(tag)) {
                    String message = HashHelper.concat(tag,
                            "The tag for galdenor_fragment_account_destine_insurances is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new AccountInsurancesBinding2(view);
            case 105:
                if ("layout-land/galdenor_fragment_account_invoices_0".equals(tag)) {
                    return new AccountInvoicesBinding2(view);
                }
                if (!"layout/galdenor_fragment_account_invoices_0".equals(tag)) {
                    String message = HashHelper.concat(tag, "The tag for galdenor_fragment_account_invoices is invalid. Received: ");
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
                    String message = HashHelper.concat(tag,
                            "The tag for galdenor_fragment_account_medical_insurances is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new RenraBexInsurancesBinding(view);
            case 107:
                if (!"layout/galdenor_fragment_account_notifications_0".equals(tag)) {
                    String message = HashHelper.concat(tag, "The tag for galdenor_fragment_account_notifications is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new NotificationsSettingsBindingImpl(view);
            case 108:
                if (!"layout/galdenor_fragment_account_section_accessibility_settings_0".equals(tag)) {
                    String message = HashHelper.concat(tag,
                            "The tag for galdenor_fragment_account_section_accessibility_settings is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new SystemSettingsBinding(view);
            case 109:
                if (!"layout/galdenor_fragment_account_section_app_appearance_0".equals(tag)) {
                    String message = HashHelper.concat(tag,
                            "The tag for galdenor_fragment_account_section_app_appearance is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new AppearanceSettingsBinding(view);
            case 110:
                if (!"layout/galdenor_fragment_account_section_consumer_protection_0".equals(tag)) {
                    String message = HashHelper.concat(tag,
                            "The tag for galdenor_fragment_account_section_consumer_protection is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new AccountSettingsBinding(view);
            case 111:
                if (!"layout/galdenor_fragment_account_section_documents_0".equals(tag)) {
                    String message = HashHelper.concat(tag, "The tag for galdenor_fragment_account_section_documents is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new AccountSettingsBinding2(view);
            case 112:
                if (!"layout/galdenor_fragment_account_section_dsa_0".equals(tag)) {
                    String message = HashHelper.concat(tag, "The tag for galdenor_fragment_account_section_dsa is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new AccountSettingsBinding3(view);
            case 113:
                if (!"layout/galdenor_fragment_account_section_legal_0".equals(tag)) {
                    String message = HashHelper.concat(tag, "The tag for galdenor_fragment_account_section_legal is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new AccountSettingsBinding6(view);
            case 114:
                if (!"layout/galdenor_fragment_account_section_partners_settings_0".equals(tag)) {
                    String message = HashHelper.concat(tag,
                            "The tag for galdenor_fragment_account_section_partners_settings is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new PartnersBinding(view);
            case 115:
                if (!"layout/galdenor_fragment_account_section_security_0".equals(tag)) {
                    String message = HashHelper.concat(tag, "The tag for galdenor_fragment_account_section_security is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new AccountSettingsBinding7(view);
            case 116:
                if (!"layout/galdenor_fragment_account_section_subscriptions_0".equals(tag)) {
                    String message = HashHelper.concat(tag,
                            "The tag for galdenor_fragment_account_section_subscriptions is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new AccountSettingsBinding8(view);
            case 117:
                if (!"layout/galdenor_fragment_account_section_support_0".equals(tag)) {
                    String message = HashHelper.concat(tag, "The tag for galdenor_fragment_account_section_support is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new AccountSupportBinding(view);
            case 118:
                if (!"layout/galdenor_fragment_account_section_support_us_0".equals(tag)) {
                    String message = HashHelper.concat(tag,
                            "The tag for galdenor_fragment_account_section_support_us is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new AccountSettingsBinding10(view);
            case 119:
                if ("layout-land/galdenor_fragment_account_sport_vouchers_0".equals(tag)) {
                    return new AccountSportVouchersBinding2(view);
                }
                if (!"layout/galdenor_fragment_account_sport_vouchers_0".equals(tag)) {
                    String message = HashHelper.concat(tag, "The tag for galdenor_fragment_account_sport_vouchers is invalid. Received: ");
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
                    String message = HashHelper.concat(tag, "The tag for galdenor_fragment_account_used_vouchers is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new VouchersBinding(view);
            case 121:
                if ("layout-land/galdenor_fragment_account_vouchers_0".equals(tag)) {
                    return new AccountVouchersBinding2(view);
                }
                if (!"layout/galdenor_fragment_account_vouchers_0".equals(tag)) {
                    String message = HashHelper.concat(tag, "The tag for galdenor_fragment_account_vouchers is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new AccountVouchersBinding3(view);
            case 122:
                if (!"layout/galdenor_fragment_consent_cookies_all_0".equals(tag)) {
                    String message = HashHelper.concat(tag, "The tag for galdenor_fragment_consent_cookies_all is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ConsentCookiesBinding(view);
            case 123:
                if (!"layout/galdenor_fragment_consent_cookies_list_0".equals(tag)) {
                    String message = HashHelper.concat(tag, "The tag for galdenor_fragment_consent_cookies_list is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ConsentCookiesBinding2(view);
            case 124:
                if (!"layout/galdenor_fragment_country_selector_0".equals(tag)) {
                    String message = HashHelper.concat(tag, "The tag for galdenor_fragment_country_selector is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new CountrySelectorBinding(view);
            case 125:
                {
                    // From here on, most cases build the binding inline instead of through a
                    // one-argument constructor. The fixed sequence is: fetch the view slots,
                    // construct, mark every flag dirty, link any included bindings, clear the
                    // listed tags, then make the two closing calls.
                    if ("layout/galdenor_fragment_financials_0".equals(tag)) {
                        Object viewsWithIds = FinancialsSectionsBinding.sViewsWithIds;
                        // The slot count must exceed the highest index read below. Portrait reads
                        // up to bindings[6] and so asks for 7 slots. Asking for fewer makes a
                        // later read throw ArrayIndexOutOfBoundsException.
                        Object[] bindings = ViewDataBinding.p(view, 7, null, FinancialsSectionsBinding.sViewsWithIds);
                        CardView card = (CardView) bindings[2];
                        AppCompatImageView image = (AppCompatImageView) bindings[3];
                        View topView = (View) bindings[1];
                        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) bindings[5];
                        TabLayout tabs = (TabLayout) bindings[4];
                        ViewPager2 pager = (ViewPager2) bindings[6];
                        FinancialsSectionsBinding binding = new FinancialsSectionsBinding(null, view, topView, refreshLayout, tabs, pager);
                        // -1L has all 64 bits set, so every dirty flag starts out set. Any other
                        // starting value would leave some flags clear when the binding is
                        // returned.
                        binding.mDirtyFlags = -1L;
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
                        String message = HashHelper.concat(tag, "The tag for galdenor_fragment_financials is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FinancialsSectionsBindingImpl.VIEW_IDS;
                    // Landscape asks for one more slot than portrait (8 against 7), and the
                    // indices move: the card is bindings[3] here but bindings[2] in portrait.
                    // Indices from one variant cannot be copied to the other.
                    Object[] bindings = ViewDataBinding.p(view, 8, null, FinancialsSectionsBindingImpl.VIEW_IDS);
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
                    FinancialsSectionsBindingImpl binding = new FinancialsSectionsBindingImpl(null, view, topView, refreshLayout, tabs, pager);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
            case 126:
                {
                    if (!"layout/galdenor_fragment_financials_cashclub_0".equals(tag)) {
                        String message = HashHelper.concat(tag, "The tag for galdenor_fragment_financials_cashclub is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = HomeWidgetsBinding2.sViewsWithIds;
                    // 7 slots cover indices 0 to 6. The tag clearing below casts bindings[0] to
                    // NestedScrollView and bindings[1] to ConstraintLayout. If the layout's outer
                    // containers change type, those casts throw ClassCastException.
                    Object[] bindings = ViewDataBinding.p(view, 7, null, HomeWidgetsBinding2.sViewsWithIds);
                    AdSpecialSliderWidgetLayout adSlider = (AdSpecialSliderWidgetLayout) bindings[4];
                    CardsSliderWidgetLayout cardsSlider = (CardsSliderWidgetLayout) bindings[3];
                    View topView = (View) bindings[2];
                    RecyclerView list = (RecyclerView) bindings[6];
                    KeysTextView title = (KeysTextView) bindings[5];
                    HomeWidgetsBinding2 binding = new HomeWidgetsBinding2(null, view, adSlider, cardsSlider, topView, list, title);
                    binding.mDirtyFlags = -1L;
                    ((NestedScrollView) bindings[0]).setTag(null);
                    ((ConstraintLayout) bindings[1]).setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
            case 127:
                {
                    if (!"layout/galdenor_fragment_financials_pririno_0".equals(tag)) {
                        String message = HashHelper.concat(tag, "The tag for galdenor_fragment_financials_pririno is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = BenefitsHomeBinding.viewIndices;
                    // 45 slots is the largest request in this mapper, and the highest index read
                    // is bindings[44]. Adding or removing a view in this layout means rechecking
                    // every index and the count.
                    Object[] bindings = ViewDataBinding.p(view, 45, null, BenefitsHomeBinding.viewIndices);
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
                    BenefitsHomeBinding binding = new BenefitsHomeBinding(null, view, cardsSlider, card1, card2, card3, card4, card5, card6, card7, card8,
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
                        String message = HashHelper.concat(tag, "The tag for galdenor_fragment_financials_payments is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = CardsPartnersBinding.includedLayouts;
                    // Here the includes table is passed as well as the id table, and slot 5 comes
                    // back as an included PaymentsHeaderBinding rather than a View. 32 slots cover
                    // indices up to 31.
                    Object[] bindings = ViewDataBinding.p(view, 32, CardsPartnersBinding.includedLayouts, CardsPartnersBinding.sViewsWithIds);
                    Barrier barrier = (Barrier) bindings[29];
                    CardsSliderWidgetLayout cardsSlider = (CardsSliderWidgetLayout) bindings[6];
                    LinearLayout row1 = (LinearLayout) bindings[11];
                    LinearLayout row2 = (LinearLayout) bindings[7];
                    FrameLayout frame = (FrameLayout) bindings[2];
                    ImageTextPairBinding header = (ImageTextPairBinding) bindings[5];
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
                    CardsPartnersBinding binding = new CardsPartnersBinding(null, view, cardsSlider, frame, header, searchSeparator, searchInput, group1, row3, row4,
                            row5, row6, row7, row8, row9, row10, row11, row12, row13, separator1, separator2,
                            list1, list2, text1, text2, text4);
                    binding.dirtyFlags = -1L;
                    // Besides the two outer ConstraintLayouts, the contentFrame field also has its
                    // tag cleared. All three clears happen before the closing calls.
                    frame.setTag(null);
                    // Link the included layout back to this binding.
                    ViewDataBinding included = header;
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
                        Object includes = SubscriptionsBinding.sIncludes;
                        // Landscape asks for 11 slots and portrait for 10. The extra one is the
                        // content container at bindings[5], which only this variant passes to its
                        // constructor.
                        Object[] bindings = ViewDataBinding.p(view, 11, SubscriptionsBinding.sIncludes, SubscriptionsBinding.sViewsWithIds);
                        LottieEmptyStateBinding header = (LottieEmptyStateBinding) bindings[3];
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
                        SubscriptionsBinding binding = new SubscriptionsBinding(null, view, header, content, searchInput, topView, list, text1);
                        binding.mDirtyFlags = -1L;
                        ViewDataBinding included = header;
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
                        String message = HashHelper.concat(tag,
                                "The tag for galdenor_fragment_financials_subscriptions is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = SubscriptionsBinding2.includes;
                    Object[] bindings = ViewDataBinding.p(view, 10, SubscriptionsBinding2.includes, SubscriptionsBinding2.viewIds);
                    LottieEmptyStateBinding header = (LottieEmptyStateBinding) bindings[3];
                    CardView card = (CardView) bindings[4];
                    KeysEditTextView searchInput = (KeysEditTextView) bindings[6];
                    LinearLayout searchRow = (LinearLayout) bindings[5];
                    View topView = (View) bindings[2];
                    RecyclerView list = (RecyclerView) bindings[9];
                    KeysTextView text1 = (KeysTextView) bindings[8];
                    KeysTextView text2 = (KeysTextView) bindings[7];
                    // Portrait passes null where landscape passes its content container, so code
                    // reading that field of the shared header-and-list shape must allow null.
                    SubscriptionsBinding2 binding = new SubscriptionsBinding2(null, view, header, null, searchInput, topView, list, text1);
                    binding.mDirtyFlags = -1L;
                    ViewDataBinding included = header;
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
                        Object includes = TransactionsBinding.includedLayouts;
                        // 12 slots cover indices up to 11. The included SearchHeaderBinding is at
                        // bindings[3], as on the subscriptions screen.
                        Object[] bindings = ViewDataBinding.p(view, 12, TransactionsBinding.includedLayouts, TransactionsBinding.viewIdMap);
                        KeysButton button = (KeysButton) bindings[10];
                        LottieEmptyStateBinding header = (LottieEmptyStateBinding) bindings[3];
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
                        TransactionsBinding binding = new TransactionsBinding(null, view, button, header, null, searchInput, topView, null, list, text1, text2);
                        binding.dirtyFlags = -1L;
                        ViewDataBinding included = header;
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
                        String message = HashHelper.concat(tag,
                                "The tag for galdenor_fragment_financials_transactions is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = GaldeNorTransactionsBinding.INCLUDES;
                    // 13 slots against 12 for portrait. Here bindings[1] is a NestedScrollView,
                    // while in portrait it is a ConstraintLayout, so the two variants clear tags
                    // differently.
                    Object[] bindings = ViewDataBinding.p(view, 13, GaldeNorTransactionsBinding.INCLUDES, GaldeNorTransactionsBinding.VIEW_ID_MAP);
                    KeysButton button = (KeysButton) bindings[12];
                    LottieEmptyStateBinding header = (LottieEmptyStateBinding) bindings[3];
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
                    GaldeNorTransactionsBinding binding = new GaldeNorTransactionsBinding(null, view, button, header, content, searchInput, topView, scroll, list, text1, text2);
                    binding.mDirtyFlags = -1L;
                    ViewDataBinding included = header;
                    if (included != null) {
                        included.i = binding;
                    }
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    // The portrait branch clears bindings[1] through a ConstraintLayout cast. That
                    // slot is a NestedScrollView here, so the contentScroll field is cleared
                    // instead.
                    scroll.setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
            case 131:
                {
                    if (!"layout/galdenor_fragment_financials_wallet_0".equals(tag)) {
                        String message = HashHelper.concat(tag, "The tag for galdenor_fragment_financials_wallet is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = CardsWidgetBinding.sViewsWithIds;
                    // 7 slots cover indices 0 to 6. The root at bindings[0] is a NestedScrollView,
                    // not the ConstraintLayout used by most other screens, and the tag-clearing
                    // cast depends on that.
                    Object[] bindings = ViewDataBinding.p(view, 7, null, CardsWidgetBinding.sViewsWithIds);
                    CardsSliderWidgetLayout cardsSlider = (CardsSliderWidgetLayout) bindings[3];
                    LinearLayout row = (LinearLayout) bindings[4];
                    FrameLayout frame1 = (FrameLayout) bindings[6];
                    FrameLayout frame2 = (FrameLayout) bindings[5];
                    View topView = (View) bindings[2];
                    CardsWidgetBinding binding = new CardsWidgetBinding(null, view, cardsSlider, row, frame1, frame2, topView);
                    binding.mDirtyFlags = -1L;
                    ((NestedScrollView) bindings[0]).setTag(null);
                    ((ConstraintLayout) bindings[1]).setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
            case 132:
                {
                    if (!"layout/galdenor_fragment_financials_wallet_enrollment_web_0".equals(tag)) {
                        String message = HashHelper.concat(tag,
                                "The tag for galdenor_fragment_financials_wallet_enrollment_web is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = WalletWebBinding.viewIdIndexes;
                    // 6 slots cover indices up to 5. The webContainer field is cleared as well as
                    // the ConstraintLayout root.
                    Object[] bindings = ViewDataBinding.p(view, 6, null, WalletWebBinding.viewIdIndexes);
                    AppBarLayout appBar = (AppBarLayout) bindings[2];
                    FrameLayout container = (FrameLayout) bindings[1];
                    KeysTextView title = (KeysTextView) bindings[4];
                    Toolbar toolbar = (Toolbar) bindings[3];
                    WebView webView = (WebView) bindings[5];
                    WalletWebBinding binding = new WalletWebBinding(null, view, container, toolbar, webView);
                    binding.dirtyFlags = -1L;
                    container.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
            case 133:
                {
                    if (!"layout/galdenor_fragment_forgot_password_0".equals(tag)) {
                        String message = HashHelper.concat(tag, "The tag for galdenor_fragment_forgot_password is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // Both tables are passed as null and only one slot is requested, enough for
                    // the root read at bindings[0]. This is the smallest request in the mapper.
                    Object[] bindings = ViewDataBinding.p(view, 1, null, null);
                    SwitchableBinding binding = new SwitchableBinding(null, view, 0, 0);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
            case 134:
                {
                    if ("layout/galdenor_fragment_home_0".equals(tag)) {
                        Object viewsWithIds = HomeBinding.sViewsWithIds;
                        // 10 slots cover indices up to 9. Portrait passes null as the first view
                        // argument, where landscape passes its content container from bindings[3].
                        Object[] bindings = ViewDataBinding.p(view, 10, null, HomeBinding.sViewsWithIds);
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
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.v(view);
                        binding.n();
                        return binding;
                    }
                    if (!"layout-land/galdenor_fragment_home_0".equals(tag)) {
                        String message = HashHelper.concat(tag, "The tag for galdenor_fragment_home is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = HomeBinding2.sViewsWithIds;
                    // 11 slots, with positions shifted from portrait. The refresh layout moves
                    // from bindings[8] to bindings[1], and the list moves from bindings[9] to
                    // bindings[2].
                    Object[] bindings = ViewDataBinding.p(view, 11, null, HomeBinding2.sViewsWithIds);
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
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
            case 135:
                {
                    if ("layout/galdenor_fragment_inbox_list_0".equals(tag)) {
                        Object includes = EmptyStateInboxBinding.includes;
                        // The includes table is passed, and bindings[2] holds the included
                        // SearchHeaderBinding in both variants. It is linked back right after
                        // construction.
                        Object[] bindings = ViewDataBinding.p(view, 11, EmptyStateInboxBinding.includes, EmptyStateInboxBinding.viewsWithIds);
                        AppBarLayout appBar = (AppBarLayout) bindings[3];
                        LottieEmptyStateBinding header = (LottieEmptyStateBinding) bindings[2];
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
                        EmptyStateInboxBinding binding = new EmptyStateInboxBinding(null, view, header, null, searchInput, topView, list, refreshLayout);
                        binding.mDirtyFlags = -1L;
                        ViewDataBinding included = header;
                        if (included != null) {
                            included.i = binding;
                        }
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.v(view);
                        binding.n();
                        return binding;
                    }
                    if (!"layout-land/galdenor_fragment_inbox_list_0".equals(tag)) {
                        String message = HashHelper.concat(tag, "The tag for galdenor_fragment_inbox_list is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = InboxFragmentBinding.includedLayouts;
                    // 12 slots against 11 for portrait. The refresh layout and list move to
                    // bindings[3] and bindings[4], while the header stays at bindings[2].
                    Object[] bindings = ViewDataBinding.p(view, 12, InboxFragmentBinding.includedLayouts, InboxFragmentBinding.viewIdToIndex);
                    AppBarLayout appBar = (AppBarLayout) bindings[6];
                    LottieEmptyStateBinding header = (LottieEmptyStateBinding) bindings[2];
                    ConstraintLayout content = (ConstraintLayout) bindings[5];
                    CardView card = (CardView) bindings[9];
                    KeysEditTextView searchInput = (KeysEditTextView) bindings[11];
                    LinearLayout searchRow = (LinearLayout) bindings[10];
                    View topView = (View) bindings[1];
                    RecyclerView list = (RecyclerView) bindings[4];
                    Toolbar toolbar = (Toolbar) bindings[7];
                    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) bindings[3];
                    KeysTextView title = (KeysTextView) bindings[8];
                    InboxFragmentBinding binding = new InboxFragmentBinding(null, view, header, content, searchInput, topView, list, refreshLayout);
                    binding.dirtyFlags = -1L;
                    ViewDataBinding included = header;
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
                    return new LoginBindingImpl(view);
                }
                if (!"layout/galdenor_fragment_login_0".equals(tag)) {
                    String message = HashHelper.concat(tag, "The tag for galdenor_fragment_login is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new LoginBinding(view);
            case 137:
                {
                    if (!"layout/galdenor_fragment_login_confirmation_0".equals(tag)) {
                        String message = HashHelper.concat(tag, "The tag for galdenor_fragment_login_confirmation is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = LoginConfirmationBinding.sViewsWithIds;
                    // 20 slots cover indices up to 19. Constructor arguments follow the local
                    // names, not slot order: text1 is bindings[1] and text2 is bindings[17].
                    Object[] bindings = ViewDataBinding.p(view, 20, null, LoginConfirmationBinding.sViewsWithIds);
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
                    LoginConfirmationBinding binding = new LoginConfirmationBinding(null, view, button1, button2, button3, section1, animation, pinView, text1, text2, text4,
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
                    return new LoginBinding2(view);
                }
                if (!"layout-land/galdenor_fragment_login_with_email_0".equals(tag)) {
                    String message = HashHelper.concat(tag, "The tag for galdenor_fragment_login_with_email is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new LoginScreenBinding(view);
            case 139:
                {
                    if (!"layout/galdenor_fragment_more_0".equals(tag)) {
                        String message = HashHelper.concat(tag, "The tag for galdenor_fragment_more is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = SettingsListBinding.sViewsWithIds;
                    // 6 slots cover indices up to 5. Only bindings[1] is handed to the
                    // constructor.
                    Object[] bindings = ViewDataBinding.p(view, 6, null, SettingsListBinding.sViewsWithIds);
                    AppBarLayout appBar = (AppBarLayout) bindings[2];
                    View topView = (View) bindings[1];
                    RecyclerView list = (RecyclerView) bindings[5];
                    Toolbar toolbar = (Toolbar) bindings[3];
                    KeysTextView title = (KeysTextView) bindings[4];
                    SettingsListBinding binding = new SettingsListBinding(null, view, topView);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
            case 140:
                if (!"layout/galdenor_fragment_pririno_benefit_24pay_0".equals(tag)) {
                    String message = HashHelper.concat(tag, "The tag for galdenor_fragment_pririno_benefit_24pay is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new PririnoBenefitBinding6(view);
            case 141:
                {
                    if (!"layout/galdenor_fragment_pririno_benefit_anima_felix_0".equals(tag)) {
                        String message = HashHelper.concat(tag,
                                "The tag for galdenor_fragment_pririno_benefit_anima_felix is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FelixWebViewBinding.sViewsWithIds;
                    // 7 slots cover indices up to 6. Unlike most screens, the root at bindings[0]
                    // is a FrameLayout, and the cast used to clear its tag must match that type.
                    Object[] bindings = ViewDataBinding.p(view, 7, null, FelixWebViewBinding.sViewsWithIds);
                    AppBarLayout appBar = (AppBarLayout) bindings[3];
                    ConstraintLayout content = (ConstraintLayout) bindings[2];
                    FrameLayout container = (FrameLayout) bindings[1];
                    KeysTextView title = (KeysTextView) bindings[5];
                    Toolbar toolbar = (Toolbar) bindings[4];
                    WebView webView = (WebView) bindings[6];
                    FelixWebViewBinding binding = new FelixWebViewBinding(null, view, content, container, title, toolbar, webView);
                    binding.mDirtyFlags = -1L;
                    // The webContainer field is cleared along with the FrameLayout root, before
                    // the closing calls.
                    container.setTag(null);
                    ((FrameLayout) bindings[0]).setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
            case 142:
                if (!"layout/galdenor_fragment_pririno_benefit_cashout_0".equals(tag)) {
                    String message = HashHelper.concat(tag, "The tag for galdenor_fragment_pririno_benefit_cashout is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new GaldeNorPririnoBenefitBinding2(view);
            case 143:
                if (!"layout/galdenor_fragment_pririno_benefit_categories_0".equals(tag)) {
                    String message = HashHelper.concat(tag,
                            "The tag for galdenor_fragment_pririno_benefit_categories is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new PririnoCategoriesBinding(view);
            case 144:
                if (!"layout/galdenor_fragment_pririno_benefit_core_culture_0".equals(tag)) {
                    String message = HashHelper.concat(tag,
                            "The tag for galdenor_fragment_pririno_benefit_core_culture is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new BenefitSubscriptionBinding(view);
            case 145:
                if (!"layout/galdenor_fragment_pririno_benefit_core_dejun_0".equals(tag)) {
                    String message = HashHelper.concat(tag,
                            "The tag for galdenor_fragment_pririno_benefit_core_dejun is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new GaldeNorPririnoBenefitDetailBinding(view);
            case 146:
                {
                    if (!"layout/galdenor_fragment_pririno_benefit_core_dejun_autotopup_sheet_0".equals(tag)) {
                        String message = HashHelper.concat(tag,
                                "The tag for galdenor_fragment_pririno_benefit_core_dejun_autotopup_sheet is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = PririnoBenefitBinding3.INCLUDES;
                    // 33 slots cover indices up to 32. Slots 2 and 3 hold two separate included
                    // SheetOptionBinding objects, each linked back on its own.
                    Object[] bindings = ViewDataBinding.p(view, 33, PririnoBenefitBinding3.INCLUDES, PririnoBenefitBinding3.VIEW_IDS);
                    Flow flow1 = (Flow) bindings[11];
                    KeysButton button1 = (KeysButton) bindings[28];
                    KeysButton button2 = (KeysButton) bindings[29];
                    ThrottleImageButton closeButton = (ThrottleImageButton) bindings[32];
                    SpinnerSelectorBinding option1 = (SpinnerSelectorBinding) bindings[2];
                    ConstraintLayout section1 = (ConstraintLayout) bindings[27];
                    ConstraintLayout section2 = (ConstraintLayout) bindings[10];
                    SpinnerSelectorBinding option2 = (SpinnerSelectorBinding) bindings[3];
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
                    binding.mDirtyFlags = -1L;
                    // Each included option is linked only when its field is non-null, so one
                    // missing option does not stop the other from being linked.
                    ViewDataBinding firstIncluded = option1;
                    if (firstIncluded != null) {
                        firstIncluded.i = binding;
                    }
                    ViewDataBinding secondIncluded = option2;
                    if (secondIncluded != null) {
                        secondIncluded.i = binding;
                    }
                    // Tags are cleared only after both includes are linked: first the sheetContent
                    // field, then the FrameLayout root.
                    content.setTag(null);
                    ((FrameLayout) bindings[0]).setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
            case 147:
                if (!"layout/galdenor_fragment_pririno_benefit_core_gift_0".equals(tag)) {
                    String message = HashHelper.concat(tag,
                            "The tag for galdenor_fragment_pririno_benefit_core_gift is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new BenefitDetailBinding(view);
            case 148:
                if (!"layout/galdenor_fragment_pririno_benefit_core_vacation_0".equals(tag)) {
                    String message = HashHelper.concat(tag,
                            "The tag for galdenor_fragment_pririno_benefit_core_vacation is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new PririnoBenefitBinding4(view);
            case 149:
                if (!"layout/galdenor_fragment_pririno_benefit_destine_insurance_0".equals(tag)) {
                    String message = HashHelper.concat(tag,
                            "The tag for galdenor_fragment_pririno_benefit_destine_insurance is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new BenefitDetailsBindingImpl(view);
            case 150:
                if (!"layout/galdenor_fragment_pririno_benefit_medical_0".equals(tag)) {
                    String message = HashHelper.concat(tag, "The tag for galdenor_fragment_pririno_benefit_medical is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new BenefitDetailBinding2(view);
            default:
                // Unknown indices return null without checking the tag. A known index with a wrong
                // tag throws instead.
                return null;
        }
    }

/*
 * Maps a layout id, together with the root view's tag, to the ViewDataBinding built for that
 * layout.
 */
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
    public static ViewDataBinding bindLayouts151To200(int layoutId, View view, Object tag) {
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
                    Object viewsWithIds = WebViewBinding2.VIEW_IDS;
                    // The count is the highest slot index plus one. Here slots run 0 to 6, and
                    // slot 0 is the root.
                    Object[] bindings = ViewDataBinding.p(view, 7, null, WebViewBinding2.VIEW_IDS);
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
                    binding.mDirtyFlags = -1L;
                    // Tags are cleared only on the views the binding keeps, plus the root. After
                    // the root's tag is cleared, the tag test above cannot be repeated against
                    // this view.
                    frameLayout1.setTag(null);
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
                    Object viewsWithIds = OrderSummaryBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.p(view, 8, null, OrderSummaryBinding.sViewsWithIds);
                    KeysButton button5 = (KeysButton) bindings[5];
                    ThrottleImageButton imageButton7 = (ThrottleImageButton) bindings[7];
                    CardView card6 = (CardView) bindings[6];
                    LinearLayout linearLayout3 = (LinearLayout) bindings[3];
                    LinearLayout linearLayout4 = (LinearLayout) bindings[4];
                    NestedScrollView scrollView2 = (NestedScrollView) bindings[2];
                    KeysTextView text1 = (KeysTextView) bindings[1];
                    OrderSummaryBinding binding = new OrderSummaryBinding(null, view, button5, imageButton7, linearLayout4, text1);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
                throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_fragment_pririno_checkout_taxes_list is invalid. Received: "));
            case LAYOUT_SUPERUPFRAGMENTMULTIBENFIXEDBENEFITDETAILS0:
                if ("layout/galdenor_fragment_pririno_fixed_benefit_details_0".equals(tag)) {
                    Object viewsWithIds = BenefitInfoBindingImpl.VIEW_IDS;
                    Object[] bindings = ViewDataBinding.p(view, 7, null, BenefitInfoBindingImpl.VIEW_IDS);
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
                    Object viewsWithIds = FixedBenefitsBinding.sViews;
                    Object[] bindings = ViewDataBinding.p(view, 5, null, FixedBenefitsBinding.sViews);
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
                    Object viewsWithIds = TitledListBinding.VIEWS_WITH_IDS;
                    Object[] bindings = ViewDataBinding.p(view, 6, null, TitledListBinding.VIEWS_WITH_IDS);
                    ThrottleImageButton imageButton5 = (ThrottleImageButton) bindings[5];
                    CardView card4 = (CardView) bindings[4];
                    FrameLayout frameLayout1 = (FrameLayout) bindings[1];
                    RecyclerView recycler3 = (RecyclerView) bindings[3];
                    KeysTextView text2 = (KeysTextView) bindings[2];
                    TitledListBinding binding = new TitledListBinding(null, view, imageButton5, frameLayout1, recycler3);
                    binding.mDirtyFlags = -1L;
                    frameLayout1.setTag(null);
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
                    frameLayout0.setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
                throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_fragment_navigation_host is invalid. Received: "));
            case LAYOUT_SUPERUPFRAGMENTNOTIFICATIONUPDATES0:
                if ("layout/galdenor_fragment_notification_updates_0".equals(tag)) {
                    Object viewsWithIds = NotificationUpdatesBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.p(view, 8, null, NotificationUpdatesBinding.sViewsWithIds);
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
                    binding.mDirtyFlags = -1L;
                    frameLayout1.setTag(null);
                    frameLayout0.setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
                throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_fragment_notification_updates is invalid. Received: "));
            case LAYOUT_SUPERUPFRAGMENTONBOARDINGACCOUNTPINCODE0:
                if ("layout/galdenor_fragment_onboarding_account_pin_code_0".equals(tag)) {
                    Object viewsWithIds = GaldeNorPinCodeBinding.VIEW_ID_MAP;
                    Object[] bindings = ViewDataBinding.p(view, 8, null, GaldeNorPinCodeBinding.VIEW_ID_MAP);
                    CardView card3 = (CardView) bindings[3];
                    AppCompatImageView image4 = (AppCompatImageView) bindings[4];
                    View boundView2 = (View) bindings[2];
                    PinCodeInputWithKeyboardLayout pinCode7 = (PinCodeInputWithKeyboardLayout) bindings[7];
                    KeysTextView text6 = (KeysTextView) bindings[6];
                    KeysTextView text5 = (KeysTextView) bindings[5];
                    GaldeNorPinCodeBinding binding = new GaldeNorPinCodeBinding(null, view, boundView2, pinCode7);
                    binding.mDirtyFlags = -1L;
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
                    Object viewsWithIds = LoginRegisterBinding.viewIds;
                    // 13 slots, indices 0 to 12.
                    Object[] bindings = ViewDataBinding.p(view, 13, null, LoginRegisterBinding.viewIds);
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
                    binding.mDirtyFlags = -1L;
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
                    Object viewsWithIds = ResultScreenBinding.sViewIndexes;
                    // 38 slots, indices 0 to 37. Every index read below must stay under this
                    // count, or the array access throws.
                    Object[] bindings = ViewDataBinding.p(view, 38, null, ResultScreenBinding.sViewIndexes);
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
                    binding.mDirtyFlags = -1L;
                    button25.setTag(null);
                    button26.setTag(null);
                    button27.setTag(null);
                    constraintLayout7.setTag(null);
                    constraintLayout19.setTag(null);
                    constraintLayout13.setTag(null);
                    constraintLayout28.setTag(null);
                    image8.setTag(null);
                    image20.setTag(null);
                    image14.setTag(null);
                    image2.setTag(null);
                    linearLayout1.setTag(null);
                    animation29.setTag(null);
                    progress11.setTag(null);
                    progress23.setTag(null);
                    progress17.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    text9.setTag(null);
                    text10.setTag(null);
                    text12.setTag(null);
                    text21.setTag(null);
                    text22.setTag(null);
                    text24.setTag(null);
                    text6.setTag(null);
                    text15.setTag(null);
                    text16.setTag(null);
                    text18.setTag(null);
                    text5.setTag(null);
                    text3.setTag(null);
                    text4.setTag(null);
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
                    Object viewsWithIds = OnboardingBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.p(view, 7, null, OnboardingBinding.sViewsWithIds);
                    CardView card1 = (CardView) bindings[1];
                    AppCompatImageView image2 = (AppCompatImageView) bindings[2];
                    TabLayout tabs4 = (TabLayout) bindings[4];
                    KeysTextView text6 = (KeysTextView) bindings[6];
                    KeysTextView text5 = (KeysTextView) bindings[5];
                    ViewPager pager3 = (ViewPager) bindings[3];
                    OnboardingBinding binding = new OnboardingBinding(null, view, tabs4, text6, text5, pager3);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
                throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_fragment_tutorial_first_login is invalid. Received: "));
            case LAYOUT_SUPERUPFRAGMENTTUTORIALFIRSTOPEN0:
                if ("layout/galdenor_fragment_tutorial_firstopen_0".equals(tag)) {
                    Object viewsWithIds = TutorialBinding.sViewIdToIndex;
                    Object[] bindings = ViewDataBinding.p(view, 7, null, TutorialBinding.sViewIdToIndex);
                    CardView card1 = (CardView) bindings[1];
                    AppCompatImageView image2 = (AppCompatImageView) bindings[2];
                    TabLayout tabs4 = (TabLayout) bindings[4];
                    KeysTextView text6 = (KeysTextView) bindings[6];
                    KeysTextView text5 = (KeysTextView) bindings[5];
                    ViewPager pager3 = (ViewPager) bindings[3];
                    TutorialBinding binding = new TutorialBinding(null, view, tabs4, text6, text5, pager3);
                    binding.mLongDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
                throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_fragment_tutorial_firstopen is invalid. Received: "));
            case LAYOUT_SUPERUPFRAGMENTWEB0:
                if ("layout/galdenor_fragment_web_0".equals(tag)) {
                    Object viewsWithIds = WebViewBinding5.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.p(view, 3, null, WebViewBinding5.sViewsWithIds);
                    View boundView1 = (View) bindings[1];
                    WebView webView2 = (WebView) bindings[2];
                    WebViewBinding5 binding = new WebViewBinding5(null, view, boundView1, webView2);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
                throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_fragment_web is invalid. Received: "));
            case LAYOUT_SUPERUPITEMACCOUNTACTIVITY0:
                if ("layout/galdenor_item_account_activity_0".equals(tag)) {
                    Object viewsWithIds = AccountActivityItemBinding2.sViewIds;
                    Object[] bindings = ViewDataBinding.p(view, 6, null, AccountActivityItemBinding2.sViewIds);
                    AppCompatImageView image5 = (AppCompatImageView) bindings[5];
                    AppCompatImageView image2 = (AppCompatImageView) bindings[2];
                    KeysTextView text3 = (KeysTextView) bindings[3];
                    KeysTextView text4 = (KeysTextView) bindings[4];
                    KeysTextView text1 = (KeysTextView) bindings[1];
                    AccountActivityItemBinding2 binding = new AccountActivityItemBinding2(null, view, text3, text1);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    text1.setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
                throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_account_activity is invalid. Received: "));
            case LAYOUT_SUPERUPITEMACCOUNTBILLINGADDRESS0:
                if ("layout/galdenor_item_account_billing_address_0".equals(tag)) {
                    Object includedLayouts = CheckoutEditAddressBinding.sIncludes;
                    // This case passes includedLayouts where the others pass null. That is what
                    // lets slot 1 be cast to a TwoTextBinding3 on the next lines instead of being
                    // a plain View.
                    Object[] bindings = ViewDataBinding.p(view, 7, CheckoutEditAddressBinding.sIncludes, CheckoutEditAddressBinding.sViewsWithIds);
                    KeysButton button6 = (KeysButton) bindings[6];
                    TwoTextBinding3 includedBinding1 = (TwoTextBinding3) bindings[1];
                    KeysTextView text2 = (KeysTextView) bindings[2];
                    KeysTextView text3 = (KeysTextView) bindings[3];
                    KeysTextView text4 = (KeysTextView) bindings[4];
                    KeysTextView text5 = (KeysTextView) bindings[5];
                    CheckoutEditAddressBinding binding = new CheckoutEditAddressBinding(null, view, button6, includedBinding1, text2, text3, text4, text5);
                    binding.mDirtyFlags = -1L;
                    // The include is read back from the binding's own field rather than from the
                    // local cast above.
                    ViewDataBinding included = includedBinding1;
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
                    Object viewsWithIds = AccountDestineInsuranceBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.p(view, 6, null, AccountDestineInsuranceBinding.sViewsWithIds);
                    CardView card2 = (CardView) bindings[2];
                    AppCompatImageView image3 = (AppCompatImageView) bindings[3];
                    KeysTextView text1 = (KeysTextView) bindings[1];
                    KeysTextView text5 = (KeysTextView) bindings[5];
                    KeysTextView text4 = (KeysTextView) bindings[4];
                    AccountDestineInsuranceBinding binding = new AccountDestineInsuranceBinding(null, view, text1, text5);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    text1.setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
                throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_account_destine_insurance is invalid. Received: "));
            case LAYOUT_SUPERUPITEMACCOUNTINVOICE0:
                if ("layout/galdenor_item_account_invoice_0".equals(tag)) {
                    Object viewsWithIds = InvoiceItemBinding.viewIdMap;
                    Object[] bindings = ViewDataBinding.p(view, 6, null, InvoiceItemBinding.viewIdMap);
                    CardView card2 = (CardView) bindings[2];
                    AppCompatImageView image3 = (AppCompatImageView) bindings[3];
                    KeysTextView text1 = (KeysTextView) bindings[1];
                    KeysTextView text5 = (KeysTextView) bindings[5];
                    KeysTextView text4 = (KeysTextView) bindings[4];
                    InvoiceItemBinding binding = new InvoiceItemBinding(null, view, text1, text5, text4);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    text1.setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
                throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_account_invoice is invalid. Received: "));
            case LAYOUT_SUPERUPITEMACCOUNTMEDICALINSURANCE0:
                if ("layout/galdenor_item_account_medical_insurance_0".equals(tag)) {
                    Object viewsWithIds = AccountVoucherBinding.viewIdIndexes;
                    Object[] bindings = ViewDataBinding.p(view, 6, null, AccountVoucherBinding.viewIdIndexes);
                    CardView card3 = (CardView) bindings[3];
                    AppCompatImageView image1 = (AppCompatImageView) bindings[1];
                    KeysTextView text2 = (KeysTextView) bindings[2];
                    KeysTextView text5 = (KeysTextView) bindings[5];
                    KeysTextView text4 = (KeysTextView) bindings[4];
                    AccountVoucherBinding binding = new AccountVoucherBinding(null, view, image1, text2, text5);
                    binding.dirtyFlags = -1L;
                    image1.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    text2.setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
                throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_account_medical_insurance is invalid. Received: "));
            case LAYOUT_SUPERUPITEMACCOUNTNOTIFICATIONSETTING0:
                if ("layout/galdenor_item_account_notification_setting_0".equals(tag)) {
                    Object viewsWithIds = NotificationUpdateBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.p(view, 4, null, NotificationUpdateBinding.sViewsWithIds);
                    AppCompatImageView image3 = (AppCompatImageView) bindings[3];
                    KeysTextView text2 = (KeysTextView) bindings[2];
                    KeysTextView text1 = (KeysTextView) bindings[1];
                    NotificationUpdateBinding binding = new NotificationUpdateBinding(null, view, text2, text1);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    text2.setTag(null);
                    text1.setTag(null);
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
                    binding.checkedListener = new ChangeListener(binding);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    toggle2.setTag(null);
                    text1.setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
                throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_account_notification_setting_channel is invalid. Received: "));
            case LAYOUT_SUPERUPITEMACCOUNTNOTIFICATIONSETTINGCOLLAPSED0:
                if ("layout/galdenor_item_account_notification_setting_collapsed_0".equals(tag)) {
                    Object viewsWithIds = NotificationChannelsBinding.VIEWS_BY_ID;
                    Object[] bindings = ViewDataBinding.p(view, 3, null, NotificationChannelsBinding.VIEWS_BY_ID);
                    RecyclerView recycler2 = (RecyclerView) bindings[2];
                    KeysTextView text1 = (KeysTextView) bindings[1];
                    NotificationChannelsBinding binding = new NotificationChannelsBinding(null, view, recycler2, text1);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    text1.setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
                throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_account_notification_setting_collapsed is invalid. Received: "));
            case LAYOUT_SUPERUPITEMACCOUNTPARTNERSETTINGS0:
                if ("layout/galdenor_item_account_partner_settings_0".equals(tag)) {
                    Object viewsWithIds = ProfileSettingsItemBinding.VIEW_IDS;
                    Object[] bindings = ViewDataBinding.p(view, 4, null, ProfileSettingsItemBinding.VIEW_IDS);
                    AppCompatImageView image3 = (AppCompatImageView) bindings[3];
                    AppCompatImageView image1 = (AppCompatImageView) bindings[1];
                    KeysTextView text2 = (KeysTextView) bindings[2];
                    ProfileSettingsItemBinding binding = new ProfileSettingsItemBinding(null, view, image1, text2);
                    binding.mDirtyFlags = -1L;
                    image1.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
                throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_account_partner_settings is invalid. Received: "));
            case LAYOUT_SUPERUPITEMACCOUNTPROFILEPENDINGCHANGECONFIRMATION0:
                if ("layout/galdenor_item_account_profile_pending_change_confirmation_0".equals(tag)) {
                    Object viewsWithIds = PendingConfirmationBinding.sViewIndexes;
                    Object[] bindings = ViewDataBinding.p(view, 6, null, PendingConfirmationBinding.sViewIndexes);
                    ThrottleImageButton imageButton5 = (ThrottleImageButton) bindings[5];
                    KeysTextView text4 = (KeysTextView) bindings[4];
                    KeysTextView text3 = (KeysTextView) bindings[3];
                    KeysTextView text2 = (KeysTextView) bindings[2];
                    KeysTextView text1 = (KeysTextView) bindings[1];
                    PendingConfirmationBinding binding = new PendingConfirmationBinding(null, view, imageButton5, text3, text2, text1);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    text1.setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
                throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_account_profile_pending_change_confirmation is invalid. Received: "));
            case LAYOUT_SUPERUPITEMACCOUNTSETTINGS0:
                if ("layout/galdenor_item_account_settings_0".equals(tag)) {
                    Object viewsWithIds = IconTextItemBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.p(view, 4, null, IconTextItemBinding.sViewsWithIds);
                    AppCompatImageView image3 = (AppCompatImageView) bindings[3];
                    AppCompatImageView image1 = (AppCompatImageView) bindings[1];
                    KeysTextView text2 = (KeysTextView) bindings[2];
                    IconTextItemBinding binding = new IconTextItemBinding(null, view, image1, text2);
                    binding.mDirtyFlags = -1L;
                    image1.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    text2.setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
                throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_account_settings is invalid. Received: "));
            case LAYOUT_SUPERUPITEMACCOUNTSOCIALCHANNEL0:
                if ("layout/galdenor_item_account_social_channel_0".equals(tag)) {
                    Object viewsWithIds = SocialChannelItemBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.p(view, 4, null, SocialChannelItemBinding.sViewsWithIds);
                    AppCompatImageView image3 = (AppCompatImageView) bindings[3];
                    SwitchCompat toggle2 = (SwitchCompat) bindings[2];
                    KeysTextView text1 = (KeysTextView) bindings[1];
                    SocialChannelItemBinding binding = new SocialChannelItemBinding(null, view, image3, toggle2, text1);
                    // As in the channel row, the listener is assigned before the flags and the
                    // closing calls.
                    binding.toggleHandler = new ToggleClickListener(binding, 7);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    toggle2.setTag(null);
                    text1.setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
                throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_account_social_channel is invalid. Received: "));
            case LAYOUT_SUPERUPITEMACCOUNTSPORTVOUCHER0:
                if ("layout/galdenor_item_account_sport_voucher_0".equals(tag)) {
                    Object viewsWithIds = AccountVoucherBinding2.sViewIdToIndex;
                    Object[] bindings = ViewDataBinding.p(view, 6, null, AccountVoucherBinding2.sViewIdToIndex);
                    CardView card3 = (CardView) bindings[3];
                    AppCompatImageView image1 = (AppCompatImageView) bindings[1];
                    KeysTextView text2 = (KeysTextView) bindings[2];
                    KeysTextView text5 = (KeysTextView) bindings[5];
                    KeysTextView text4 = (KeysTextView) bindings[4];
                    AccountVoucherBinding2 binding = new AccountVoucherBinding2(null, view, image1, text2, text5);
                    binding.mLongDirtyFlags = -1L;
                    image1.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    text2.setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
                throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_account_sport_voucher is invalid. Received: "));
            case LAYOUT_SUPERUPITEMACCOUNTVOUCHER0:
                if ("layout/galdenor_item_account_voucher_0".equals(tag)) {
                    Object viewsWithIds = AccountVoucherBinding3.sViewsWithIds;
                    // 13 slots, indices 0 to 12. The Barrier in slot 8 is still cast, so its type
                    // must stay a Barrier.
                    Object[] bindings = ViewDataBinding.p(view, 13, null, AccountVoucherBinding3.sViewsWithIds);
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
                    binding.mDirtyFlags = -1L;
                    constraintLayout3.setTag(null);
                    image1.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    text2.setTag(null);
                    text4.setTag(null);
                    text5.setTag(null);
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
                    binding.mDirtyFlags = -1L;
                    badgeSingle0.setTag(null);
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
                    roundedView0.setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
                throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_ad_custom_layout_badge_item is invalid. Received: "));
            case LAYOUT_SUPERUPITEMADCUSTOMLAYOUTBADGES0:
                if ("layout/galdenor_item_ad_custom_layout_badges_0".equals(tag)) {
                    Object viewsWithIds = BadgesListBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.p(view, 2, null, BadgesListBinding.sViewsWithIds);
                    RecyclerView recycler1 = (RecyclerView) bindings[1];
                    BadgesListBinding binding = new BadgesListBinding(0, view, null);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
                throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_ad_custom_layout_badges is invalid. Received: "));
            case LAYOUT_SUPERUPITEMADCUSTOMLAYOUTBADGESCONTAINER0:
                if ("layout/galdenor_item_ad_custom_layout_badges_container_0".equals(tag)) {
                    Object viewsWithIds = BadgesContainerBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.p(view, 2, null, BadgesContainerBinding.sViewsWithIds);
                    LinearLayout linearLayout1 = (LinearLayout) bindings[1];
                    RoundedView roundedView0 = (RoundedView) bindings[0];
                    BadgesContainerBinding binding = new BadgesContainerBinding(null, view, linearLayout1, roundedView0);
                    binding.mDirtyFlags = -1L;
                    roundedView0.setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
                throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_ad_custom_layout_badges_container is invalid. Received: "));
            case LAYOUT_SUPERUPITEMADCUSTOMSLIDERWIDGETLIST0:
                if ("layout/galdenor_item_ad_custom_slider_widget_list_0".equals(tag)) {
                    Object viewsWithIds = AdCustomSliderItemBinding.viewIdMap;
                    Object[] bindings = ViewDataBinding.p(view, 9, null, AdCustomSliderItemBinding.viewIdMap);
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
                    Object viewsWithIds = ImageItemBinding.viewIdIndexes;
                    Object[] bindings = ViewDataBinding.p(view, 2, null, ImageItemBinding.viewIdIndexes);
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
                    Object viewsWithIds = InfoCardBinding2.viewIds;
                    // 9 slots, indices 0 to 8, with slot 0 as the root ConstraintLayout.
                    Object[] bindings = ViewDataBinding.p(view, 9, null, InfoCardBinding2.viewIds);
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

/*
 * Maps this module's local layout ids to their bindings. Layouts of the base adapters library are
 * resolved through the mapper returned by collectDependencies, not here.
 */
  // Creates the binding for the local layout ids 201 to 250 after checking the root view's tag.
  public static ViewDataBinding bindLayouts201To250(int localLayoutId, View view, Object tag) {
    // There are three outcomes. A known id with the matching tag gives a new binding. A known id
    // with any other tag throws IllegalArgumentException; a null tag lands there too, because the
    // literal is the receiver of equals. An id outside 201 to 250 falls through to return null.
    switch(localLayoutId) {
      case  201: {
        // The tag must match this exact string, including the "layout/" prefix and the "_0"
        // suffix. A layout kept in another resource folder carries another prefix and ends in the
        // throw below.
        if ("layout/galdenor_item_ad_special_slider_widget_list_0".equals(tag)) {
          // The count 5 covers indices 0 to 4, all read below, and index 0 is the root. Keep the
          // count and the indices in step when the layout gains or loses a view.
          Object[] views = ViewDataBinding.p(view, 5, null, BadgeItemBinding.VIEWS_BY_ID);
          // Every cast runs, even for views the constructor does not take. A view type changed in
          // the layout fails here with ClassCastException.
          AppCompatImageView image1 = (AppCompatImageView) views[1];
          KeysTextView text2 = (KeysTextView) views[2];
          KeysTextView text4 = (KeysTextView) views[4];
          KeysTextView text3 = (KeysTextView) views[3];
          // Arguments follow the constructor's parameter order, not the index order of the views.
          BadgeItemBinding binding = new BadgeItemBinding(null, view, image1, text2, text4, text3);
          // -1L has all 64 bits set, so every bound expression counts as changed on the first
          // pass.
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          // Attaches the binding to the root view, so it can be looked up from that view later.
          binding.setRootTag(view);
          // This comes last, after the fields, flags and tags are in place, so the first rebind
          // sees a fully wired binding.
          binding.invalidateAll();
          return binding;
        }
        // Reached for every tag other than the one above, null included.
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_ad_special_slider_widget_list is invalid. Received: "));
      }
      case  202: {
        if ("layout/galdenor_item_affiliates_map_partner_0".equals(tag)) {
          // Built from the root view alone. No view array, dirty flags or tag clearing appear at
          // this call site.
          return new ProductCardBinding(view);
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_affiliates_map_partner is invalid. Received: "));
      }
      case  203: {
        if ("layout/galdenor_item_card_0".equals(tag)) {
          // Same shape as case 202: only the root view is passed.
          return new WalletCardBinding(view);
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_card is invalid. Received: "));
      }
      case  204: {
        if ("layout/galdenor_item_card_slider_compact_widget_list_0".equals(tag)) {
          // Indices 0 to 6 match the count 7. views[4] is type-checked as a LinearLayout by its
          // cast but is not passed to the constructor.
          Object[] views = ViewDataBinding.p(view, 7, null, CardBalanceBinding.viewIdToIndex);
          ConstraintLayout layout1 = (ConstraintLayout) views[1];
          AppCompatImageView image2 = (AppCompatImageView) views[2];
          LinearLayout layout4 = (LinearLayout) views[4];
          KeysTextView text3 = (KeysTextView) views[3];
          KeysTextView text5 = (KeysTextView) views[5];
          KeysTextView text6 = (KeysTextView) views[6];
          CardBalanceBinding binding = new CardBalanceBinding(null, view, layout1, image2, text3, text5, text6);
          binding.dirtyFlags = -1L;
          ((FrameLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_card_slider_compact_widget_list is invalid. Received: "));
      }
      case  205: {
        if ("layout/galdenor_item_card_slider_widget_list_0".equals(tag)) {
          // The count 25 matches indices 0 to 24. views[2] is type-checked as a CardView by its
          // cast, while only card7 is passed.
          Object[] views = ViewDataBinding.p(view, 25, null, CardItemBinding.sViewsWithIds);
          AppCompatImageView image3 = (AppCompatImageView) views[3];
          ConstraintLayout layout1 = (ConstraintLayout) views[1];
          ConstraintLayout layout6 = (ConstraintLayout) views[6];
          ConstraintLayout layout17 = (ConstraintLayout) views[17];
          ConstraintLayout layout20 = (ConstraintLayout) views[20];
          CardView card2 = (CardView) views[2];
          CardView card7 = (CardView) views[7];
          AppCompatImageView image11 = (AppCompatImageView) views[11];
          AppCompatImageView image8 = (AppCompatImageView) views[8];
          KeysTextView text4 = (KeysTextView) views[4];
          KeysTextView text5 = (KeysTextView) views[5];
          KeysTextView text24 = (KeysTextView) views[24];
          KeysTextView text9 = (KeysTextView) views[9];
          KeysTextView text23 = (KeysTextView) views[23];
          KeysTextView text10 = (KeysTextView) views[10];
          KeysTextView text14 = (KeysTextView) views[14];
          KeysTextView text18 = (KeysTextView) views[18];
          KeysTextView text21 = (KeysTextView) views[21];
          KeysTextView text15 = (KeysTextView) views[15];
          KeysTextView text16 = (KeysTextView) views[16];
          KeysTextView text13 = (KeysTextView) views[13];
          KeysTextView text19 = (KeysTextView) views[19];
          KeysTextView text22 = (KeysTextView) views[22];
          KeysTextView text12 = (KeysTextView) views[12];
          // The order here does not follow the indices (layout1, layout6, layout17, layout20, then
          // card7). Swapping two KeysTextView arguments would still compile but would bind text to
          // the wrong view.
          CardItemBinding binding = new CardItemBinding(null, view, layout1, layout6, layout17, layout20, card7, image11,
              image8, text4, text5, text24, text9, text23, text10, text14, text18, text21, text15, text16, text13,
              text19, text22, text12);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        // Landscape resources carry the "layout-land/" prefix, so id 205 yields CardItemBinding or
        // CardItemLandBinding depending on which layout was inflated. Callers cannot assume one
        // class for this id.
        if ("layout-land/galdenor_item_card_slider_widget_list_0".equals(tag)) {
          return new AddNewCardBinding(view);
        }
        // One throw covers both accepted prefixes for this id.
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_card_slider_widget_list is invalid. Received: "));
      }
      case  206: {
        if ("layout/galdenor_item_chip_slider_widget_list_0".equals(tag)) {
          Object[] views = ViewDataBinding.p(view, 4, null, ChipItemBinding.sViewsWithIds);
          FrameLayout layout2 = (FrameLayout) views[2];
          AppCompatImageView image1 = (AppCompatImageView) views[1];
          KeysTextView text3 = (KeysTextView) views[3];
          ChipItemBinding binding = new ChipItemBinding(null, view, image1, text3);
          binding.dirtyFlags = -1L;
          // binding.icon is the image from views[1]. Its tag is cleared together with the root's.
          image1.setTag(null);
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_chip_slider_widget_list is invalid. Received: "));
      }
      case  207: {
        if ("layout/galdenor_item_consent_cookie_setting_channel_0".equals(tag)) {
          // Like case 202, the binding is built from the root view alone.
          return new SwitchRowBinding4(view);
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_consent_cookie_setting_channel is invalid. Received: "));
      }
      case  208: {
        if ("layout/galdenor_item_consent_cookies_setting_collapsed_0".equals(tag)) {
          Object[] views = ViewDataBinding.p(view, 4, null, ConsentCookieGroupBinding.sViewIds);
          RecyclerView list3 = (RecyclerView) views[3];
          KeysTextView text2 = (KeysTextView) views[2];
          KeysTextView text1 = (KeysTextView) views[1];
          // Only the root is cleared here, while binding.title has its tag cleared on the next
          // lines.
          ConsentCookieGroupBinding binding = new ConsentCookieGroupBinding(null, view, list3, text2, text1);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          text1.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_consent_cookies_setting_collapsed is invalid. Received: "));
      }
      case  209: {
        if ("layout/galdenor_item_country_0".equals(tag)) {
          Object[] views = ViewDataBinding.p(view, 4, null, CountryItemBinding.sViewsWithIds);
          AppCompatImageView image1 = (AppCompatImageView) views[1];
          AppCompatRadioButton radio3 = (AppCompatRadioButton) views[3];
          KeysTextView text2 = (KeysTextView) views[2];
          CountryItemBinding binding = new CountryItemBinding(null, view, image1, radio3, text2);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_country is invalid. Received: "));
      }
      case  210: {
        if ("layout/galdenor_item_financials_cashclub_budget_0".equals(tag)) {
          // Both barriers and the card are cast for type only; the constructor gets the image and
          // four text views.
          Object[] views = ViewDataBinding.p(view, 9, null, CashbackItemBinding.sViewsWithIds);
          Barrier barrier5 = (Barrier) views[5];
          Barrier barrier6 = (Barrier) views[6];
          CardView card1 = (CardView) views[1];
          AppCompatImageView image2 = (AppCompatImageView) views[2];
          KeysTextView text3 = (KeysTextView) views[3];
          KeysTextView text7 = (KeysTextView) views[7];
          KeysTextView text4 = (KeysTextView) views[4];
          KeysTextView text8 = (KeysTextView) views[8];
          CashbackItemBinding binding = new CashbackItemBinding(null, view, image2, text3, text7, text4, text8);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_financials_cashclub_budget is invalid. Received: "));
      }
      case  211: {
        if ("layout/galdenor_item_financials_general_filter_date_interval_item_0".equals(tag)) {
          Object[] views = ViewDataBinding.p(view, 4, null, DateIntervalFilterBinding.viewIdMap);
          // The constructor takes edit3 before edit1; the label at views[2] is only type-checked.
          KeysEditTextView edit3 = (KeysEditTextView) views[3];
          KeysEditTextView edit1 = (KeysEditTextView) views[1];
          AppCompatTextView label2 = (AppCompatTextView) views[2];
          DateIntervalFilterBinding binding = new DateIntervalFilterBinding(null, view, edit3, edit1);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_financials_general_filter_date_interval_item is invalid. Received: "));
      }
      case  212: {
        if ("layout/galdenor_item_financials_general_filter_multiselect_item_0".equals(tag)) {
          Object[] views = ViewDataBinding.p(view, 4, null, FilterMultiselectBinding.viewIdIndexes);
          ChipGroup chips3 = (ChipGroup) views[3];
          KeysTextView text2 = (KeysTextView) views[2];
          KeysTextView text1 = (KeysTextView) views[1];
          FilterMultiselectBinding binding = new FilterMultiselectBinding(null, view, chips3, text2, text1);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          text2.setTag(null);
          text1.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_financials_general_filter_multiselect_item is invalid. Received: "));
      }
      case  213: {
        if ("layout/galdenor_item_financials_general_filter_multiselect_item_chip_item_0".equals(tag)) {
          // The array has a single entry, the root itself. So the Chip is both root and bound
          // view, and clearing binding.chip's tag clears the root's.
          Chip chip = (Chip) ViewDataBinding.p(view, 1, null, null)[0];
          ChipBinding binding = new ChipBinding(null, view, chip);
          binding.mDirtyFlags = -1L;
          chip.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_financials_general_filter_multiselect_item_chip_item is invalid. Received: "));
      }
      case  214: {
        if ("layout/galdenor_item_financials_general_filter_selectable_item_0".equals(tag)) {
          // Built from the root view alone, like case 202.
          return new CheckboxTextBinding(view);
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_financials_general_filter_selectable_item is invalid. Received: "));
      }
      case  215: {
        if ("layout/galdenor_item_financials_general_filter_switch_item_0".equals(tag)) {
          // The two dividers are plain View instances, so any view type placed there passes the
          // cast.
          Object[] views = ViewDataBinding.p(view, 5, null, SwitchDividerBinding.VIEW_IDS);
          SwitchCompat toggle2 = (SwitchCompat) views[2];
          KeysTextView text1 = (KeysTextView) views[1];
          View divider4 = (View) views[4];
          View divider3 = (View) views[3];
          SwitchDividerBinding binding = new SwitchDividerBinding(null, view, toggle2, text1, divider4, divider3);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          toggle2.setTag(null);
          text1.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_financials_general_filter_switch_item is invalid. Received: "));
      }
      case  216: {
        if ("layout/galdenor_item_financials_general_filter_type_title_header_0".equals(tag)) {
          // No viewsWithIds array is passed here, unlike most cases. The count 2 still covers the
          // root and views[1].
          Object[] views = ViewDataBinding.p(view, 2, null, null);
          KeysTextView text1 = (KeysTextView) views[1];
          TextKeyBinding binding = new TextKeyBinding(null, view, text1);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          text1.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_financials_general_filter_type_title_header is invalid. Received: "));
      }
      case  217: {
        if ("layout/galdenor_item_financials_payment_account_expiring_fund_0".equals(tag)) {
          Object[] views = ViewDataBinding.p(view, 3, null, ExpiringFundBinding.sViewIndexes);
          KeysTextView text2 = (KeysTextView) views[2];
          KeysTextView text1 = (KeysTextView) views[1];
          ExpiringFundBinding binding = new ExpiringFundBinding(null, view, text2, text1);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_financials_payment_account_expiring_fund is invalid. Received: "));
      }
      case  218: {
        if ("layout/galdenor_item_financials_payment_play_expiring_budget_0".equals(tag)) {
          Object[] views = ViewDataBinding.p(view, 5, null, ExpiringBudgetBinding.viewIdToIndex);
          AppCompatImageView image1 = (AppCompatImageView) views[1];
          KeysTextView text2 = (KeysTextView) views[2];
          KeysTextView text4 = (KeysTextView) views[4];
          KeysTextView text3 = (KeysTextView) views[3];
          // Only text2 and text4 are passed; the image and text3 are type-checked by their casts.
          ExpiringBudgetBinding binding = new ExpiringBudgetBinding(null, view, text2, text4);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_financials_payment_play_expiring_budget is invalid. Received: "));
      }
      case  219: {
        if ("layout/galdenor_item_financials_payments_offers_0".equals(tag)) {
          // Of the views passed, layout2, image8, image1 and the four texts have their tags
          // cleared below, along with the root.
          Object[] views = ViewDataBinding.p(view, 11, null, ProductItemBinding.sViewsWithIds);
          CardView card7 = (CardView) views[7];
          CardView card10 = (CardView) views[10];
          FrameLayout layout2 = (FrameLayout) views[2];
          AppCompatImageView image8 = (AppCompatImageView) views[8];
          AppCompatImageView image1 = (AppCompatImageView) views[1];
          LinearLayout layout9 = (LinearLayout) views[9];
          KeysTextView text6 = (KeysTextView) views[6];
          KeysTextView text4 = (KeysTextView) views[4];
          KeysTextView text5 = (KeysTextView) views[5];
          KeysTextView text3 = (KeysTextView) views[3];
          ProductItemBinding binding = new ProductItemBinding(null, view, layout2, image8, image1, text6, text4, text5, text3);
          binding.mDirtyFlags = -1L;
          layout2.setTag(null);
          image1.setTag(null);
          ((ConstraintLayout) views[0]).setTag(null);
          text3.setTag(null);
          text4.setTag(null);
          text5.setTag(null);
          text6.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_financials_payments_offers is invalid. Received: "));
      }
      case  220: {
        if ("layout/galdenor_item_financials_subscription_0".equals(tag)) {
          // The barrier and the card are cast for type only. The image and the four texts are
          // passed.
          Object[] views = ViewDataBinding.p(view, 8, null, StartAmountBinding.sViewIdToIndex);
          Barrier barrier7 = (Barrier) views[7];
          CardView card5 = (CardView) views[5];
          AppCompatImageView image6 = (AppCompatImageView) views[6];
          KeysTextView text4 = (KeysTextView) views[4];
          KeysTextView text3 = (KeysTextView) views[3];
          KeysTextView text2 = (KeysTextView) views[2];
          KeysTextView text1 = (KeysTextView) views[1];
          StartAmountBinding binding = new StartAmountBinding(null, view, image6, text4, text3, text2, text1);
          binding.mLongDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          text1.setTag(null);
          text2.setTag(null);
          text3.setTag(null);
          text4.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_financials_subscription is invalid. Received: "));
      }
      case  221: {
        if ("layout/galdenor_item_financials_transaction_0".equals(tag)) {
          // The count 13 matches indices 0 to 12. Both cards, the barrier and layout8 are only
          // type-checked.
          Object[] views = ViewDataBinding.p(view, 13, null, TransactionBinding.sViewsWithIds);
          Barrier barrier11 = (Barrier) views[11];
          CardView card9 = (CardView) views[9];
          CardView card6 = (CardView) views[6];
          AppCompatImageView image10 = (AppCompatImageView) views[10];
          AppCompatImageView image7 = (AppCompatImageView) views[7];
          LinearLayout layout8 = (LinearLayout) views[8];
          KeysTextView text2 = (KeysTextView) views[2];
          KeysTextView text12 = (KeysTextView) views[12];
          KeysTextView text3 = (KeysTextView) views[3];
          KeysTextView text4 = (KeysTextView) views[4];
          KeysTextView text5 = (KeysTextView) views[5];
          KeysTextView text1 = (KeysTextView) views[1];
          TransactionBinding binding = new TransactionBinding(null, view, image10, image7, text2, text12, text3, text4, text5, text1);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          text1.setTag(null);
          text2.setTag(null);
          text3.setTag(null);
          text4.setTag(null);
          text5.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_financials_transaction is invalid. Received: "));
      }
      case  222: {
        if ("layout/galdenor_item_financials_transaction_filter_date_interval_item_0".equals(tag)) {
          Object[] views = ViewDataBinding.p(view, 4, null, TransactionDateIntervalBinding.sViewsWithIds);
          KeysEditTextView edit3 = (KeysEditTextView) views[3];
          KeysEditTextView edit1 = (KeysEditTextView) views[1];
          AppCompatTextView label2 = (AppCompatTextView) views[2];
          // The pattern differs from case 211 although the view types match. Do not copy one case
          // into the other without checking the constructor.
          TransactionDateIntervalBinding binding = new TransactionDateIntervalBinding(0, view, null);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_financials_transaction_filter_date_interval_item is invalid. Received: "));
      }
      case  223: {
        if ("layout/galdenor_item_financials_transaction_filter_selectable_item_0".equals(tag)) {
          Object[] views = ViewDataBinding.p(view, 3, null, null);
          AppCompatCheckBox checkBox1 = (AppCompatCheckBox) views[1];
          KeysTextView text2 = (KeysTextView) views[2];
          // This shares LabelRowBinding with case 250. Here the leading view is a checkbox and the
          // last argument is 1; in case 250 it is an image and 2. The casts on leadingView below
          // must match the view type passed.
          LabelRowBinding binding = new LabelRowBinding(null, view, checkBox1, text2, 1);
          binding.dirtyFlags = -1L;
          ((AppCompatCheckBox) binding.leadingView).setTag(null);
          ((ConstraintLayout) views[0]).setTag(null);
          binding.label.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_financials_transaction_filter_selectable_item is invalid. Received: "));
      }
      case  224: {
        if ("layout/galdenor_item_financials_transaction_filter_type_title_header_0".equals(tag)) {
          Object[] views = ViewDataBinding.p(view, 2, null, null);
          KeysTextView text1 = (KeysTextView) views[1];
          // The final 2 is passed as is; the cast on binding.title below relies on text1 being a
          // KeysTextView.
          KeysTextViewBinding binding = new KeysTextViewBinding(null, view, text1, 2);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          text1.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_financials_transaction_filter_type_title_header is invalid. Received: "));
      }
      case  225: {
        if ("layout/galdenor_item_financials_transactions_header_0".equals(tag)) {
          // As in case 213, the single entry is the root, so the title view is the root and
          // clearing its tag clears the root's.
          KeysTextView text0 = (KeysTextView) ViewDataBinding.p(view, 1, null, null)[0];
          TitleTextBinding binding = new TitleTextBinding(null, view, text0);
          binding.mDirtyFlags = -1L;
          text0.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_financials_transactions_header is invalid. Received: "));
      }
      case  226: {
        if ("layout/galdenor_item_grid_widget_list_0".equals(tag)) {
          // Both FrameLayouts are type-checked only; the image and the text are passed.
          Object[] views = ViewDataBinding.p(view, 5, null, GridItemBinding.sViewsWithIds);
          FrameLayout layout1 = (FrameLayout) views[1];
          FrameLayout layout2 = (FrameLayout) views[2];
          AppCompatImageView image3 = (AppCompatImageView) views[3];
          KeysTextView text4 = (KeysTextView) views[4];
          GridItemBinding binding = new GridItemBinding(null, view, image3, text4);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_grid_widget_list is invalid. Received: "));
      }
      case  227: {
        if ("layout/galdenor_item_home_ad_custom_slider_0".equals(tag)) {
          // Cases 227 to 238 share one shape: a FrameLayout root at index 0 with a single widget
          // layout at index 1.
          Object[] views = ViewDataBinding.p(view, 2, null, AdSliderWidgetBinding.sViewsWithIds);
          AdCustomSliderWidgetLayout widget1 = (AdCustomSliderWidgetLayout) views[1];
          AdSliderWidgetBinding binding = new AdSliderWidgetBinding(null, view, widget1);
          binding.mDirtyFlags = -1L;
          ((FrameLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_home_ad_custom_slider is invalid. Received: "));
      }
      case  228: {
        if ("layout/galdenor_item_home_ad_default_slider_0".equals(tag)) {
          Object[] views = ViewDataBinding.p(view, 2, null, AdDefaultSliderBinding2.viewIdMap);
          AdDefaultSliderWidgetLayout widget1 = (AdDefaultSliderWidgetLayout) views[1];
          AdDefaultSliderBinding2 binding = new AdDefaultSliderBinding2(null, view, widget1);
          binding.dirtyFlags = -1L;
          ((FrameLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_home_ad_default_slider is invalid. Received: "));
      }
      case  229: {
        if ("layout/galdenor_item_home_ad_offer_slider_0".equals(tag)) {
          Object[] views = ViewDataBinding.p(view, 2, null, AdOfferSliderBinding2.viewIdIndexes);
          AdOfferSliderWidgetLayout widget1 = (AdOfferSliderWidgetLayout) views[1];
          AdOfferSliderBinding2 binding = new AdOfferSliderBinding2(null, view, widget1);
          binding.dirtyFlags = -1L;
          ((FrameLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_home_ad_offer_slider is invalid. Received: "));
      }
      case  230: {
        if ("layout/galdenor_item_home_ad_special_slider_0".equals(tag)) {
          Object[] views = ViewDataBinding.p(view, 2, null, AdSliderBinding.viewIds);
          AdSpecialSliderWidgetLayout widget1 = (AdSpecialSliderWidgetLayout) views[1];
          AdSliderBinding binding = new AdSliderBinding(null, view, widget1);
          binding.dirtyFlags = -1L;
          ((FrameLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_home_ad_special_slider is invalid. Received: "));
      }
      case  231: {
        if ("layout/galdenor_item_home_cards_slider_0".equals(tag)) {
          Object[] views = ViewDataBinding.p(view, 2, null, CardsSliderWidgetBinding.VIEWS_BY_ID);
          // The compact card slider widget is bound for the "home_cards_slider" layout; the cast
          // fails if the layout uses another widget class.
          CardsSliderCompactWidgetLayout widget1 = (CardsSliderCompactWidgetLayout) views[1];
          CardsSliderWidgetBinding binding = new CardsSliderWidgetBinding(null, view, widget1);
          binding.dirtyFlags = -1L;
          ((FrameLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_home_cards_slider is invalid. Received: "));
      }
      case  232: {
        if ("layout/galdenor_item_home_chips_slider_0".equals(tag)) {
          Object[] views = ViewDataBinding.p(view, 2, null, ChipsSliderBinding2.VIEW_IDS);
          ChipsSliderWidgetLayout widget1 = (ChipsSliderWidgetLayout) views[1];
          ChipsSliderBinding2 binding = new ChipsSliderBinding2(null, view, widget1);
          binding.mDirtyFlags = -1L;
          ((FrameLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_home_chips_slider is invalid. Received: "));
      }
      case  233: {
        if ("layout/galdenor_item_home_grid_0".equals(tag)) {
          Object[] views = ViewDataBinding.p(view, 2, null, GridWidgetBinding2.sViewIndexes);
          GridWidgetLayout widget1 = (GridWidgetLayout) views[1];
          GridWidgetBinding2 binding = new GridWidgetBinding2(null, view, widget1);
          binding.mDirtyFlags = -1L;
          ((FrameLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_home_grid is invalid. Received: "));
      }
      case  234: {
        if ("layout/galdenor_item_home_info_banner_0".equals(tag)) {
          Object[] views = ViewDataBinding.p(view, 2, null, InfoBannerBinding2.viewIdToIndex);
          InfoBannerWidgetLayout widget1 = (InfoBannerWidgetLayout) views[1];
          InfoBannerBinding2 binding = new InfoBannerBinding2(null, view, widget1);
          binding.dirtyFlags = -1L;
          ((FrameLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_home_info_banner is invalid. Received: "));
      }
      case  235: {
        if ("layout/galdenor_item_home_notification_banner_0".equals(tag)) {
          Object[] views = ViewDataBinding.p(view, 2, null, NotificationBannerBinding.sViewsWithIds);
          NotificationBannerWidgetLayout widget1 = (NotificationBannerWidgetLayout) views[1];
          NotificationBannerBinding binding = new NotificationBannerBinding(null, view, widget1);
          binding.mDirtyFlags = -1L;
          ((FrameLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_home_notification_banner is invalid. Received: "));
      }
      case  236: {
        if ("layout/galdenor_item_home_offers_slider_0".equals(tag)) {
          Object[] views = ViewDataBinding.p(view, 2, null, OffersSliderBinding.sViewIdToIndex);
          OffersSliderWidgetLayout widget1 = (OffersSliderWidgetLayout) views[1];
          OffersSliderBinding binding = new OffersSliderBinding(null, view, widget1);
          binding.mLongDirtyFlags = -1L;
          ((FrameLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_home_offers_slider is invalid. Received: "));
      }
      case  237: {
        if ("layout/galdenor_item_home_search_result_0".equals(tag)) {
          // The title is an EllipsizingTextView, not a KeysTextView as in most other cases. The
          // card at views[1] is type-checked only.
          Object[] views = ViewDataBinding.p(view, 4, null, LogoTitleBinding.sViewsWithIds);
          CardView card1 = (CardView) views[1];
          AppCompatImageView image2 = (AppCompatImageView) views[2];
          EllipsizingTextView text3 = (EllipsizingTextView) views[3];
          LogoTitleBinding binding = new LogoTitleBinding(null, view, image2, text3);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_home_search_result is invalid. Received: "));
      }
      case  238: {
        if ("layout/galdenor_item_home_up_play_missions_slider_0".equals(tag)) {
          Object[] views = ViewDataBinding.p(view, 2, null, UpVallaNixSliderBinding.sViewIds);
          UpVallaNixSliderWidgetLayout widget1 = (UpVallaNixSliderWidgetLayout) views[1];
          UpVallaNixSliderBinding binding = new UpVallaNixSliderBinding(null, view, widget1);
          binding.mDirtyFlags = -1L;
          ((FrameLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_home_up_play_missions_slider is invalid. Received: "));
      }
      case  239: {
        if ("layout/galdenor_item_home_widget_subitem_header_0".equals(tag)) {
          Object[] views = ViewDataBinding.p(view, 2, null, BannerImageBinding.sViewsWithIds);
          AppCompatImageView image1 = (AppCompatImageView) views[1];
          BannerImageBinding binding = new BannerImageBinding(null, view, image1);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_home_widget_subitem_header is invalid. Received: "));
      }
      case  240: {
        if ("layout/galdenor_item_home_widget_subitem_item_0".equals(tag)) {
          // The count 8 matches indices 0 to 7. layout3 and the four images at 4 to 7 are
          // type-checked only.
          Object[] views = ViewDataBinding.p(view, 8, null, PririnoLabelBenefitBinding.sViewsWithIds);
          FrameLayout layout3 = (FrameLayout) views[3];
          AppCompatImageView image4 = (AppCompatImageView) views[4];
          AppCompatImageView image5 = (AppCompatImageView) views[5];
          AppCompatImageView image6 = (AppCompatImageView) views[6];
          AppCompatImageView image7 = (AppCompatImageView) views[7];
          AppCompatImageView image1 = (AppCompatImageView) views[1];
          KeysTextView text2 = (KeysTextView) views[2];
          PririnoLabelBenefitBinding binding = new PririnoLabelBenefitBinding(null, view, image1, text2);
          binding.mDirtyFlags = -1L;
          image1.setTag(null);
          ((ConstraintLayout) views[0]).setTag(null);
          text2.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_home_widget_subitem_item is invalid. Received: "));
      }
      case  241: {
        if ("layout/galdenor_item_inbox_message_row_0".equals(tag)) {
          Object[] views = ViewDataBinding.p(view, 7, null, TransactionItemBinding.viewIdMap);
          CardView card5 = (CardView) views[5];
          AppCompatImageView image1 = (AppCompatImageView) views[1];
          AppCompatImageView image2 = (AppCompatImageView) views[2];
          KeysTextView text6 = (KeysTextView) views[6];
          KeysTextView text4 = (KeysTextView) views[4];
          KeysTextView text3 = (KeysTextView) views[3];
          // Tags are cleared on icon, secondaryIcon, the root, titleText and dateText, but not on
          // text6.
          TransactionItemBinding binding = new TransactionItemBinding(null, view, image1, image2, text6, text4, text3);
          binding.dirtyFlags = -1L;
          image1.setTag(null);
          image2.setTag(null);
          ((ConstraintLayout) views[0]).setTag(null);
          binding.titleText.setTag(null);
          text3.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_inbox_message_row is invalid. Received: "));
      }
      case  242: {
        if ("layout/galdenor_item_pririno_benefit_budget_0".equals(tag)) {
          Object[] views = ViewDataBinding.p(view, 3, null, BenefitBudgetBinding.viewIdIndexes);
          // views[0] is the root LinearLayout and is passed as container, so clearing container's
          // tag clears the root's. No separate root cast follows.
          LinearLayout layout0 = (LinearLayout) views[0];
          KeysTextView text2 = (KeysTextView) views[2];
          KeysTextView text1 = (KeysTextView) views[1];
          BenefitBudgetBinding binding = new BenefitBudgetBinding(null, view, layout0, text2, text1);
          binding.dirtyFlags = -1L;
          layout0.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_pririno_benefit_budget is invalid. Received: "));
      }
      case  243: {
        if ("layout/galdenor_item_pririno_benefit_option_selector_0".equals(tag)) {
          // Here the root at index 0 is a LinearLayout, while layout1 is a nested LinearLayout
          // passed to the constructor.
          Object[] views = ViewDataBinding.p(view, 5, null, BenefitOptionBinding2.viewIds);
          AppCompatImageView image2 = (AppCompatImageView) views[2];
          LinearLayout layout1 = (LinearLayout) views[1];
          KeysTextView text3 = (KeysTextView) views[3];
          KeysTextView text4 = (KeysTextView) views[4];
          BenefitOptionBinding2 binding = new BenefitOptionBinding2(null, view, image2, layout1, text3, text4);
          binding.dirtyFlags = -1L;
          ((LinearLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_pririno_benefit_option_selector is invalid. Received: "));
      }
      case  244: {
        if ("layout/galdenor_item_pririno_category_0".equals(tag)) {
          Object[] views = ViewDataBinding.p(view, 7, null, PririnoCategoryStampsBinding2.VIEWS_BY_ID);
          AppCompatImageView image1 = (AppCompatImageView) views[1];
          AppCompatImageView image3 = (AppCompatImageView) views[3];
          AppCompatImageView image4 = (AppCompatImageView) views[4];
          AppCompatImageView image5 = (AppCompatImageView) views[5];
          AppCompatImageView image6 = (AppCompatImageView) views[6];
          KeysTextView text2 = (KeysTextView) views[2];
          PririnoCategoryStampsBinding2 binding = new PririnoCategoryStampsBinding2(null, view, image1, text2);
          binding.dirtyFlags = -1L;
          binding.icon.setTag(null);
          ((ConstraintLayout) views[0]).setTag(null);
          text2.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_pririno_category is invalid. Received: "));
      }
      case  245: {
        if ("layout/galdenor_item_pririno_checkout_payment_budgets_channel_0".equals(tag)) {
          // The count 15 matches indices 0 to 14. text4, text9 and the two parameter lists follow
          // the constructor order; they do not follow the indices.
          Object[] views = ViewDataBinding.p(view, 15, null, PaymentChannelBinding.VIEW_IDS);
          ConstraintLayout layout3 = (ConstraintLayout) views[3];
          ConstraintLayout layout8 = (ConstraintLayout) views[8];
          FrameLayout layout14 = (FrameLayout) views[14];
          AppCompatRadioButton radio13 = (AppCompatRadioButton) views[13];
          KeysTextView text4 = (KeysTextView) views[4];
          KeysTextView text9 = (KeysTextView) views[9];
          KeysTextView text6 = (KeysTextView) views[6];
          KeysTextView text11 = (KeysTextView) views[11];
          KeysTextView text2 = (KeysTextView) views[2];
          KeysTextView text1 = (KeysTextView) views[1];
          KeysTextView text5 = (KeysTextView) views[5];
          KeysTextView text10 = (KeysTextView) views[10];
          KeysTextView text7 = (KeysTextView) views[7];
          KeysTextView text12 = (KeysTextView) views[12];
          PaymentChannelBinding binding = new PaymentChannelBinding(null, view, layout3, layout8, layout14, radio13, text6,
              text11, text2, text1, text5, text10, text7, text12);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_pririno_checkout_payment_budgets_channel is invalid. Received: "));
      }
      case  246: {
        if ("layout/galdenor_item_pririno_checkout_payment_cards_channel_0".equals(tag)) {
          // text6 and text7 are type-checked only. The constructor takes the text at views[2].
          Object[] views = ViewDataBinding.p(view, 9, null, PaymentChannelItemBinding.VIEW_IDS);
          ConstraintLayout layout4 = (ConstraintLayout) views[4];
          FrameLayout layout8 = (FrameLayout) views[8];
          AppCompatImageView image1 = (AppCompatImageView) views[1];
          AppCompatRadioButton radio3 = (AppCompatRadioButton) views[3];
          SwitchCompat toggle5 = (SwitchCompat) views[5];
          KeysTextView text2 = (KeysTextView) views[2];
          KeysTextView text6 = (KeysTextView) views[6];
          KeysTextView text7 = (KeysTextView) views[7];
          PaymentChannelItemBinding binding = new PaymentChannelItemBinding(null, view, layout4, layout8, image1, radio3, toggle5, text2);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_pririno_checkout_payment_cards_channel is invalid. Received: "));
      }
      case  247: {
        if ("layout/galdenor_item_pririno_checkout_payment_cashclub_channel_0".equals(tag)) {
          // Cases 247 and 248 use the same view layout and argument order but different binding
          // classes. text1 is type-checked only.
          Object[] views = ViewDataBinding.p(view, 5, null, PaymentChannelBinding2.viewIdToIndex);
          AppCompatImageView image2 = (AppCompatImageView) views[2];
          KeysTextView text3 = (KeysTextView) views[3];
          KeysTextView text4 = (KeysTextView) views[4];
          KeysTextView text1 = (KeysTextView) views[1];
          PaymentChannelBinding2 binding = new PaymentChannelBinding2(null, view, image2, text3, text4);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_pririno_checkout_payment_cashclub_channel is invalid. Received: "));
      }
      case  248: {
        if ("layout/galdenor_item_pririno_checkout_payment_coins_channel_0".equals(tag)) {
          Object[] views = ViewDataBinding.p(view, 5, null, PaymentChannelBinding3.sViewsWithIds);
          AppCompatImageView image2 = (AppCompatImageView) views[2];
          KeysTextView text3 = (KeysTextView) views[3];
          KeysTextView text4 = (KeysTextView) views[4];
          KeysTextView text1 = (KeysTextView) views[1];
          PaymentChannelBinding3 binding = new PaymentChannelBinding3(null, view, image2, text3, text4);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_pririno_checkout_payment_coins_channel is invalid. Received: "));
      }
      case  249: {
        if ("layout/galdenor_item_pririno_checkout_summary_0".equals(tag)) {
          // The root is a LinearLayout here, so a ConstraintLayout root in this layout would fail
          // the cast below.
          Object[] views = ViewDataBinding.p(view, 4, null, CheckoutSummaryItemBinding.sViewIdToIndex);
          AppCompatImageView image3 = (AppCompatImageView) views[3];
          KeysTextView text1 = (KeysTextView) views[1];
          KeysTextView text2 = (KeysTextView) views[2];
          CheckoutSummaryItemBinding binding = new CheckoutSummaryItemBinding(null, view, image3, text1, text2);
          binding.mLongDirtyFlags = -1L;
          ((LinearLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_pririno_checkout_summary is invalid. Received: "));
      }
      case  250: {
        if ("layout/galdenor_item_pririno_label_0".equals(tag)) {
          Object[] views = ViewDataBinding.p(view, 3, null, null);
          AppCompatImageView image1 = (AppCompatImageView) views[1];
          KeysTextView text2 = (KeysTextView) views[2];
          // The leading view is an AppCompatImageView here, so the cast on leadingView below must
          // stay that type.
          LabelRowBinding binding = new LabelRowBinding(null, view, image1, text2, 2);
          binding.dirtyFlags = -1L;
          ((AppCompatImageView) binding.leadingView).setTag(null);
          ((ConstraintLayout) views[0]).setTag(null);
          binding.label.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_pririno_label is invalid. Received: "));
      }
    }
    // null means this method does not handle the id.
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new mapper instance is created on every call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

/*
 * Turns an inflated view into its binding by layout id. A layout resource id is first mapped to an
 * internal id through layoutIds. Internal ids 1 to 250 go to the five group
 * methods, and ids 251 to 299 are built inline in b. Any other value produces no binding.
 */
  /**
   * Returns the binding for layoutId built on view. It returns null when the layout is not in the
   * lookup or its internal id has no case. It throws RuntimeException when a known layout's view
   * carries no tag, and IllegalArgumentException when the tag names a different layout. The tag is
   * validated before any view is read or any binding is created, so a mismatch leaves nothing half
   * built.
   */
  @Override
  public final ViewDataBinding b(int layoutId, View view) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // SparseIntArray.get returns 0 for a key it does not hold, so 0 marks a layout this mapper
    // does not know, and negative values are refused as well. Such layouts skip the tag check
    // entirely and fall through to return null instead of throwing.
    if (localizedLayoutId > 0) {
      // The tag check runs before the group dispatch. A known layout whose root has no tag
      // therefore throws RuntimeException even when its internal id later matches no case.
      Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 internal ids, one method per group.
      int group = (localizedLayoutId - 1) / 50;
      // Worked numbers for the grouping: id 1 gives 0 / 50 = 0, id 50 gives 49 / 50 = 0, id 51
      // gives 50 / 50 = 1, id 250 gives 249 / 50 = 4, and id 251 gives 250 / 50 = 5. Subtracting
      // one first keeps each multiple of 50 in the group that ends with it rather than the next
      // one.
      if (group == 0) {
        return bindLayouts1To50(localizedLayoutId, view, tag);
      }
      if (group == 1) {
        return bindLayouts51To100(localizedLayoutId, view, tag);
      }
      if (group == 2) {
        return bindLayouts101To150(localizedLayoutId, view, tag);
      }
      if (group == 3) {
        return bindLayouts151To200(localizedLayoutId, view, tag);
      }
      if (group == 4) {
        return bindLayouts201To250(localizedLayoutId, view, tag);
      }
      if (group == 5) {
        // Group 5 spans internal ids 251 to 300, but only 251 to 299 have a case, so 300 lands in
        // default and returns null. Ids of 301 or more give group 6 or higher, match none of the
        // branches above, and also return null.
        switch (localizedLayoutId) {
          case 251: {
            // The tag must equal this exact string, including the layout folder prefix and the
            // trailing _0. Because equals is called on the literal, a tag of any other type simply
            // fails the comparison and is reported as IllegalArgumentException, not as a
            // ClassCastException.
            if (!"layout/galdenor_item_pririno_label_benefit_0".equals(tag)) {
              // A wrong tag throws IllegalArgumentException while a missing tag throws plain
              // RuntimeException above, so callers can tell the two failures apart by type. The
              // received tag goes into the message.
              String message = HashHelper.concat(tag,
                  "The tag for galdenor_item_pririno_label_benefit is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = PririnoLabelBinding.sViewsWithIds;
            // The count of 4 is one more than the highest index read below, indices 0 to 3. Keep
            // it in step with the indices whenever the layout gains or loses views; every case
            // below follows the same rule, for example 9 for indices 0 to 8 and 17 for indices 0
            // to 16.
            Object[] boundViews = ViewDataBinding.p(view, 4, null,
                PririnoLabelBinding.sViewsWithIds);
            // Every cast runs, including those for views the constructor does not take. A layout
            // edit that puts a different widget type at one of these indices therefore throws
            // ClassCastException here at bind time.
            FrameLayout badgeContainer = (FrameLayout) boundViews[3];
            AppCompatImageView image = (AppCompatImageView) boundViews[1];
            KeysTextView label = (KeysTextView) boundViews[2];
            PririnoLabelBinding binding =
                new PririnoLabelBinding(null, view, image, label);
            // -1L sets all 64 bits of the flags. Every case does this right after construction and
            // before any tag is cleared or n() is called.
            binding.dirtyFlags = -1L;
            image.setTag(null);
            ((ConstraintLayout) boundViews[0]).setTag(null);
            label.setTag(null);
            binding.v(view);
            // Every case runs v(view), or stores the binding under R.id.dataBinding, before n();
            // keep that order when editing a case.
            binding.n();
            return binding;
          }
          case 252: {
            if (!"layout/galdenor_item_pririno_navigation_banner_search_filters_header_0".equals(tag)) {
              String message = HashHelper.concat(tag,
                  "The tag for galdenor_item_pririno_navigation_banner_search_filters_header is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = SearchHeaderBinding.sViewsWithIds;
            // Nine slots, indices 0 to 8. Only five of the eight views read here reach the
            // constructor, but all eight casts still run and must match the layout's widget types.
            Object[] boundViews = ViewDataBinding.p(view, 9, null,
                SearchHeaderBinding.sViewsWithIds);
            CardView searchCard = (CardView) boundViews[3];
            CardView filterCard = (CardView) boundViews[6];
            KeysEditTextView searchInput = (KeysEditTextView) boundViews[5];
            AppCompatImageView bannerImage = (AppCompatImageView) boundViews[1];
            AppCompatImageView filterIcon = (AppCompatImageView) boundViews[8];
            LinearLayout searchRow = (LinearLayout) boundViews[2];
            LinearLayout inputRow = (LinearLayout) boundViews[4];
            FrameLayout filterContainer = (FrameLayout) boundViews[7];
            SearchHeaderBinding binding =
                new SearchHeaderBinding(null, view, filterCard,
                    searchInput, bannerImage, filterIcon, filterContainer);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            binding.v(view);
            binding.n();
            return binding;
          }
          case 253: {
            if (!"layout/galdenor_item_pririno_navigation_empty_state_0".equals(tag)) {
              String message = HashHelper.concat(tag,
                  "The tag for galdenor_item_pririno_navigation_empty_state is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object includes = SearchEmptyStateBinding.sIncludes;
            // This layout passes sIncludes rather than sViewsWithIds, and slot 1 holds an included
            // binding rather than a plain view. That is why it is cast to a binding class; 2 slots
            // cover indices 0 and 1.
            Object[] boundViews = ViewDataBinding.p(view, 2,
                SearchEmptyStateBinding.sIncludes, null);
            LottieEmptyStateBinding emptyState = (LottieEmptyStateBinding) boundViews[1];
            SearchEmptyStateBinding binding =
                new SearchEmptyStateBinding(null, view, emptyState);
            binding.mDirtyFlags = -1L;
            ViewDataBinding included = emptyState;
            // The include slot may be null. The outer binding is stored on the included one only
            // when it is present, so a missing include is skipped rather than raising
            // NullPointerException.
            if (included != null) {
              included.i = binding;
            }
            ((ConstraintLayout) boundViews[0]).setTag(null);
            binding.v(view);
            binding.n();
            return binding;
          }
          case 254: {
            if (!"layout/galdenor_item_pririno_navigation_item_0".equals(tag)) {
              String message = HashHelper.concat(tag,
                  "The tag for galdenor_item_pririno_navigation_item is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = PririnoCategoryBinding2.viewIds;
            Object[] boundViews = ViewDataBinding.p(view, 7, null,
                PririnoCategoryBinding2.viewIds);
            AppCompatImageView icon = (AppCompatImageView) boundViews[1];
            AppCompatImageView firstBadge = (AppCompatImageView) boundViews[3];
            AppCompatImageView secondBadge = (AppCompatImageView) boundViews[4];
            AppCompatImageView thirdBadge = (AppCompatImageView) boundViews[5];
            AppCompatImageView fourthBadge = (AppCompatImageView) boundViews[6];
            KeysTextView title = (KeysTextView) boundViews[2];
            PririnoCategoryBinding2 binding =
                new PririnoCategoryBinding2(null, view, icon, firstBadge, secondBadge,
                    thirdBadge, fourthBadge, title);
            binding.dirtyFlags = -1L;
            icon.setTag(null);
            ((ConstraintLayout) boundViews[0]).setTag(null);
            title.setTag(null);
            binding.v(view);
            binding.n();
            return binding;
          }
          case 255: {
            if (!"layout/galdenor_item_pririno_navigation_item_as_list_0".equals(tag)) {
              String message = HashHelper.concat(tag,
                  "The tag for galdenor_item_pririno_navigation_item_as_list is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = PririnoCategoryBinding3.sViewsWithIds;
            Object[] boundViews = ViewDataBinding.p(view, 4, null,
                PririnoCategoryBinding3.sViewsWithIds);
            FrameLayout badgeContainer = (FrameLayout) boundViews[3];
            AppCompatImageView icon = (AppCompatImageView) boundViews[1];
            KeysTextView title = (KeysTextView) boundViews[2];
            PririnoCategoryBinding3 binding =
                new PririnoCategoryBinding3(null, view, icon, title);
            binding.mDirtyFlags = -1L;
            icon.setTag(null);
            ((ConstraintLayout) boundViews[0]).setTag(null);
            title.setTag(null);
            binding.v(view);
            binding.n();
            return binding;
          }
          case 256: {
            if (!"layout/galdenor_item_pririno_navigation_only_search_header_0".equals(tag)) {
              String message = HashHelper.concat(tag,
                  "The tag for galdenor_item_pririno_navigation_only_search_header is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = SearchBarBindingImpl.viewIds;
            Object[] boundViews = ViewDataBinding.p(view, 5, null,
                SearchBarBindingImpl.viewIds);
            CardView searchCard = (CardView) boundViews[2];
            KeysEditTextView searchInput = (KeysEditTextView) boundViews[4];
            LinearLayout headerRow = (LinearLayout) boundViews[1];
            LinearLayout searchRow = (LinearLayout) boundViews[3];
            SearchBarBindingImpl binding =
                new SearchBarBindingImpl(null, view, searchInput);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            binding.v(view);
            binding.n();
            return binding;
          }
          case 257: {
            if (!"layout/galdenor_item_pririno_navigation_search_item_0".equals(tag)) {
              String message = HashHelper.concat(tag,
                  "The tag for galdenor_item_pririno_navigation_search_item is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = PririnoCategoryStampsBinding.sViewsWithIds;
            // Eight slots, indices 0 to 7. Unlike the plain navigation item, the icon at 1 and the
            // title at 2 come after the four badges in the constructor arguments.
            Object[] boundViews = ViewDataBinding.p(view, 8, null,
                PririnoCategoryStampsBinding.sViewsWithIds);
            FrameLayout badgeContainer = (FrameLayout) boundViews[3];
            AppCompatImageView firstBadge = (AppCompatImageView) boundViews[4];
            AppCompatImageView secondBadge = (AppCompatImageView) boundViews[5];
            AppCompatImageView thirdBadge = (AppCompatImageView) boundViews[6];
            AppCompatImageView fourthBadge = (AppCompatImageView) boundViews[7];
            AppCompatImageView icon = (AppCompatImageView) boundViews[1];
            KeysTextView title = (KeysTextView) boundViews[2];
            PririnoCategoryStampsBinding binding =
                new PririnoCategoryStampsBinding(null, view, firstBadge, secondBadge,
                    thirdBadge, fourthBadge, icon, title);
            binding.mDirtyFlags = -1L;
            icon.setTag(null);
            ((ConstraintLayout) boundViews[0]).setTag(null);
            title.setTag(null);
            binding.v(view);
            binding.n();
            return binding;
          }
          case 258: {
            if (!"layout/galdenor_item_pririno_navigation_search_item_as_list_0".equals(tag)) {
              String message = HashHelper.concat(tag,
                  "The tag for galdenor_item_pririno_navigation_search_item_as_list is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = PririnoCategoryBinding.viewIdIndexes;
            Object[] boundViews = ViewDataBinding.p(view, 4, null,
                PririnoCategoryBinding.viewIdIndexes);
            FrameLayout badgeContainer = (FrameLayout) boundViews[3];
            AppCompatImageView icon = (AppCompatImageView) boundViews[1];
            KeysTextView title = (KeysTextView) boundViews[2];
            PririnoCategoryBinding binding =
                new PririnoCategoryBinding(null, view, icon, title);
            binding.dirtyFlags = -1L;
            icon.setTag(null);
            ((ConstraintLayout) boundViews[0]).setTag(null);
            title.setTag(null);
            binding.v(view);
            binding.n();
            return binding;
          }
          case 259: {
            if (!"layout/galdenor_item_pririno_random_benefit_0".equals(tag)) {
              String message = HashHelper.concat(tag,
                  "The tag for galdenor_item_pririno_random_benefit is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = CategoryItemBinding.VIEWS_BY_ID;
            // Six slots, indices 0 to 5. The title at 1 comes before the description at 2 by
            // index, but the constructor takes description first.
            Object[] boundViews = ViewDataBinding.p(view, 6, null,
                CategoryItemBinding.VIEWS_BY_ID);
            UpPlayCategoriesView categories = (UpPlayCategoriesView) boundViews[5];
            CardView imageCard = (CardView) boundViews[3];
            AppCompatImageView image = (AppCompatImageView) boundViews[4];
            KeysTextView description = (KeysTextView) boundViews[2];
            KeysTextView title = (KeysTextView) boundViews[1];
            CategoryItemBinding binding =
                new CategoryItemBinding(null, view, image, description, title);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            description.setTag(null);
            title.setTag(null);
            binding.v(view);
            binding.n();
            return binding;
          }
          case 260: {
            if (!"layout/galdenor_item_pririno_summary_item_0".equals(tag)) {
              String message = HashHelper.concat(tag,
                  "The tag for galdenor_item_pririno_summary_item is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = SummaryItemBinding.VIEW_IDS;
            Object[] boundViews = ViewDataBinding.p(view, 4, null,
                SummaryItemBinding.VIEW_IDS);
            KeysTextView title = (KeysTextView) boundViews[1];
            KeysTextView amount = (KeysTextView) boundViews[2];
            KeysTextView details = (KeysTextView) boundViews[3];
            SummaryItemBinding binding =
                new SummaryItemBinding(null, view, title, amount, details);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            binding.v(view);
            binding.n();
            return binding;
          }
          case 261: {
            if (!"layout/galdenor_item_offer_slider_widget_list_0".equals(tag)) {
              String message = HashHelper.concat(tag,
                  "The tag for galdenor_item_offer_slider_widget_list is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = OfferItemBinding.VIEW_IDS;
            Object[] boundViews = ViewDataBinding.p(view, 4, null,
                OfferItemBinding.VIEW_IDS);
            FrameLayout imageContainer = (FrameLayout) boundViews[2];
            AppCompatImageView image = (AppCompatImageView) boundViews[1];
            KeysTextView title = (KeysTextView) boundViews[3];
            OfferItemBinding binding =
                new OfferItemBinding(null, view, image, title);
            binding.dirtyFlags = -1L;
            image.setTag(null);
            ((ConstraintLayout) boundViews[0]).setTag(null);
            binding.v(view);
            binding.n();
            return binding;
          }
          case 262: {
            if (!"layout/galdenor_item_profile_field_0".equals(tag)) {
              String message = HashHelper.concat(tag, "The tag for galdenor_item_profile_field is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ProfileFieldBinding.viewIdToIndex;
            Object[] boundViews = ViewDataBinding.p(view, 4, null, ProfileFieldBinding.viewIdToIndex);
            AppCompatImageView actionIcon = (AppCompatImageView) boundViews[3];
            KeysTextView label = (KeysTextView) boundViews[1];
            KeysEditTextView input = (KeysEditTextView) boundViews[2];
            ProfileFieldBinding binding = new ProfileFieldBinding(null, view, label, input);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            label.setTag(null);
            input.setTag(null);
            binding.v(view);
            binding.n();
            return binding;
          }
          case 263: {
            if (!"layout/galdenor_item_savings_calculator_cateogory_0".equals(tag)) {
              String message = HashHelper.concat(tag,
                  "The tag for galdenor_item_savings_calculator_cateogory is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            // No sViewsWithIds table is passed for this layout. All three slots, indices 0 to 2,
            // reach the constructor, and the root at 0 is the container field.
            Object[] boundViews = ViewDataBinding.p(view, 3, null, null);
            ConstraintLayout container = (ConstraintLayout) boundViews[0];
            AppCompatImageView image = (AppCompatImageView) boundViews[1];
            KeysTextView name = (KeysTextView) boundViews[2];
            AmountLabelBinding binding =
                new AmountLabelBinding(null, view, container, image, name);
            binding.mDirtyFlags = -1L;
            container.setTag(null);
            image.setTag(null);
            name.setTag(null);
            // The binding is stored on the view under the R.id.dataBinding key here instead of
            // through v(view). That keyed tag is independent of the plain tag cleared just above,
            // so clearing the container tag leaves the stored binding in place.
            view.setTag(R.id.dataBinding, binding);
            binding.n();
            return binding;
          }
          case 264: {
            if (!"layout/galdenor_item_savings_calculator_scenario_value_0".equals(tag)) {
              String message = HashHelper.concat(tag,
                  "The tag for galdenor_item_savings_calculator_scenario_value is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object[] boundViews = ViewDataBinding.p(view, 2, null, null);
            ConstraintLayout container = (ConstraintLayout) boundViews[0];
            KeysTextView value = (KeysTextView) boundViews[1];
            SingleTextBinding binding =
                new SingleTextBinding(null, view, container, value);
            binding.mDirtyFlags = -1L;
            binding.container.setTag(null);
            value.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.n();
            return binding;
          }
          case 265: {
            if (!"layout/galdenor_item_tutorial_first_login_list_0".equals(tag)) {
              String message = HashHelper.concat(tag,
                  "The tag for galdenor_item_tutorial_first_login_list is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = NotificationsTutorialBinding.sViewsWithIds;
            // Eleven slots, indices 0 to 10. The action button is last at 10 and the header
            // container at 1; besides the root, the header container is the only view whose tag is
            // cleared.
            Object[] boundViews = ViewDataBinding.p(view, 11, null,
                NotificationsTutorialBinding.sViewsWithIds);
            KeysButton actionButton = (KeysButton) boundViews[10];
            ConstraintLayout listContainer = (ConstraintLayout) boundViews[2];
            ConstraintLayout footerContainer = (ConstraintLayout) boundViews[5];
            CardView imageCard = (CardView) boundViews[6];
            FrameLayout headerContainer = (FrameLayout) boundViews[1];
            AppCompatImageView image = (AppCompatImageView) boundViews[7];
            RecyclerView list = (RecyclerView) boundViews[4];
            KeysTextView title = (KeysTextView) boundViews[3];
            KeysTextView description = (KeysTextView) boundViews[9];
            KeysTextView caption = (KeysTextView) boundViews[8];
            NotificationsTutorialBinding binding =
                new NotificationsTutorialBinding(null, view, actionButton, listContainer,
                    footerContainer, headerContainer, image, list, description, caption);
            binding.mDirtyFlags = -1L;
            headerContainer.setTag(null);
            ((ConstraintLayout) boundViews[0]).setTag(null);
            binding.v(view);
            binding.n();
            return binding;
          }
          case 266: {
            if (!"layout/galdenor_item_tutorial_firstopen_list_0".equals(tag)) {
              String message = HashHelper.concat(tag,
                  "The tag for galdenor_item_tutorial_firstopen_list is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = TutorialBinding2.sViewsWithIds;
            Object[] boundViews = ViewDataBinding.p(view, 5, null,
                TutorialBinding2.sViewsWithIds);
            CardView imageCard = (CardView) boundViews[1];
            AppCompatImageView image = (AppCompatImageView) boundViews[2];
            KeysTextView description = (KeysTextView) boundViews[4];
            KeysTextView title = (KeysTextView) boundViews[3];
            TutorialBinding2 binding =
                new TutorialBinding2(null, view, image, description, title);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            binding.v(view);
            binding.n();
            return binding;
          }
          case 267: {
            if (!"layout/galdenor_item_up_play_mission_slider_widget_list_0".equals(tag)) {
              String message = HashHelper.concat(tag,
                  "The tag for galdenor_item_up_play_mission_slider_widget_list is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = MissionItemBinding3.sViewIds;
            // Eight slots, indices 0 to 7. The text fields here are AppCompatTextView rather than
            // KeysTextView, so a layout switch to KeysTextView would still cast, since that class
            // must be a TextView subclass for the layout to inflate.
            Object[] boundViews = ViewDataBinding.p(view, 8, null,
                MissionItemBinding3.sViewIds);
            CardView card = (CardView) boundViews[2];
            ImageView arrow = (ImageView) boundViews[7];
            AppCompatTextView progress = (AppCompatTextView) boundViews[5];
            AppCompatTextView description = (AppCompatTextView) boundViews[3];
            AppCompatTextView title = (AppCompatTextView) boundViews[1];
            AppCompatTextView reward = (AppCompatTextView) boundViews[6];
            UpPlayCategoriesView categories = (UpPlayCategoriesView) boundViews[4];
            MissionItemBinding3 binding =
                new MissionItemBinding3(null, view, progress, description, title,
                    categories);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            title.setTag(null);
            binding.v(view);
            binding.n();
            return binding;
          }
          case 268: {
            if (!"layout/galdenor_layout_empty_state_0".equals(tag)) {
              String message = HashHelper.concat(tag, "The tag for galdenor_layout_empty_state is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            // Four slots, indices 0 to 3: the root container at 0, the animation at 1, the title
            // at 2 and the message at 3. Message and title reach the constructor in that order,
            // the reverse of their indices.
            Object[] boundViews = ViewDataBinding.p(view, 4, null, null);
            ConstraintLayout container = (ConstraintLayout) boundViews[0];
            LottieAnimationView animation = (LottieAnimationView) boundViews[1];
            KeysTextView message = (KeysTextView) boundViews[3];
            KeysTextView title = (KeysTextView) boundViews[2];
            LottieEmptyStateBinding binding =
                new LottieEmptyStateBinding(null, view, container, animation, message, title);
            binding.mDirtyFlags = -1L;
            container.setTag(null);
            animation.setTag(null);
            message.setTag(null);
            title.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.n();
            return binding;
          }
          case 269: {
            if (!"layout/galdenor_layout_empty_state_no_anim_0".equals(tag)) {
              String message = HashHelper.concat(tag,
                  "The tag for galdenor_layout_empty_state_no_anim is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            // Same slot layout as the animated empty state, with an image at index 1 in place of
            // the animation. The two cases must stay separate because their tags and binding
            // classes differ.
            Object[] boundViews = ViewDataBinding.p(view, 4, null, null);
            ConstraintLayout container = (ConstraintLayout) boundViews[0];
            AppCompatImageView image = (AppCompatImageView) boundViews[1];
            KeysTextView message = (KeysTextView) boundViews[3];
            KeysTextView title = (KeysTextView) boundViews[2];
            ImageTextPairBinding binding =
                new ImageTextPairBinding(null, view, container, image, message, title);
            binding.mDirtyFlags = -1L;
            container.setTag(null);
            image.setTag(null);
            message.setTag(null);
            title.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.n();
            return binding;
          }
          case 270: {
            if (!"layout/galdenor_layout_savings_calculator_scenario_0".equals(tag)) {
              String message = HashHelper.concat(tag,
                  "The tag for galdenor_layout_savings_calculator_scenario is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ScenarioExpandableBinding.sViewsWithIds;
            // Ten slots, indices 0 to 9. The root at index 0 is a LinearLayout here, not a
            // ConstraintLayout as in most cases, and it reaches the constructor as
            // scenarioContainer; its tag is cleared through that field.
            Object[] boundViews = ViewDataBinding.p(view, 10, null,
                ScenarioExpandableBinding.sViewsWithIds);
            ConstraintLayout detailsContainer = (ConstraintLayout) boundViews[6];
            ConstraintLayout headerContainer = (ConstraintLayout) boundViews[1];
            AppCompatImageView infoIcon = (AppCompatImageView) boundViews[5];
            AppCompatImageView expandIcon = (AppCompatImageView) boundViews[2];
            LinearLayout scenarioContainer = (LinearLayout) boundViews[0];
            RecyclerView valuesList = (RecyclerView) boundViews[9];
            KeysTextView valuesTitle = (KeysTextView) boundViews[8];
            KeysTextView subtitle = (KeysTextView) boundViews[4];
            KeysTextView title = (KeysTextView) boundViews[3];
            View divider = (View) boundViews[7];
            ScenarioExpandableBinding binding =
                new ScenarioExpandableBinding(null, view, detailsContainer, infoIcon,
                    expandIcon, scenarioContainer, valuesList, subtitle, title, divider);
            binding.mDirtyFlags = -1L;
            scenarioContainer.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.n();
            return binding;
          }
          case 271: {
            if (!"layout/galdenor_pin_code_input_with_keyboard_0".equals(tag)) {
              String message = HashHelper.concat(tag,
                  "The tag for galdenor_pin_code_input_with_keyboard is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = PinCodeKeyboardBindingImpl.viewIds;
            // Fifteen slots, indices 0 to 14. The digit keys are not in numeric order by index:
            // keyOne to keyNine sit at 3 to 11, the delete key at 12, keyZero at 13 and the
            // biometric key at 14. The keyboard container at 2 is cast but not passed on.
            Object[] boundViews = ViewDataBinding.p(view, 15, null,
                PinCodeKeyboardBindingImpl.viewIds);
            ConstraintLayout keyboard = (ConstraintLayout) boundViews[2];
            TextView keyZero = (TextView) boundViews[13];
            TextView keyOne = (TextView) boundViews[3];
            TextView keyTwo = (TextView) boundViews[4];
            TextView keyThree = (TextView) boundViews[5];
            TextView keyFour = (TextView) boundViews[6];
            TextView keyFive = (TextView) boundViews[7];
            TextView keySix = (TextView) boundViews[8];
            TextView keySeven = (TextView) boundViews[9];
            TextView keyEight = (TextView) boundViews[10];
            TextView keyNine = (TextView) boundViews[11];
            AppCompatImageView deleteKey = (AppCompatImageView) boundViews[12];
            AppCompatImageView biometricKey = (AppCompatImageView) boundViews[14];
            PinView pinView = (PinView) boundViews[1];
            PinCodeKeyboardBindingImpl binding =
                new PinCodeKeyboardBindingImpl(null, view, keyZero, keyOne, keyTwo, keyThree,
                    keyFour, keyFive, keySix, keySeven, keyEight, keyNine, deleteKey, biometricKey, pinView);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            binding.v(view);
            binding.n();
            return binding;
          }
          case 272: {
            if (!"layout/galdenor_placeholder_item_shimmer_loading_home_0".equals(tag)) {
              String message = HashHelper.concat(tag,
                  "The tag for galdenor_placeholder_item_shimmer_loading_home is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object[] boundViews = ViewDataBinding.p(view, 1, null, null);
            // One slot, index 0 only. The root FrameLayout is read solely so its tag can be
            // cleared.
            ShimmerPlaceholderBinding binding =
                new ShimmerPlaceholderBinding(0, view, null);
            binding.mDirtyFlags = -1L;
            ((FrameLayout) boundViews[0]).setTag(null);
            binding.v(view);
            binding.n();
            return binding;
          }
          case 273: {
            if (!"layout/galdenor_view_pending_consent_channel_0".equals(tag)) {
              String message = HashHelper.concat(tag,
                  "The tag for galdenor_view_pending_consent_channel is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = PendingConsentChannelBinding.sViewsWithIds;
            Object[] boundViews = ViewDataBinding.p(view, 4, null,
                PendingConsentChannelBinding.sViewsWithIds);
            ImageView icon = (ImageView) boundViews[1];
            SwitchCompat toggle = (SwitchCompat) boundViews[3];
            KeysTextView name = (KeysTextView) boundViews[2];
            PendingConsentChannelBinding binding =
                new PendingConsentChannelBinding(null, view, toggle, name);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            binding.v(view);
            binding.n();
            return binding;
          }
          case 274: {
            if (!"layout/galdenor_view_pending_consent_item_0".equals(tag)) {
              String message = HashHelper.concat(tag,
                  "The tag for galdenor_view_pending_consent_item is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = PendingConsentBinding.PENDING_CONSENT_IDS;
            Object[] boundViews = ViewDataBinding.p(view, 4, null,
                PendingConsentBinding.PENDING_CONSENT_IDS);
            LinearLayout channels = (LinearLayout) boundViews[3];
            KeysTextView description = (KeysTextView) boundViews[2];
            KeysTextView title = (KeysTextView) boundViews[1];
            PendingConsentBinding binding =
                new PendingConsentBinding(null, view, channels, description, title);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) boundViews[0]).setTag(null);
            binding.v(view);
            binding.n();
            return binding;
          }
          // For cases 275 to 278, 280, 282 and 296 to 298, the tag check is the only work done
          // here. The binding is created by its constructor from the view alone, with no slot
          // array, flag setup or tag clearing in this class.
          case 275:
            if (!"layout/galdenor_widget_ad_custom_slider_0".equals(tag)) {
              String message = HashHelper.concat(tag, "The tag for galdenor_widget_ad_custom_slider is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new ShimmerHomeBinding(view);
          case 276:
            if (!"layout/galdenor_widget_ad_default_slider_0".equals(tag)) {
              String message = HashHelper.concat(tag, "The tag for galdenor_widget_ad_default_slider is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new HomeShimmerBinding(view);
          case 277:
            if (!"layout/galdenor_widget_ad_offer_slider_0".equals(tag)) {
              String message = HashHelper.concat(tag, "The tag for galdenor_widget_ad_offer_slider is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new ShimmerHomeBinding2(view);
          case 278:
            if (!"layout/galdenor_widget_ad_special_slider_0".equals(tag)) {
              String message = HashHelper.concat(tag, "The tag for galdenor_widget_ad_special_slider is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new HomeDashboardBinding(view);
          case 279: {
            // Two tags are accepted for this layout. The default folder binds
            // GaldenorWidgetCardsSliderBindingImpl, while layout-land, the Android landscape
            // qualifier, binds GaldenorWidgetCardsSliderBindingLandImpl. Both read the tabs from
            // index 2 and the pager from index 1.
            if ("layout/galdenor_widget_cards_slider_0".equals(tag)) {
              Object viewsWithIds = CardsSliderBinding2.VIEWS_WITH_IDS;
              Object[] boundViews = ViewDataBinding.p(view, 3, null, CardsSliderBinding2.VIEWS_WITH_IDS);
              TabLayout tabs = (TabLayout) boundViews[2];
              ViewPager pager = (ViewPager) boundViews[1];
              CardsSliderBinding2 binding = new CardsSliderBinding2(null, view, tabs, pager);
              binding.mDirtyFlags = -1L;
              ((ConstraintLayout) boundViews[0]).setTag(null);
              binding.v(view);
              binding.n();
              return binding;
            }
            // Reached only when the default tag did not match. Any tag other than the landscape
            // variant throws, and the message names just the base layout.
            if (!"layout-land/galdenor_widget_cards_slider_0".equals(tag)) {
              String message = HashHelper.concat(tag, "The tag for galdenor_widget_cards_slider is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = CardsSliderBinding3.sViewsWithIds;
            Object[] boundViews = ViewDataBinding.p(view, 3, null, CardsSliderBinding3.sViewsWithIds);
            TabLayout tabs = (TabLayout) boundViews[2];
            ViewPager pager = (ViewPager) boundViews[1];
            CardsSliderBinding3 binding =
                new CardsSliderBinding3(null, view, tabs, pager);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            binding.v(view);
            binding.n();
            return binding;
          }
          case 280:
            if (!"layout/galdenor_widget_chips_slider_0".equals(tag)) {
              String message = HashHelper.concat(tag, "The tag for galdenor_widget_chips_slider is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new ChipsPlaceholderBinding(view);
          case 281: {
            if (!"layout/galdenor_widget_compact_cards_slider_0".equals(tag)) {
              String message = HashHelper.concat(tag,
                  "The tag for galdenor_widget_compact_cards_slider is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = CardsSliderBinding4.sViewIds;
            Object[] boundViews = ViewDataBinding.p(view, 3, null,
                CardsSliderBinding4.sViewIds);
            TabLayout tabs = (TabLayout) boundViews[2];
            RecyclerView list = (RecyclerView) boundViews[1];
            CardsSliderBinding4 binding =
                new CardsSliderBinding4(null, view, tabs, list);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            binding.v(view);
            binding.n();
            return binding;
          }
          case 282:
            if (!"layout/galdenor_widget_grid_0".equals(tag)) {
              String message = HashHelper.concat(tag, "The tag for galdenor_widget_grid is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new HomeGridShimmerBinding(view);
          case 283: {
            if (!"layout/galdenor_widget_info_banner_0".equals(tag)) {
              String message = HashHelper.concat(tag, "The tag for galdenor_widget_info_banner is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = MediaInfoCardBinding.sViewsWithIds;
            // Seventeen slots, indices 0 to 16. The root FrameLayout at index 0 reaches the
            // constructor as rootContainer; the binding is then stored under R.id.dataBinding
            // rather than through v(view).
            Object[] boundViews = ViewDataBinding.p(view, 17, null, MediaInfoCardBinding.sViewsWithIds);
            KeysButton actionButton = (KeysButton) boundViews[14];
            FrameLayout mediaContainer = (FrameLayout) boundViews[1];
            FrameLayout animationContainer = (FrameLayout) boundViews[8];
            FrameLayout loadingContainer = (FrameLayout) boundViews[11];
            FrameLayout imageContainer = (FrameLayout) boundViews[9];
            ContentLoadingProgressBar progress = (ContentLoadingProgressBar) boundViews[12];
            AppCompatImageView closeIcon = (AppCompatImageView) boundViews[13];
            AppCompatImageView bannerImage = (AppCompatImageView) boundViews[10];
            ConstraintLayout contentContainer = (ConstraintLayout) boundViews[2];
            AppCompatImageView arrowIcon = (AppCompatImageView) boundViews[16];
            AppCompatImageView icon = (AppCompatImageView) boundViews[6];
            LottieAnimationView animation = (LottieAnimationView) boundViews[7];
            RoundedView iconBackground = (RoundedView) boundViews[5];
            FrameLayout rootContainer = (FrameLayout) boundViews[0];
            KeysTextView actionText = (KeysTextView) boundViews[15];
            KeysTextView description = (KeysTextView) boundViews[4];
            KeysTextView title = (KeysTextView) boundViews[3];
            MediaInfoCardBinding binding = new MediaInfoCardBinding(null, view,
                actionButton, mediaContainer, animationContainer, loadingContainer, imageContainer, progress,
                closeIcon, bannerImage, contentContainer, arrowIcon, icon, animation, iconBackground, rootContainer,
                actionText, description, title);
            binding.mDirtyFlags = -1L;
            // Clearing the root's plain tag comes after the validation at the top of the case, so
            // the tag string is read before it is removed.
            rootContainer.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.n();
            return binding;
          }
          case 284: {
            if (!"layout/galdenor_widget_pririno_benefit_activate_recurring_payment_0".equals(tag)) {
              String message = HashHelper.concat(tag,
                  "The tag for galdenor_widget_pririno_benefit_activate_recurring_payment is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = RecurringPaymentBindingImpl.viewIds;
            Object[] boundViews = ViewDataBinding.p(view, 4, null,
                RecurringPaymentBindingImpl.viewIds);
            SwitchCompat toggle = (SwitchCompat) boundViews[3];
            KeysTextView description = (KeysTextView) boundViews[2];
            KeysTextView title = (KeysTextView) boundViews[1];
            RecurringPaymentBindingImpl binding =
                new RecurringPaymentBindingImpl(null, view, toggle,
                    description, title);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            binding.v(view);
            binding.n();
            return binding;
          }
          case 285: {
            if (!"layout/galdenor_widget_pririno_benefit_autocomplete_selector_0".equals(tag)) {
              String message = HashHelper.concat(tag,
                  "The tag for galdenor_widget_pririno_benefit_autocomplete_selector is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = AutoCompleteBenefitBinding.sViewsWithIds;
            Object[] boundViews = ViewDataBinding.p(view, 3, null,
                AutoCompleteBenefitBinding.sViewsWithIds);
            AppCompatAutoCompleteTextView autoComplete = (AppCompatAutoCompleteTextView) boundViews[2];
            KeysTextView label = (KeysTextView) boundViews[1];
            AutoCompleteBenefitBinding binding =
                new AutoCompleteBenefitBinding(null, view, label);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            label.setTag(null);
            binding.v(view);
            binding.n();
            return binding;
          }
          case 286: {
            if (!"layout/galdenor_widget_pririno_benefit_disclaimer_0".equals(tag)) {
              String message = HashHelper.concat(tag,
                  "The tag for galdenor_widget_pririno_benefit_disclaimer is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = InfoRowBinding2.sViewsWithIds;
            Object[] boundViews = ViewDataBinding.p(view, 3, null,
                InfoRowBinding2.sViewsWithIds);
            AppCompatImageView icon = (AppCompatImageView) boundViews[1];
            KeysTextView disclaimer = (KeysTextView) boundViews[2];
            InfoRowBinding2 binding =
                new InfoRowBinding2(null, view, disclaimer);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            binding.v(view);
            binding.n();
            return binding;
          }
          case 287: {
            if (!"layout/galdenor_widget_pririno_benefit_fiscal_information_0".equals(tag)) {
              String message = HashHelper.concat(tag,
                  "The tag for galdenor_widget_pririno_benefit_fiscal_information is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = TransactionStatusBinding.sViewIds;
            Object[] boundViews = ViewDataBinding.p(view, 3, null,
                TransactionStatusBinding.sViewIds);
            AppCompatImageView icon = (AppCompatImageView) boundViews[1];
            KeysTextView information = (KeysTextView) boundViews[2];
            TransactionStatusBinding binding =
                new TransactionStatusBinding(0, view, null);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) boundViews[0]).setTag(null);
            binding.v(view);
            binding.n();
            return binding;
          }
          case 288: {
            if (!"layout/galdenor_widget_pririno_benefit_input_field_0".equals(tag)) {
              String message = HashHelper.concat(tag,
                  "The tag for galdenor_widget_pririno_benefit_input_field is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = EditBenefitInputBinding.VIEW_IDS;
            Object[] boundViews = ViewDataBinding.p(view, 5, null,
                EditBenefitInputBinding.VIEW_IDS);
            KeysEditTextView input = (KeysEditTextView) boundViews[2];
            FrameLayout suffixContainer = (FrameLayout) boundViews[4];
            LinearLayout inputRow = (LinearLayout) boundViews[3];
            KeysTextView label = (KeysTextView) boundViews[1];
            EditBenefitInputBinding binding =
                new EditBenefitInputBinding(null, view, input, suffixContainer, label);
            binding.mDirtyFlags = -1L;
            input.setTag(null);
            ((ConstraintLayout) boundViews[0]).setTag(null);
            label.setTag(null);
            binding.v(view);
            binding.n();
            return binding;
          }
          case 289: {
            if (!"layout/galdenor_widget_pririno_benefit_option_selector_0".equals(tag)) {
              String message = HashHelper.concat(tag,
                  "The tag for galdenor_widget_pririno_benefit_option_selector is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object includes = LorreDexBinding.sIncludes;
            // Nine slots, indices 0 to 8. Both sIncludes and sViewsWithIds are passed because this
            // layout mixes six included option bindings with plain views.
            Object[] boundViews = ViewDataBinding.p(view, 9, LorreDexBinding.sIncludes,
                LorreDexBinding.sViewsWithIds);
            GridLayout optionsGrid = (GridLayout) boundViews[1];
            // The six option bindings sit at indices 2 to 7 in an order unlike their names: first
            // at 6, second at 5, third at 2, fourth at 7, fifth at 4 and sixth at 3. The
            // constructor takes them in name order, so swapping an index here changes which
            // included binding each field holds.
            BaseCardRowBinding firstOptionBinding = (BaseCardRowBinding) boundViews[6];
            BaseCardRowBinding secondOptionBinding = (BaseCardRowBinding) boundViews[5];
            BaseCardRowBinding thirdOptionBinding = (BaseCardRowBinding) boundViews[2];
            BaseCardRowBinding fourthOptionBinding = (BaseCardRowBinding) boundViews[7];
            BaseCardRowBinding fifthOptionBinding = (BaseCardRowBinding) boundViews[4];
            BaseCardRowBinding sixthOptionBinding = (BaseCardRowBinding) boundViews[3];
            KeysTextView title = (KeysTextView) boundViews[8];
            LorreDexBinding binding =
                new LorreDexBinding(null, view, optionsGrid,
                    firstOptionBinding, secondOptionBinding, thirdOptionBinding, fourthOptionBinding,
                    fifthOptionBinding, sixthOptionBinding, title);
            binding.mDirtyFlags = -1L;
            optionsGrid.setTag(null);
            // Each of the six included bindings gets the outer binding stored on it, one at a time
            // and in name order. A null slot is skipped instead of failing, so a layout variant
            // without some options still binds.
            ViewDataBinding firstIncluded = firstOptionBinding;
            if (firstIncluded != null) {
              firstIncluded.i = binding;
            }
            ViewDataBinding secondIncluded = secondOptionBinding;
            if (secondIncluded != null) {
              secondIncluded.i = binding;
            }
            ViewDataBinding thirdIncluded = thirdOptionBinding;
            if (thirdIncluded != null) {
              thirdIncluded.i = binding;
            }
            ViewDataBinding fourthIncluded = fourthOptionBinding;
            if (fourthIncluded != null) {
              fourthIncluded.i = binding;
            }
            ViewDataBinding fifthIncluded = fifthOptionBinding;
            if (fifthIncluded != null) {
              fifthIncluded.i = binding;
            }
            ViewDataBinding sixthIncluded = sixthOptionBinding;
            if (sixthIncluded != null) {
              sixthIncluded.i = binding;
            }
            ((ConstraintLayout) boundViews[0]).setTag(null);
            binding.v(view);
            binding.n();
            return binding;
          }
          case 290: {
            if (!"layout/galdenor_widget_pririno_benefit_option_selector_from_list_0".equals(tag)) {
              String message = HashHelper.concat(tag,
                  "The tag for galdenor_widget_pririno_benefit_option_selector_from_list is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = BenefitOptionsBinding.VIEWS_WITH_IDS;
            Object[] boundViews = ViewDataBinding.p(view, 3, null,
                BenefitOptionsBinding.VIEWS_WITH_IDS);
            RecyclerView optionsList = (RecyclerView) boundViews[1];
            KeysTextView title = (KeysTextView) boundViews[2];
            BenefitOptionsBinding binding =
                new BenefitOptionsBinding(null, view, optionsList, title);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            binding.v(view);
            binding.n();
            return binding;
          }
          case 291: {
            if (!"layout/galdenor_widget_pririno_benefit_partner_contact_0".equals(tag)) {
              String message = HashHelper.concat(tag,
                  "The tag for galdenor_widget_pririno_benefit_partner_contact is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = BenefitPartnerContactBinding.sViewsWithIds;
            // Nine slots, indices 0 to 8. The email, phone and website rows sit at 6, 4 and 8
            // respectively, and the constructor takes them in that email, phone, website order.
            Object[] boundViews = ViewDataBinding.p(view, 9, null,
                BenefitPartnerContactBinding.sViewsWithIds);
            LinearLayout emailRow = (LinearLayout) boundViews[6];
            LinearLayout phoneRow = (LinearLayout) boundViews[4];
            LinearLayout websiteRow = (LinearLayout) boundViews[8];
            View divider = (View) boundViews[1];
            KeysTextView contactName = (KeysTextView) boundViews[3];
            KeysTextView title = (KeysTextView) boundViews[2];
            KeysTextView emailText = (KeysTextView) boundViews[7];
            KeysTextView phoneText = (KeysTextView) boundViews[5];
            BenefitPartnerContactBinding binding =
                new BenefitPartnerContactBinding(null, view, emailRow, phoneRow,
                    websiteRow, divider, contactName);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            binding.v(view);
            binding.n();
            return binding;
          }
          case 292: {
            if (!"layout/galdenor_widget_pririno_benefit_partner_info_0".equals(tag)) {
              String message = HashHelper.concat(tag,
                  "The tag for galdenor_widget_pririno_benefit_partner_info is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = BenefitPartnerInfoBinding2.VIEWS_WITH_IDS;
            Object[] boundViews = ViewDataBinding.p(view, 3, null,
                BenefitPartnerInfoBinding2.VIEWS_WITH_IDS);
            KeysTextView description = (KeysTextView) boundViews[2];
            KeysTextView title = (KeysTextView) boundViews[1];
            BenefitPartnerInfoBinding2 binding =
                new BenefitPartnerInfoBinding2(null, view, description, title);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            binding.v(view);
            binding.n();
            return binding;
          }
          case 293: {
            if (!"layout/galdenor_widget_pririno_benefit_spinner_selector_0".equals(tag)) {
              String message = HashHelper.concat(tag,
                  "The tag for galdenor_widget_pririno_benefit_spinner_selector is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = BenefitSpinnerBinding.sViewsWithIds;
            Object[] boundViews = ViewDataBinding.p(view, 3, null,
                BenefitSpinnerBinding.sViewsWithIds);
            AppCompatSpinner spinner = (AppCompatSpinner) boundViews[2];
            KeysTextView label = (KeysTextView) boundViews[1];
            BenefitSpinnerBinding binding =
                new BenefitSpinnerBinding(null, view, spinner, label);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            binding.label.setTag(null);
            binding.v(view);
            binding.n();
            return binding;
          }
          case 294: {
            if (!"layout/galdenor_widget_pririno_benefit_subscription_active_0".equals(tag)) {
              String message = HashHelper.concat(tag,
                  "The tag for galdenor_widget_pririno_benefit_subscription_active is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = InfoRowBinding3.sViewsWithIds;
            Object[] boundViews = ViewDataBinding.p(view, 5, null,
                InfoRowBinding3.sViewsWithIds);
            // Flow at index 2 is a ConstraintLayout helper and is cast like any other slot.
            Flow flow = (Flow) boundViews[2];
            AppCompatImageView icon = (AppCompatImageView) boundViews[1];
            KeysTextView description = (KeysTextView) boundViews[4];
            KeysTextView title = (KeysTextView) boundViews[3];
            InfoRowBinding3 binding =
                new InfoRowBinding3(null, view, description, title);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            binding.v(view);
            binding.n();
            return binding;
          }
          case 295: {
            if (!"layout/galdenor_widget_pririno_benefit_value_step_selector_0".equals(tag)) {
              String message = HashHelper.concat(tag,
                  "The tag for galdenor_widget_pririno_benefit_value_step_selector is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = BenefitValueEditBinding.sViewsWithIds;
            // Seven slots, indices 0 to 6. The decrease button at 4 comes before the increase
            // button at 5, matching the constructor order.
            Object[] boundViews = ViewDataBinding.p(view, 7, null,
                BenefitValueEditBinding.sViewsWithIds);
            KeysEditTextView valueInput = (KeysEditTextView) boundViews[3];
            FrameLayout suffixContainer = (FrameLayout) boundViews[6];
            AppCompatImageView decreaseButton = (AppCompatImageView) boundViews[4];
            AppCompatImageView increaseButton = (AppCompatImageView) boundViews[5];
            FrameLayout stepperContainer = (FrameLayout) boundViews[2];
            KeysTextView label = (KeysTextView) boundViews[1];
            BenefitValueEditBinding binding =
                new BenefitValueEditBinding(null, view, valueInput,
                    suffixContainer, decreaseButton, increaseButton, label);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            binding.v(view);
            binding.n();
            return binding;
          }
          case 296:
            if (!"layout/galdenor_widget_notification_banner_0".equals(tag)) {
              String message = HashHelper.concat(tag,
                  "The tag for galdenor_widget_notification_banner is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new ShimmerHomeBinding3(view);
          case 297:
            if (!"layout/galdenor_widget_offers_slider_0".equals(tag)) {
              String message = HashHelper.concat(tag, "The tag for galdenor_widget_offers_slider is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new HomeOffersShimmerBinding(view);
          case 298:
            if (!"layout/galdenor_widget_up_play_missions_slider_0".equals(tag)) {
              String message = HashHelper.concat(tag,
                  "The tag for galdenor_widget_up_play_missions_slider is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new MissionsBinding(view);
          case 299: {
            if (!"layout/view_smart_video_player_0".equals(tag)) {
              String message = HashHelper.concat(tag, "The tag for view_smart_video_player is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = PlayerContainerBinding.sViewsWithIds;
            // Three slots: the root container at 0, the overlay at 1 and the PlayerView at 2. Like
            // other cases whose root is a named field, the binding is stored under
            // R.id.dataBinding instead of through v(view).
            Object[] boundViews = ViewDataBinding.p(view, 3, null, PlayerContainerBinding.sViewsWithIds);
            PlayerView player = (PlayerView) boundViews[2];
            FrameLayout container = (FrameLayout) boundViews[0];
            FrameLayout overlay = (FrameLayout) boundViews[1];
            PlayerContainerBinding binding =
                new PlayerContainerBinding(null, view, player, container, overlay);
            binding.mDirtyFlags = -1L;
            container.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.n();
            return binding;
          }
          default:
            break;
        }
      }
    }
    // Reached for layouts missing from the lookup, for internal ids of 300 or more, and for
    // non-positive lookup values.
    return null;
  }

  /**
   * Multi-root variant. It throws when the first view of a known layout has no tag, and every
   * other path returns null.
   */
  @Override
  public final ViewDataBinding c(View[] views, int layoutId) {
    // views.length is tested first, so an empty array never reaches views[0]. Only the first
    // view's tag is checked, and only for layouts the lookup maps to a positive id.
    if (views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }
}
