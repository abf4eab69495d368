package com.jalvedex.ro.solde;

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
import androidx.databinding.DataBinderMapper;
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
import bindings.ErrorDialogBinding;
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
import bindings.InboxMessageDetailsBinding;
import app.ui.binding.ActionEmptyStateBinding;
import app.ui.binding.CardSettingsBinding3;
import app.ui.binding.AddCardConfirmationBinding;
import app.ui.binding.ExpiringFundsBinding;
import app.ui.binding.InsuranceSummaryBinding;
import app.ui.binding.AddConfirmationSheetBinding;
import app.ui.binding.CardDetailsBinding3;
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
import bindings.SheetHeaderIncludeBinding;
import bindings.StatementFormIncludeBinding;

import util.HashHelper;

/**
 * Maps a layout index plus the root view's tag to a binding. One index can yield different binding
 * classes: the "layout/" and "layout-land/" tags of the same layout (portrait and landscape
 * resource folders) build different classes. Callers should therefore rely only on the
 * ViewDataBinding type.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for the layouts numbered 1 to 50 after checking the root view's layout tag.
  public static ViewDataBinding createBindingForLayout(int layoutIndex, View view, Object tag) {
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
          return new ErrorDialogBinding(view);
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
          return new CardDetailsBinding3(view);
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
          Object staticLayoutInfo = CardSettingsBinding.sViewsWithIds;
          // The count passed in, 34, is one more than the highest index read below, 33. Adding a
          // view to this layout means raising both the count and the indices together.
          Object[] boundViews = ViewDataBinding.p(view, 34, null, CardSettingsBinding.sViewsWithIds);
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
          binding.dirtyFlags = -1L;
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
          binding.dirtyFlags = -1L;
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
          SheetHeaderIncludeBinding header1 = (SheetHeaderIncludeBinding) boundViews[1];
          CardView card5 = (CardView) boundViews[5];
          RecyclerView list3 = (RecyclerView) boundViews[3];
          KeysTextView text2 = (KeysTextView) boundViews[2];
          ExpiringFundsBinding binding = new ExpiringFundsBinding(null, view, button4, imageButton6, header1, list3);
          binding.dirtyFlags = -1L;
          // links the included header binding to its parent
          ViewDataBinding headerBinding = binding.header;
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
          Object staticLayoutInfo = AddCoreCardSheetBinding.sViewsWithIds;
          Object[] boundViews = ViewDataBinding.p(view, 14, null, AddCoreCardSheetBinding.sViewsWithIds);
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
          binding.dirtyFlags = -1L;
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
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for bottom_sheet_financials_subscription_details is invalid. Received: "));
      }
      case 33: {
        if ("layout/bottom_sheet_financials_transaction_generate_account_statement_0".equals(tag)) {
          Object staticLayoutInfo = AccountStatementBinding.sIncludes;
          // Two includes are present here: the statement form at index 2 and the progress bar at
          // index 3. Count 16 against a highest index of 15.
          Object[] boundViews = ViewDataBinding.p(view, 16, AccountStatementBinding.sIncludes, AccountStatementBinding.sViewsWithIds);
          ThrottleImageButton imageButton15 = (ThrottleImageButton) boundViews[15];
          KeysButton button13 = (KeysButton) boundViews[13];
          Flow flow7 = (Flow) boundViews[7];
          ConstraintLayout constraintLayout6 = (ConstraintLayout) boundViews[6];
          StatementFormIncludeBinding statementForm2 = (StatementFormIncludeBinding) boundViews[2];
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
          binding.dirtyFlags = -1L;
          // links the included bindings to their parent
          ViewDataBinding statementFormBinding = binding.statementForm;
          if (statementFormBinding != null) {
            statementFormBinding.i = binding;
          }
          ViewDataBinding progressBarBinding = binding.progressBar;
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
          Object staticLayoutInfo = AccountStatementBinding2.sIncludes;
          Object[] boundViews = ViewDataBinding.p(view, 17, AccountStatementBinding2.sIncludes, AccountStatementBinding2.sViewsWithIds);
          ThrottleImageButton imageButton16 = (ThrottleImageButton) boundViews[16];
          KeysButton button14 = (KeysButton) boundViews[14];
          Flow flow8 = (Flow) boundViews[8];
          ConstraintLayout constraintLayout7 = (ConstraintLayout) boundViews[7];
          StatementFormIncludeBinding statementForm2 = (StatementFormIncludeBinding) boundViews[2];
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
          binding.dirtyFlags = -1L;
          // Same include linking as the portrait branch, applied to this class's own statementForm
          // and progressBar fields.
          ViewDataBinding statementFormBinding = binding.statementForm;
          if (statementFormBinding != null) {
            statementFormBinding.i = binding;
          }
          ViewDataBinding progressBarBinding = binding.progressBar;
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
          binding.dirtyFlags = -1L;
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
          binding.dirtyFlags = -1L;
          ((LinearLayout) boundViews[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for bottom_sheet_home_info_text is invalid. Received: "));
      }
      case 36: {
        if ("layout/bottom_sheet_home_search_0".equals(tag)) {
          Object staticLayoutInfo = SearchListBinding2.sIncludes;
          Object[] boundViews = ViewDataBinding.p(view, 10, SearchListBinding2.sIncludes, SearchListBinding2.sViewsWithIds);
          ThrottleImageButton imageButton9 = (ThrottleImageButton) boundViews[9];
          SheetHeaderIncludeBinding header2 = (SheetHeaderIncludeBinding) boundViews[2];
          CardView card8 = (CardView) boundViews[8];
          CardView card4 = (CardView) boundViews[4];
          KeysEditTextView editText6 = (KeysEditTextView) boundViews[6];
          LinearLayout linearLayout5 = (LinearLayout) boundViews[5];
          View plainView1 = (View) boundViews[1];
          RecyclerView list7 = (RecyclerView) boundViews[7];
          KeysTextView text3 = (KeysTextView) boundViews[3];
          SearchListBinding2 binding = new SearchListBinding2(null, view, imageButton9, header2, editText6, plainView1, list7);
          binding.dirtyFlags = -1L;
          ViewDataBinding headerBinding = binding.header;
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
          binding.dirtyFlags = -1L;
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
          binding.dirtyFlags = -1L;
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
          binding.dirtyFlags = -1L;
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
          binding.dirtyFlags = -1L;
          // Two more views besides the root have their tags cleared: actionButton and
          // contentContainer.
          binding.actionButton.setTag(null);
          binding.contentContainer.setTag(null);
          ((ConstraintLayout) boundViews[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for bottom_sheet_inbox_message_3ds_details is invalid. Received: "));
      }
      case 41: {
        if ("layout/bottom_sheet_inbox_message_details_0".equals(tag)) {
          Object staticLayoutInfo = InboxMessageDetailsBinding.sViewsWithIds;
          Object[] boundViews = ViewDataBinding.p(view, 16, null, InboxMessageDetailsBinding.sViewsWithIds);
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
          InboxMessageDetailsBinding binding = new InboxMessageDetailsBinding(null, view, button14, button15, button3,
              imageButton7, checkBox13, checkBox12, constraintLayout11, plainView4, text2, text1, webView10);
          binding.dirtyFlags = -1L;
          // Here the tags of actionButton, subtitleText and titleText are cleared along with the
          // root's. All four clears must finish before setRootTag below.
          binding.actionButton.setTag(null);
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
          Object staticLayoutInfo = ActionEmptyStateBinding.sViewsWithIds;
          Object[] boundViews = ViewDataBinding.p(view, 8, null, ActionEmptyStateBinding.sViewsWithIds);
          KeysButton button4 = (KeysButton) boundViews[4];
          KeysButton button5 = (KeysButton) boundViews[5];
          ThrottleImageButton imageButton7 = (ThrottleImageButton) boundViews[7];
          CardView card6 = (CardView) boundViews[6];
          LottieAnimationView animation1 = (LottieAnimationView) boundViews[1];
          KeysTextView text3 = (KeysTextView) boundViews[3];
          KeysTextView text2 = (KeysTextView) boundViews[2];
          ActionEmptyStateBinding binding = new ActionEmptyStateBinding(null, view, animation1);
          binding.dirtyFlags = -1L;
          ((LottieAnimationView) binding.animationView).setTag(null);
          ((ConstraintLayout) boundViews[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for bottom_sheet_incentives_ask_biometrics is invalid. Received: "));
      }
      case 43: {
        if ("layout/bottom_sheet_input_0".equals(tag)) {
          Object staticLayoutInfo = ButtonsListBinding.sViewsWithIds;
          Object[] boundViews = ViewDataBinding.p(view, 13, null, ButtonsListBinding.sViewsWithIds);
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
          ButtonsListBinding binding = new ButtonsListBinding(null, view, imageButton12, button10, editText3, editText6,
              linearLayout4, linearLayout2, countryPicker5, text8, text1);
          // The root of bottom_sheet_input is a FrameLayout, so index 0 is cast to FrameLayout.
          binding.dirtyFlags = -1L;
          ((FrameLayout) boundViews[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for bottom_sheet_input is invalid. Received: "));
      }
      case 44: {
        if ("layout/bottom_sheet_language_selector_0".equals(tag)) {
          Object staticLayoutInfo = LanguageSelectorBinding.sViewsWithIds;
          Object[] boundViews = ViewDataBinding.p(view, 8, null, LanguageSelectorBinding.sViewsWithIds);
          ThrottleImageButton imageButton7 = (ThrottleImageButton) boundViews[7];
          KeysTextView text4 = (KeysTextView) boundViews[4];
          KeysTextView text2 = (KeysTextView) boundViews[2];
          CardView card6 = (CardView) boundViews[6];
          AppCompatRadioButton radioButton5 = (AppCompatRadioButton) boundViews[5];
          AppCompatRadioButton radioButton3 = (AppCompatRadioButton) boundViews[3];
          KeysTextView text1 = (KeysTextView) boundViews[1];
          LanguageSelectorBinding binding = new LanguageSelectorBinding(null, view, imageButton7, text4, text2,
              radioButton5, radioButton3);
          binding.dirtyFlags = -1L;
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
          binding.dirtyFlags = -1L;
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
          binding.dirtyFlags = -1L;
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
          binding.dirtyFlags = -1L;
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
          Object staticLayoutInfo = NotificationUpdatesBinding2.sViewsWithIds;
          Object[] boundViews = ViewDataBinding.p(view, 5, null, NotificationUpdatesBinding2.sViewsWithIds);
          ThrottleImageButton imageButton2 = (ThrottleImageButton) boundViews[2];
          CardView card1 = (CardView) boundViews[1];
          FragmentContainerView fragmentContainer4 = (FragmentContainerView) boundViews[4];
          NestedScrollView scroll3 = (NestedScrollView) boundViews[3];
          NotificationUpdatesBinding2 binding = new NotificationUpdatesBinding2(null, view, imageButton2);
          binding.dirtyFlags = -1L;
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
          binding.dirtyFlags = -1L;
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
          binding.dirtyFlags = -1L;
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
}
