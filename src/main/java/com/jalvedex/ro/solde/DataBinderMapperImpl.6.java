package com.jalvedex.ro.solde;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysEditTextView;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.adcustomslider.AdCustomSliderWidgetLayout;
import com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.addefaultslider.AdDefaultSliderWidgetLayout;
import com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.adofferslider.AdOfferSliderWidgetLayout;
import com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.adspecialslider.AdSpecialSliderWidgetLayout;
import com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.cards.compact.CardsSliderCompactWidgetLayout;
import com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.chipsslider.ChipsSliderWidgetLayout;
import com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.grid.GridWidgetLayout;
import com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.infobanner.InfoBannerWidgetLayout;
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
import bindings.AdSpecialSliderItemBinding;
import bindings.BadgeCardItemBinding;
import bindings.BadgeItemBinding2;
import app.ui.binding.BenefitBudgetBinding;
import app.ui.binding.BenefitOptionBinding2;
import bindings.CardBalanceItemBinding;
import app.ui.binding.CardItemBinding;
import bindings.CardItemLandBinding;
import app.ui.binding.CardsSliderWidgetBinding;
import app.ui.binding.CashbackItemBinding;
import app.ui.binding.CheckboxTextBinding;
import app.ui.binding.CheckoutSummaryItemBinding;
import app.ui.binding.ChipBinding;
import app.ui.binding.ChipItemBinding;
import app.ui.binding.ChipsSliderBinding2;
import bindings.ConsentCookieGroupItemBinding;
import app.ui.binding.CountryItemBinding;
import app.ui.binding.DateIntervalFilterBinding;
import app.ui.binding.ExpiringBudgetBinding;
import app.ui.binding.ExpiringFundBinding;
import app.ui.binding.FilterMultiselectBinding;
import app.ui.binding.GridItemBinding;
import app.ui.binding.GridWidgetBinding2;
import app.ui.binding.InfoBannerBinding2;
import app.ui.binding.KeysTextViewBinding;
import bindings.LabelRowBinding;
import bindings.LogoTitleItemBinding;
import bindings.MessageRowItemBinding;
import app.ui.binding.PririnoCategoryStampsBinding2;
import app.ui.binding.NotificationBannerBinding;
import app.ui.binding.OffersSliderBinding;
import bindings.PartnerCardItemBinding;
import app.ui.binding.PaymentChannelBinding;
import app.ui.binding.PaymentChannelBinding2;
import app.ui.binding.PaymentChannelBinding3;
import app.ui.binding.PaymentChannelItemBinding;
import app.ui.binding.ProductItemBinding;
import app.ui.binding.StartAmountBinding;
import app.ui.binding.SwitchDividerBinding;
import bindings.SwitchRowItemBinding;
import app.ui.binding.TextKeyBinding;
import bindings.TitleTextItemBinding;
import app.ui.binding.TransactionBinding;
import bindings.TransactionDateIntervalItemBinding;
import app.ui.binding.UpVallaNixSliderBinding;
import bindings.WalletCardItemBinding;
import util.HashHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps this module's local layout ids to their bindings. Layouts of the base adapters library are
 * resolved through the mapper returned by collectDependencies, not here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * 299 only pre-sizes the array. A SparseIntArray still grows past it when more entries are put.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(299);

  // Creates the binding for the local layout ids 201 to 250 after checking the root view's tag.
  public static ViewDataBinding createBinding(int localLayoutId, View view, Object tag) {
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
          Object[] views = ViewDataBinding.p(view, 5, null, AdSpecialSliderItemBinding.viewsWithIds);
          // Every cast runs, even for views the constructor does not take. A view type changed in
          // the layout fails here with ClassCastException.
          AppCompatImageView image1 = (AppCompatImageView) views[1];
          KeysTextView text2 = (KeysTextView) views[2];
          KeysTextView text4 = (KeysTextView) views[4];
          KeysTextView text3 = (KeysTextView) views[3];
          // Arguments follow the constructor's parameter order, not the index order of the views.
          AdSpecialSliderItemBinding binding = new AdSpecialSliderItemBinding(null, view, image1, text2, text4, text3);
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
          return new PartnerCardItemBinding(view);
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_affiliates_map_partner is invalid. Received: "));
      }
      case  203: {
        if ("layout/galdenor_item_card_0".equals(tag)) {
          // Same shape as case 202: only the root view is passed.
          return new WalletCardItemBinding(view);
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_card is invalid. Received: "));
      }
      case  204: {
        if ("layout/galdenor_item_card_slider_compact_widget_list_0".equals(tag)) {
          // Indices 0 to 6 match the count 7. views[4] is type-checked as a LinearLayout by its
          // cast but is not passed to the constructor.
          Object[] views = ViewDataBinding.p(view, 7, null, CardBalanceItemBinding.viewsWithIds);
          ConstraintLayout layout1 = (ConstraintLayout) views[1];
          AppCompatImageView image2 = (AppCompatImageView) views[2];
          LinearLayout layout4 = (LinearLayout) views[4];
          KeysTextView text3 = (KeysTextView) views[3];
          KeysTextView text5 = (KeysTextView) views[5];
          KeysTextView text6 = (KeysTextView) views[6];
          CardBalanceItemBinding binding = new CardBalanceItemBinding(null, view, layout1, image2, text3, text5, text6);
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
          Object[] views = ViewDataBinding.p(view, 25, null, CardItemBinding.viewsWithIds);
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
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        // Landscape resources carry the "layout-land/" prefix, so id 205 yields CardItemBinding or
        // CardItemLandBinding depending on which layout was inflated. Callers cannot assume one
        // class for this id.
        if ("layout-land/galdenor_item_card_slider_widget_list_0".equals(tag)) {
          return new CardItemLandBinding(view);
        }
        // One throw covers both accepted prefixes for this id.
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_card_slider_widget_list is invalid. Received: "));
      }
      case  206: {
        if ("layout/galdenor_item_chip_slider_widget_list_0".equals(tag)) {
          Object[] views = ViewDataBinding.p(view, 4, null, ChipItemBinding.viewsWithIds);
          FrameLayout layout2 = (FrameLayout) views[2];
          AppCompatImageView image1 = (AppCompatImageView) views[1];
          KeysTextView text3 = (KeysTextView) views[3];
          ChipItemBinding binding = new ChipItemBinding(null, view, image1, text3);
          binding.dirtyFlags = -1L;
          // binding.icon is the image from views[1]. Its tag is cleared together with the root's.
          binding.icon.setTag(null);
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
          return new SwitchRowItemBinding(view);
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_consent_cookie_setting_channel is invalid. Received: "));
      }
      case  208: {
        if ("layout/galdenor_item_consent_cookies_setting_collapsed_0".equals(tag)) {
          Object[] views = ViewDataBinding.p(view, 4, null, ConsentCookieGroupItemBinding.viewsWithIds);
          RecyclerView list3 = (RecyclerView) views[3];
          KeysTextView text2 = (KeysTextView) views[2];
          KeysTextView text1 = (KeysTextView) views[1];
          // Only the root is cleared here, while binding.title has its tag cleared on the next
          // lines.
          ConsentCookieGroupItemBinding binding = new ConsentCookieGroupItemBinding(null, view, list3, text2, text1);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.title.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_consent_cookies_setting_collapsed is invalid. Received: "));
      }
      case  209: {
        if ("layout/galdenor_item_country_0".equals(tag)) {
          Object[] views = ViewDataBinding.p(view, 4, null, CountryItemBinding.viewsWithIds);
          AppCompatImageView image1 = (AppCompatImageView) views[1];
          AppCompatRadioButton radio3 = (AppCompatRadioButton) views[3];
          KeysTextView text2 = (KeysTextView) views[2];
          CountryItemBinding binding = new CountryItemBinding(null, view, image1, radio3, text2);
          binding.dirtyFlags = -1L;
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
          Object[] views = ViewDataBinding.p(view, 9, null, CashbackItemBinding.viewsWithIds);
          Barrier barrier5 = (Barrier) views[5];
          Barrier barrier6 = (Barrier) views[6];
          CardView card1 = (CardView) views[1];
          AppCompatImageView image2 = (AppCompatImageView) views[2];
          KeysTextView text3 = (KeysTextView) views[3];
          KeysTextView text7 = (KeysTextView) views[7];
          KeysTextView text4 = (KeysTextView) views[4];
          KeysTextView text8 = (KeysTextView) views[8];
          CashbackItemBinding binding = new CashbackItemBinding(null, view, image2, text3, text7, text4, text8);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_financials_cashclub_budget is invalid. Received: "));
      }
      case  211: {
        if ("layout/galdenor_item_financials_general_filter_date_interval_item_0".equals(tag)) {
          Object[] views = ViewDataBinding.p(view, 4, null, DateIntervalFilterBinding.viewsWithIds);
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
          Object[] views = ViewDataBinding.p(view, 4, null, FilterMultiselectBinding.viewsWithIds);
          ChipGroup chips3 = (ChipGroup) views[3];
          KeysTextView text2 = (KeysTextView) views[2];
          KeysTextView text1 = (KeysTextView) views[1];
          FilterMultiselectBinding binding = new FilterMultiselectBinding(null, view, chips3, text2, text1);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.subtitle.setTag(null);
          binding.title.setTag(null);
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
          binding.dirtyFlags = -1L;
          binding.chip.setTag(null);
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
          Object[] views = ViewDataBinding.p(view, 5, null, SwitchDividerBinding.viewsWithIds);
          SwitchCompat toggle2 = (SwitchCompat) views[2];
          KeysTextView text1 = (KeysTextView) views[1];
          View divider4 = (View) views[4];
          View divider3 = (View) views[3];
          SwitchDividerBinding binding = new SwitchDividerBinding(null, view, toggle2, text1, divider4, divider3);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.toggle.setTag(null);
          binding.label.setTag(null);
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
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.title.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_financials_general_filter_type_title_header is invalid. Received: "));
      }
      case  217: {
        if ("layout/galdenor_item_financials_payment_account_expiring_fund_0".equals(tag)) {
          Object[] views = ViewDataBinding.p(view, 3, null, ExpiringFundBinding.viewsWithIds);
          KeysTextView text2 = (KeysTextView) views[2];
          KeysTextView text1 = (KeysTextView) views[1];
          ExpiringFundBinding binding = new ExpiringFundBinding(null, view, text2, text1);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_financials_payment_account_expiring_fund is invalid. Received: "));
      }
      case  218: {
        if ("layout/galdenor_item_financials_payment_play_expiring_budget_0".equals(tag)) {
          Object[] views = ViewDataBinding.p(view, 5, null, ExpiringBudgetBinding.viewsWithIds);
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
          Object[] views = ViewDataBinding.p(view, 11, null, ProductItemBinding.viewsWithIds);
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
          binding.dirtyFlags = -1L;
          binding.imageContainer.setTag(null);
          binding.logo.setTag(null);
          ((ConstraintLayout) views[0]).setTag(null);
          binding.labelText.setTag(null);
          binding.descriptionText.setTag(null);
          binding.valueText.setTag(null);
          binding.titleText.setTag(null);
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
          Object[] views = ViewDataBinding.p(view, 8, null, StartAmountBinding.viewsWithIds);
          Barrier barrier7 = (Barrier) views[7];
          CardView card5 = (CardView) views[5];
          AppCompatImageView image6 = (AppCompatImageView) views[6];
          KeysTextView text4 = (KeysTextView) views[4];
          KeysTextView text3 = (KeysTextView) views[3];
          KeysTextView text2 = (KeysTextView) views[2];
          KeysTextView text1 = (KeysTextView) views[1];
          StartAmountBinding binding = new StartAmountBinding(null, view, image6, text4, text3, text2, text1);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.amountText.setTag(null);
          binding.dateText.setTag(null);
          binding.subtitleText.setTag(null);
          binding.titleText.setTag(null);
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
          Object[] views = ViewDataBinding.p(view, 13, null, TransactionBinding.viewsWithIds);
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
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.dateText.setTag(null);
          binding.descriptionText.setTag(null);
          binding.amountText.setTag(null);
          binding.statusText.setTag(null);
          binding.titleText.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_financials_transaction is invalid. Received: "));
      }
      case  222: {
        if ("layout/galdenor_item_financials_transaction_filter_date_interval_item_0".equals(tag)) {
          Object[] views = ViewDataBinding.p(view, 4, null, TransactionDateIntervalItemBinding.viewsWithIds);
          KeysEditTextView edit3 = (KeysEditTextView) views[3];
          KeysEditTextView edit1 = (KeysEditTextView) views[1];
          AppCompatTextView label2 = (AppCompatTextView) views[2];
          // The pattern differs from case 211 although the view types match. Do not copy one case
          // into the other without checking the constructor.
          TransactionDateIntervalItemBinding binding = new TransactionDateIntervalItemBinding(0, view, null);
          binding.dirtyFlags = -1L;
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
          ((KeysTextView) binding.label).setTag(null);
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
          ((KeysTextView) binding.title).setTag(null);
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
          TitleTextItemBinding binding = new TitleTextItemBinding(null, view, text0);
          binding.dirtyFlags = -1L;
          binding.title.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_financials_transactions_header is invalid. Received: "));
      }
      case  226: {
        if ("layout/galdenor_item_grid_widget_list_0".equals(tag)) {
          // Both FrameLayouts are type-checked only; the image and the text are passed.
          Object[] views = ViewDataBinding.p(view, 5, null, GridItemBinding.viewsWithIds);
          FrameLayout layout1 = (FrameLayout) views[1];
          FrameLayout layout2 = (FrameLayout) views[2];
          AppCompatImageView image3 = (AppCompatImageView) views[3];
          KeysTextView text4 = (KeysTextView) views[4];
          GridItemBinding binding = new GridItemBinding(null, view, image3, text4);
          binding.dirtyFlags = -1L;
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
          Object[] views = ViewDataBinding.p(view, 2, null, AdSliderWidgetBinding.viewsWithIds);
          AdCustomSliderWidgetLayout widget1 = (AdCustomSliderWidgetLayout) views[1];
          AdSliderWidgetBinding binding = new AdSliderWidgetBinding(null, view, widget1);
          binding.dirtyFlags = -1L;
          ((FrameLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_home_ad_custom_slider is invalid. Received: "));
      }
      case  228: {
        if ("layout/galdenor_item_home_ad_default_slider_0".equals(tag)) {
          Object[] views = ViewDataBinding.p(view, 2, null, AdDefaultSliderBinding2.viewsWithIds);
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
          Object[] views = ViewDataBinding.p(view, 2, null, AdOfferSliderBinding2.viewsWithIds);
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
          Object[] views = ViewDataBinding.p(view, 2, null, AdSliderBinding.viewsWithIds);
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
          Object[] views = ViewDataBinding.p(view, 2, null, CardsSliderWidgetBinding.viewsWithIds);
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
          Object[] views = ViewDataBinding.p(view, 2, null, ChipsSliderBinding2.viewsWithIds);
          ChipsSliderWidgetLayout widget1 = (ChipsSliderWidgetLayout) views[1];
          ChipsSliderBinding2 binding = new ChipsSliderBinding2(null, view, widget1);
          binding.dirtyFlags = -1L;
          ((FrameLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_home_chips_slider is invalid. Received: "));
      }
      case  233: {
        if ("layout/galdenor_item_home_grid_0".equals(tag)) {
          Object[] views = ViewDataBinding.p(view, 2, null, GridWidgetBinding2.viewsWithIds);
          GridWidgetLayout widget1 = (GridWidgetLayout) views[1];
          GridWidgetBinding2 binding = new GridWidgetBinding2(null, view, widget1);
          binding.dirtyFlags = -1L;
          ((FrameLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_home_grid is invalid. Received: "));
      }
      case  234: {
        if ("layout/galdenor_item_home_info_banner_0".equals(tag)) {
          Object[] views = ViewDataBinding.p(view, 2, null, InfoBannerBinding2.viewsWithIds);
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
          Object[] views = ViewDataBinding.p(view, 2, null, NotificationBannerBinding.viewsWithIds);
          NotificationBannerWidgetLayout widget1 = (NotificationBannerWidgetLayout) views[1];
          NotificationBannerBinding binding = new NotificationBannerBinding(null, view, widget1);
          binding.dirtyFlags = -1L;
          ((FrameLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_home_notification_banner is invalid. Received: "));
      }
      case  236: {
        if ("layout/galdenor_item_home_offers_slider_0".equals(tag)) {
          Object[] views = ViewDataBinding.p(view, 2, null, OffersSliderBinding.viewsWithIds);
          OffersSliderWidgetLayout widget1 = (OffersSliderWidgetLayout) views[1];
          OffersSliderBinding binding = new OffersSliderBinding(null, view, widget1);
          binding.dirtyFlags = -1L;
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
          Object[] views = ViewDataBinding.p(view, 4, null, LogoTitleItemBinding.viewsWithIds);
          CardView card1 = (CardView) views[1];
          AppCompatImageView image2 = (AppCompatImageView) views[2];
          EllipsizingTextView text3 = (EllipsizingTextView) views[3];
          LogoTitleItemBinding binding = new LogoTitleItemBinding(null, view, image2, text3);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_home_search_result is invalid. Received: "));
      }
      case  238: {
        if ("layout/galdenor_item_home_up_play_missions_slider_0".equals(tag)) {
          Object[] views = ViewDataBinding.p(view, 2, null, UpVallaNixSliderBinding.viewsWithIds);
          UpVallaNixSliderWidgetLayout widget1 = (UpVallaNixSliderWidgetLayout) views[1];
          UpVallaNixSliderBinding binding = new UpVallaNixSliderBinding(null, view, widget1);
          binding.dirtyFlags = -1L;
          ((FrameLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_home_up_play_missions_slider is invalid. Received: "));
      }
      case  239: {
        if ("layout/galdenor_item_home_widget_subitem_header_0".equals(tag)) {
          Object[] views = ViewDataBinding.p(view, 2, null, BadgeCardItemBinding.viewsWithIds);
          AppCompatImageView image1 = (AppCompatImageView) views[1];
          BadgeCardItemBinding binding = new BadgeCardItemBinding(null, view, image1);
          binding.dirtyFlags = -1L;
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
          Object[] views = ViewDataBinding.p(view, 8, null, BadgeItemBinding2.viewsWithIds);
          FrameLayout layout3 = (FrameLayout) views[3];
          AppCompatImageView image4 = (AppCompatImageView) views[4];
          AppCompatImageView image5 = (AppCompatImageView) views[5];
          AppCompatImageView image6 = (AppCompatImageView) views[6];
          AppCompatImageView image7 = (AppCompatImageView) views[7];
          AppCompatImageView image1 = (AppCompatImageView) views[1];
          KeysTextView text2 = (KeysTextView) views[2];
          BadgeItemBinding2 binding = new BadgeItemBinding2(null, view, image1, text2);
          binding.dirtyFlags = -1L;
          binding.icon.setTag(null);
          ((ConstraintLayout) views[0]).setTag(null);
          binding.label.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_home_widget_subitem_item is invalid. Received: "));
      }
      case  241: {
        if ("layout/galdenor_item_inbox_message_row_0".equals(tag)) {
          Object[] views = ViewDataBinding.p(view, 7, null, MessageRowItemBinding.viewsWithIds);
          CardView card5 = (CardView) views[5];
          AppCompatImageView image1 = (AppCompatImageView) views[1];
          AppCompatImageView image2 = (AppCompatImageView) views[2];
          KeysTextView text6 = (KeysTextView) views[6];
          KeysTextView text4 = (KeysTextView) views[4];
          KeysTextView text3 = (KeysTextView) views[3];
          // Tags are cleared on icon, secondaryIcon, the root, titleText and dateText, but not on
          // text6.
          MessageRowItemBinding binding = new MessageRowItemBinding(null, view, image1, image2, text6, text4, text3);
          binding.dirtyFlags = -1L;
          binding.icon.setTag(null);
          binding.secondaryIcon.setTag(null);
          ((ConstraintLayout) views[0]).setTag(null);
          binding.titleText.setTag(null);
          binding.dateText.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashHelper.concat(tag, "The tag for galdenor_item_inbox_message_row is invalid. Received: "));
      }
      case  242: {
        if ("layout/galdenor_item_pririno_benefit_budget_0".equals(tag)) {
          Object[] views = ViewDataBinding.p(view, 3, null, BenefitBudgetBinding.viewsWithIds);
          // views[0] is the root LinearLayout and is passed as container, so clearing container's
          // tag clears the root's. No separate root cast follows.
          LinearLayout layout0 = (LinearLayout) views[0];
          KeysTextView text2 = (KeysTextView) views[2];
          KeysTextView text1 = (KeysTextView) views[1];
          BenefitBudgetBinding binding = new BenefitBudgetBinding(null, view, layout0, text2, text1);
          binding.dirtyFlags = -1L;
          binding.container.setTag(null);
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
          Object[] views = ViewDataBinding.p(view, 5, null, BenefitOptionBinding2.viewsWithIds);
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
          Object[] views = ViewDataBinding.p(view, 7, null, PririnoCategoryStampsBinding2.viewsWithIds);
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
          binding.name.setTag(null);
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
          Object[] views = ViewDataBinding.p(view, 15, null, PaymentChannelBinding.viewsWithIds);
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
          binding.dirtyFlags = -1L;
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
          Object[] views = ViewDataBinding.p(view, 9, null, PaymentChannelItemBinding.viewsWithIds);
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
          Object[] views = ViewDataBinding.p(view, 5, null, PaymentChannelBinding2.viewsWithIds);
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
          Object[] views = ViewDataBinding.p(view, 5, null, PaymentChannelBinding3.viewsWithIds);
          AppCompatImageView image2 = (AppCompatImageView) views[2];
          KeysTextView text3 = (KeysTextView) views[3];
          KeysTextView text4 = (KeysTextView) views[4];
          KeysTextView text1 = (KeysTextView) views[1];
          PaymentChannelBinding3 binding = new PaymentChannelBinding3(null, view, image2, text3, text4);
          binding.dirtyFlags = -1L;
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
          Object[] views = ViewDataBinding.p(view, 4, null, CheckoutSummaryItemBinding.viewsWithIds);
          AppCompatImageView image3 = (AppCompatImageView) views[3];
          KeysTextView text1 = (KeysTextView) views[1];
          KeysTextView text2 = (KeysTextView) views[2];
          CheckoutSummaryItemBinding binding = new CheckoutSummaryItemBinding(null, view, image3, text1, text2);
          binding.dirtyFlags = -1L;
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
          ((KeysTextView) binding.label).setTag(null);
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
}
