package com.jalvedex.ro.solde;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvedex.ro.solde.base.BadgeMenuView;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.galdenor.ui.main.play.views.categories.UpPlayCategoriesView;
import com.jalvedex.ro.solde.galdenor.ui.main.play.views.header.UpPlayProfileHeaderView;
import com.jalvedex.ro.solde.galdenor.ui.main.play.views.missionProgress.stageStepBar.CustomStageStepBar;
import com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.infobanner.InfoBannerWidgetLayout;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import app.ui.binding.CategoryFilterBinding;
import app.ui.binding.AccountNotificationsBinding;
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
import app.ui.binding.ErrorDialogBinding;
import app.ui.binding.MissionItemBinding4;

import util.HashHelper;

/**
 * Maps a numeric layout id and the root view's tag to a concrete binding class. Ids 51 through 100
 * are handled here. Each id accepts one or two exact tag strings and rejects every other tag with
 * an IllegalArgumentException.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Builds the binding for the given layout id after checking the root view's layout tag.
  public static ViewDataBinding bindLayoutByTag(int layoutId, View view, Object tag) {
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
        Object[] bindings = ViewDataBinding.p(view, 10, null, ThemeSelectorBinding.sViewsWithIds);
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
        binding.container.setTag(null);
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
        Object[] bindings = ViewDataBinding.p(view, 12, null, ConsentBinding.sViewsWithIds);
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
        Object[] bindings = ViewDataBinding.p(view, 12, null, PartnerConsentBinding.sViewsWithIds);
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
        Object[] bindings = ViewDataBinding.p(view, 7, null, ConfirmDialogBinding2.sViewsWithIds);
        ConstraintLayout positiveLayout = (ConstraintLayout) bindings[5];
        AppCompatTextView positiveText = (AppCompatTextView) bindings[6];
        AppCompatTextView negativeText = (AppCompatTextView) bindings[4];
        ConstraintLayout negativeLayout = (ConstraintLayout) bindings[3];
        TextView messageText = (TextView) bindings[2];
        TextView titleText = (TextView) bindings[1];
        ConfirmDialogBinding2 binding = new ConfirmDialogBinding2(0, view, null);
        binding.mDirtyFlags = -1L;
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
        Object[] bindings = ViewDataBinding.p(view, 9, null, InAppMessageBinding.sViewsWithIds);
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
        Object[] bindings = ViewDataBinding.p(view, 5, null, ErrorDialogBinding.sViewsWithIds);
        AppCompatButton okButton = (AppCompatButton) bindings[4];
        ImageView icon = (ImageView) bindings[2];
        AppCompatTextView messageText = (AppCompatTextView) bindings[3];
        AppCompatTextView titleText = (AppCompatTextView) bindings[1];
        ErrorDialogBinding binding = new ErrorDialogBinding(0, view, null);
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
        binding.descriptionText.setTag(null);
        binding.subtitleText.setTag(null);
        binding.codeText.setTag(null);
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
        Object[] bindings = ViewDataBinding.p(view, 8, null, RewardItemBindingImpl.sViewsWithIds);
        AppCompatButton closeButton = (AppCompatButton) bindings[7];
        Button actionButton = (Button) bindings[4];
        LinearLayout buttonsLayout = (LinearLayout) bindings[5];
        TextView titleText = (TextView) bindings[1];
        AppCompatTextView descriptionText = (AppCompatTextView) bindings[3];
        AppCompatTextView noteText = (AppCompatTextView) bindings[6];
        TextView subtitleText = (TextView) bindings[2];
        RewardItemBindingImpl binding = new RewardItemBindingImpl(null, view, titleText, descriptionText, subtitleText);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.titleText.setTag(null);
        binding.descriptionText.setTag(null);
        binding.subtitleText.setTag(null);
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
        binding.mDirtyFlags = -1L;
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
        Object[] bindings = ViewDataBinding.p(view, 3, null, HistoryTabsBinding.sViewsWithIds);
        FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[2];
        TabLayout tabs = (TabLayout) bindings[1];
        HistoryTabsBinding binding = new HistoryTabsBinding(0, view, null);
        binding.mDirtyFlags = -1L;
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
        binding.appBar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links the included layout's binding back to this one.
        ViewDataBinding included = binding.categories;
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
        Object[] bindings = ViewDataBinding.p(view, 3, null, UpPlayDashboardBinding2.sViewsWithIds);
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
        Object[] bindings = ViewDataBinding.p(view, 3, null, RewardsBinding.sViewsWithIds);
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
        binding.distanceText.setTag(null);
        binding.locationButton.setTag(null);
        binding.logoImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.scheduleText.setTag(null);
        binding.nameText.setTag(null);
        binding.categoryText.setTag(null);
        binding.addressText.setTag(null);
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
        Object[] bindings = ViewDataBinding.p(view, 7, null, UpPlayBinding.sViewsWithIds);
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
        binding.rootLayout.setTag(null);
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
        binding.mDirtyFlags = -1L;
        ((TextView) binding.content).setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 80: {
        if (!"layout/item_up_play_mission_details_recommended_mission_0".equals(tag)) {
          throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for item_up_play_mission_details_recommended_mission is invalid. Received: "));
        }
        // 11 slots, indexes 0 to 10, with the date text last at 10 and the categories view at 4.
        Object[] bindings = ViewDataBinding.p(view, 11, null, MissionItemBinding4.sViewsWithIds);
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
        Object[] bindings = ViewDataBinding.p(view, 3, null, MasterCategoriesBindingImpl.sViewsWithIds);
        CardView card = (CardView) bindings[1];
        RadioGroup categoriesGroup = (RadioGroup) bindings[2];
        MasterCategoriesBindingImpl binding = new MasterCategoriesBindingImpl(null, view, categoriesGroup);
        binding.mDirtyFlags = -1L;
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
        binding.categoryButton.setTag(null);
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
        Object[] bindings = ViewDataBinding.p(view, 5, null, CategorySpinnerBinding.sViewsWithIds);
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
        binding.categoryButton.setTag(null);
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
        Object[] bindings = ViewDataBinding.p(view, 11, null, RewardItemBinding.sViewsWithIds);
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
        binding.mDirtyFlags = -1L;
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
        Object[] bindings = ViewDataBinding.p(view, 7, null, PlaySummaryBinding.sViewsWithIds);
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
        ((AppCompatImageView) binding.primaryView).setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // After this line, none of the three views read from the array keeps its tag.
        binding.labelView.setTag(null);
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
        Object[] bindings = ViewDataBinding.p(view, 9, null, HeaderProfileBinding.sViewsWithIds);
        CircularProgressIndicator levelProgress = (CircularProgressIndicator) bindings[3];
        FrameLayout avatarContainer = (FrameLayout) bindings[1];
        ShapeableImageView avatar = (ShapeableImageView) bindings[2];
        AppCompatTextView pointsText = (AppCompatTextView) bindings[6];
        AppCompatTextView nameText = (AppCompatTextView) bindings[5];
        AppCompatTextView badgeText = (AppCompatTextView) bindings[8];
        AppCompatTextView levelText = (AppCompatTextView) bindings[4];
        AppCompatTextView pointsLabel = (AppCompatTextView) bindings[7];
        HeaderProfileBinding binding = new HeaderProfileBinding(null, view, levelProgress, pointsText, nameText, badgeText, levelText);
        binding.mDirtyFlags = -1L;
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
        Object[] bindings = ViewDataBinding.p(view, 5, null, AccountNotificationsBinding.sViewsWithIds);
        BadgeMenuView badge = (BadgeMenuView) bindings[3];
        AppCompatImageView arrow = (AppCompatImageView) bindings[4];
        AppCompatImageView icon = (AppCompatImageView) bindings[1];
        KeysTextView titleText = (KeysTextView) bindings[2];
        AccountNotificationsBinding binding = new AccountNotificationsBinding(null, view, badge);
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
        binding.animation.setTag(null);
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
}
