package com.jalvedex.ro.solde;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.chaos.view.PinView;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysEditTextView;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.galdenor.ui.main.play.views.categories.UpPlayCategoriesView;
import com.jalvedex.ro.solde.ui.views.RoundedView;
import com.google.android.material.tabs.TabLayout;
import com.upromania.galdenor.R;
import binding.BenefitOptionBinding;
import binding.GaldenorItemPririnoLabelBenefitBindingImpl;
import binding.GaldenorItemPririnoNavigationBannerSearchFiltersHeaderBindingImpl;
import binding.GaldenorItemPririnoNavigationEmptyStateBindingImpl;
import binding.GaldenorItemPririnoNavigationItemAsListBindingImpl;
import binding.GaldenorItemPririnoNavigationItemBindingImpl;
import binding.GaldenorItemPririnoNavigationOnlySearchHeaderBindingImpl;
import binding.GaldenorItemPririnoNavigationSearchItemAsListBindingImpl;
import binding.GaldenorItemPririnoNavigationSearchItemBindingImpl;
import binding.GaldenorItemPririnoRandomBenefitBindingImpl;
import binding.GaldenorItemPririnoSummaryItemBindingImpl;
import binding.GaldenorItemOfferSliderWidgetListBindingImpl;
import binding.GaldenorItemProfileFieldBindingImpl;
import binding.GaldenorItemSavingsCalculatorCateogoryBindingImpl;
import binding.GaldenorItemSavingsCalculatorScenarioValueBindingImpl;
import binding.GaldenorItemTutorialFirstLoginListBindingImpl;
import binding.GaldenorItemTutorialFirstopenListBindingImpl;
import binding.GaldenorItemUpPlayMissionSliderWidgetListBindingImpl;
import binding.GaldenorLayoutEmptyStateBindingImpl;
import binding.GaldenorLayoutEmptyStateNoAnimBindingImpl;
import binding.GaldenorLayoutSavingsCalculatorScenarioBindingImpl;
import binding.GaldenorPinCodeInputWithKeyboardBindingImpl;
import binding.GaldenorPlaceholderItemShimmerLoadingHomeBindingImpl;
import binding.GaldenorViewPendingConsentChannelBindingImpl;
import binding.GaldenorViewPendingConsentItemBindingImpl;
import binding.GaldenorWidgetAdCustomSliderBindingImpl;
import binding.GaldenorWidgetAdDefaultSliderBindingImpl;
import binding.GaldenorWidgetAdOfferSliderBindingImpl;
import binding.GaldenorWidgetAdSpecialSliderBindingImpl;
import binding.GaldenorWidgetCardsSliderBindingImpl;
import binding.GaldenorWidgetCardsSliderBindingLandImpl;
import binding.GaldenorWidgetChipsSliderBindingImpl;
import binding.GaldenorWidgetCompactCardsSliderBindingImpl;
import binding.GaldenorWidgetGridBindingImpl;
import binding.GaldenorWidgetInfoBannerBindingImpl;
import binding.GaldenorWidgetPririnoBenefitActivateRecurringPaymentBindingImpl;
import binding.GaldenorWidgetPririnoBenefitAutocompleteSelectorBindingImpl;
import binding.GaldenorWidgetPririnoBenefitDisclaimerBindingImpl;
import binding.GaldenorWidgetPririnoBenefitFiscalInformationBindingImpl;
import binding.GaldenorWidgetPririnoBenefitInputFieldBindingImpl;
import binding.GaldenorWidgetPririnoBenefitOptionSelectorBindingImpl;
import binding.GaldenorWidgetPririnoBenefitOptionSelectorFromListBindingImpl;
import binding.GaldenorWidgetPririnoBenefitPartnerContactBindingImpl;
import binding.GaldenorWidgetPririnoBenefitPartnerInfoBindingImpl;
import binding.GaldenorWidgetPririnoBenefitSpinnerSelectorBindingImpl;
import binding.GaldenorWidgetPririnoBenefitSubscriptionActiveBindingImpl;
import binding.GaldenorWidgetPririnoBenefitValueStepSelectorBindingImpl;
import binding.GaldenorWidgetNotificationBannerBindingImpl;
import binding.GaldenorWidgetOffersSliderBindingImpl;
import binding.GaldenorWidgetUpVallaNixSliderBindingImpl;
import binding.ViewSmartVideoPlayerBindingImpl;

import util.HashHelper;

/**
 * Turns an inflated view into its binding by layout id. A layout resource id is first mapped to an
 * internal id through INTERNAL_LAYOUT_ID_LOOKUP. Internal ids 1 to 250 go to the five group
 * methods, and ids 251 to 299 are built inline in b. Any other value produces no binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to an internal id; the dispatch below handles values 1 to 299, and
   * the initial capacity of 299 matches that highest id. A missing key reads as 0 and means the
   * layout is not handled here.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(299);

  /**
   * Returns the binding for layoutId built on view. It returns null when the layout is not in the
   * lookup or its internal id has no case. It throws RuntimeException when a known layout's view
   * carries no tag, and IllegalArgumentException when the tag names a different layout. The tag is
   * validated before any view is read or any binding is created, so a mismatch leaves nothing half
   * built.
   */
  @Override
  public final ViewDataBinding b(int layoutId, View view) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
            Object viewsWithIds = GaldenorItemPririnoLabelBenefitBindingImpl.sViewsWithIds;
            // The count of 4 is one more than the highest index read below, indices 0 to 3. Keep
            // it in step with the indices whenever the layout gains or loses views; every case
            // below follows the same rule, for example 9 for indices 0 to 8 and 17 for indices 0
            // to 16.
            Object[] boundViews = ViewDataBinding.p(view, 4, null,
                GaldenorItemPririnoLabelBenefitBindingImpl.sViewsWithIds);
            // Every cast runs, including those for views the constructor does not take. A layout
            // edit that puts a different widget type at one of these indices therefore throws
            // ClassCastException here at bind time.
            FrameLayout badgeContainer = (FrameLayout) boundViews[3];
            AppCompatImageView image = (AppCompatImageView) boundViews[1];
            KeysTextView label = (KeysTextView) boundViews[2];
            GaldenorItemPririnoLabelBenefitBindingImpl binding =
                new GaldenorItemPririnoLabelBenefitBindingImpl(null, view, image, label);
            // -1L sets all 64 bits of the flags. Every case does this right after construction and
            // before any tag is cleared or n() is called.
            binding.mDirtyFlags = -1L;
            binding.image.setTag(null);
            ((ConstraintLayout) boundViews[0]).setTag(null);
            binding.label.setTag(null);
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
            Object viewsWithIds = GaldenorItemPririnoNavigationBannerSearchFiltersHeaderBindingImpl.sViewsWithIds;
            // Nine slots, indices 0 to 8. Only five of the eight views read here reach the
            // constructor, but all eight casts still run and must match the layout's widget types.
            Object[] boundViews = ViewDataBinding.p(view, 9, null,
                GaldenorItemPririnoNavigationBannerSearchFiltersHeaderBindingImpl.sViewsWithIds);
            CardView searchCard = (CardView) boundViews[3];
            CardView filterCard = (CardView) boundViews[6];
            KeysEditTextView searchInput = (KeysEditTextView) boundViews[5];
            AppCompatImageView bannerImage = (AppCompatImageView) boundViews[1];
            AppCompatImageView filterIcon = (AppCompatImageView) boundViews[8];
            LinearLayout searchRow = (LinearLayout) boundViews[2];
            LinearLayout inputRow = (LinearLayout) boundViews[4];
            FrameLayout filterContainer = (FrameLayout) boundViews[7];
            GaldenorItemPririnoNavigationBannerSearchFiltersHeaderBindingImpl binding =
                new GaldenorItemPririnoNavigationBannerSearchFiltersHeaderBindingImpl(null, view, filterCard,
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
            Object includes = GaldenorItemPririnoNavigationEmptyStateBindingImpl.sIncludes;
            // This layout passes sIncludes rather than sViewsWithIds, and slot 1 holds an included
            // binding rather than a plain view. That is why it is cast to a binding class; 2 slots
            // cover indices 0 and 1.
            Object[] boundViews = ViewDataBinding.p(view, 2,
                GaldenorItemPririnoNavigationEmptyStateBindingImpl.sIncludes, null);
            GaldenorLayoutEmptyStateBindingImpl emptyState = (GaldenorLayoutEmptyStateBindingImpl) boundViews[1];
            GaldenorItemPririnoNavigationEmptyStateBindingImpl binding =
                new GaldenorItemPririnoNavigationEmptyStateBindingImpl(null, view, emptyState);
            binding.mDirtyFlags = -1L;
            ViewDataBinding included = (GaldenorLayoutEmptyStateBindingImpl) binding.emptyState;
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
            Object viewsWithIds = GaldenorItemPririnoNavigationItemBindingImpl.sViewsWithIds;
            Object[] boundViews = ViewDataBinding.p(view, 7, null,
                GaldenorItemPririnoNavigationItemBindingImpl.sViewsWithIds);
            AppCompatImageView icon = (AppCompatImageView) boundViews[1];
            AppCompatImageView firstBadge = (AppCompatImageView) boundViews[3];
            AppCompatImageView secondBadge = (AppCompatImageView) boundViews[4];
            AppCompatImageView thirdBadge = (AppCompatImageView) boundViews[5];
            AppCompatImageView fourthBadge = (AppCompatImageView) boundViews[6];
            KeysTextView title = (KeysTextView) boundViews[2];
            GaldenorItemPririnoNavigationItemBindingImpl binding =
                new GaldenorItemPririnoNavigationItemBindingImpl(null, view, icon, firstBadge, secondBadge,
                    thirdBadge, fourthBadge, title);
            binding.mDirtyFlags = -1L;
            binding.icon.setTag(null);
            ((ConstraintLayout) boundViews[0]).setTag(null);
            binding.title.setTag(null);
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
            Object viewsWithIds = GaldenorItemPririnoNavigationItemAsListBindingImpl.sViewsWithIds;
            Object[] boundViews = ViewDataBinding.p(view, 4, null,
                GaldenorItemPririnoNavigationItemAsListBindingImpl.sViewsWithIds);
            FrameLayout badgeContainer = (FrameLayout) boundViews[3];
            AppCompatImageView icon = (AppCompatImageView) boundViews[1];
            KeysTextView title = (KeysTextView) boundViews[2];
            GaldenorItemPririnoNavigationItemAsListBindingImpl binding =
                new GaldenorItemPririnoNavigationItemAsListBindingImpl(null, view, icon, title);
            binding.mDirtyFlags = -1L;
            binding.icon.setTag(null);
            ((ConstraintLayout) boundViews[0]).setTag(null);
            binding.title.setTag(null);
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
            Object viewsWithIds = GaldenorItemPririnoNavigationOnlySearchHeaderBindingImpl.sViewsWithIds;
            Object[] boundViews = ViewDataBinding.p(view, 5, null,
                GaldenorItemPririnoNavigationOnlySearchHeaderBindingImpl.sViewsWithIds);
            CardView searchCard = (CardView) boundViews[2];
            KeysEditTextView searchInput = (KeysEditTextView) boundViews[4];
            LinearLayout headerRow = (LinearLayout) boundViews[1];
            LinearLayout searchRow = (LinearLayout) boundViews[3];
            GaldenorItemPririnoNavigationOnlySearchHeaderBindingImpl binding =
                new GaldenorItemPririnoNavigationOnlySearchHeaderBindingImpl(null, view, searchInput);
            binding.mDirtyFlags = -1L;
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
            Object viewsWithIds = GaldenorItemPririnoNavigationSearchItemBindingImpl.sViewsWithIds;
            // Eight slots, indices 0 to 7. Unlike the plain navigation item, the icon at 1 and the
            // title at 2 come after the four badges in the constructor arguments.
            Object[] boundViews = ViewDataBinding.p(view, 8, null,
                GaldenorItemPririnoNavigationSearchItemBindingImpl.sViewsWithIds);
            FrameLayout badgeContainer = (FrameLayout) boundViews[3];
            AppCompatImageView firstBadge = (AppCompatImageView) boundViews[4];
            AppCompatImageView secondBadge = (AppCompatImageView) boundViews[5];
            AppCompatImageView thirdBadge = (AppCompatImageView) boundViews[6];
            AppCompatImageView fourthBadge = (AppCompatImageView) boundViews[7];
            AppCompatImageView icon = (AppCompatImageView) boundViews[1];
            KeysTextView title = (KeysTextView) boundViews[2];
            GaldenorItemPririnoNavigationSearchItemBindingImpl binding =
                new GaldenorItemPririnoNavigationSearchItemBindingImpl(null, view, firstBadge, secondBadge,
                    thirdBadge, fourthBadge, icon, title);
            binding.mDirtyFlags = -1L;
            binding.icon.setTag(null);
            ((ConstraintLayout) boundViews[0]).setTag(null);
            binding.title.setTag(null);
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
            Object viewsWithIds = GaldenorItemPririnoNavigationSearchItemAsListBindingImpl.sViewsWithIds;
            Object[] boundViews = ViewDataBinding.p(view, 4, null,
                GaldenorItemPririnoNavigationSearchItemAsListBindingImpl.sViewsWithIds);
            FrameLayout badgeContainer = (FrameLayout) boundViews[3];
            AppCompatImageView icon = (AppCompatImageView) boundViews[1];
            KeysTextView title = (KeysTextView) boundViews[2];
            GaldenorItemPririnoNavigationSearchItemAsListBindingImpl binding =
                new GaldenorItemPririnoNavigationSearchItemAsListBindingImpl(null, view, icon, title);
            binding.mDirtyFlags = -1L;
            binding.icon.setTag(null);
            ((ConstraintLayout) boundViews[0]).setTag(null);
            binding.title.setTag(null);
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
            Object viewsWithIds = GaldenorItemPririnoRandomBenefitBindingImpl.sViewsWithIds;
            // Six slots, indices 0 to 5. The title at 1 comes before the description at 2 by
            // index, but the constructor takes description first.
            Object[] boundViews = ViewDataBinding.p(view, 6, null,
                GaldenorItemPririnoRandomBenefitBindingImpl.sViewsWithIds);
            UpPlayCategoriesView categories = (UpPlayCategoriesView) boundViews[5];
            CardView imageCard = (CardView) boundViews[3];
            AppCompatImageView image = (AppCompatImageView) boundViews[4];
            KeysTextView description = (KeysTextView) boundViews[2];
            KeysTextView title = (KeysTextView) boundViews[1];
            GaldenorItemPririnoRandomBenefitBindingImpl binding =
                new GaldenorItemPririnoRandomBenefitBindingImpl(null, view, image, description, title);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            binding.description.setTag(null);
            binding.title.setTag(null);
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
            Object viewsWithIds = GaldenorItemPririnoSummaryItemBindingImpl.sViewsWithIds;
            Object[] boundViews = ViewDataBinding.p(view, 4, null,
                GaldenorItemPririnoSummaryItemBindingImpl.sViewsWithIds);
            KeysTextView title = (KeysTextView) boundViews[1];
            KeysTextView amount = (KeysTextView) boundViews[2];
            KeysTextView details = (KeysTextView) boundViews[3];
            GaldenorItemPririnoSummaryItemBindingImpl binding =
                new GaldenorItemPririnoSummaryItemBindingImpl(null, view, title, amount, details);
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
            Object viewsWithIds = GaldenorItemOfferSliderWidgetListBindingImpl.sViewsWithIds;
            Object[] boundViews = ViewDataBinding.p(view, 4, null,
                GaldenorItemOfferSliderWidgetListBindingImpl.sViewsWithIds);
            FrameLayout imageContainer = (FrameLayout) boundViews[2];
            AppCompatImageView image = (AppCompatImageView) boundViews[1];
            KeysTextView title = (KeysTextView) boundViews[3];
            GaldenorItemOfferSliderWidgetListBindingImpl binding =
                new GaldenorItemOfferSliderWidgetListBindingImpl(null, view, image, title);
            binding.mDirtyFlags = -1L;
            binding.image.setTag(null);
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
            Object viewsWithIds = GaldenorItemProfileFieldBindingImpl.sViewsWithIds;
            Object[] boundViews = ViewDataBinding.p(view, 4, null, GaldenorItemProfileFieldBindingImpl.sViewsWithIds);
            AppCompatImageView actionIcon = (AppCompatImageView) boundViews[3];
            KeysTextView label = (KeysTextView) boundViews[1];
            KeysEditTextView input = (KeysEditTextView) boundViews[2];
            GaldenorItemProfileFieldBindingImpl binding = new GaldenorItemProfileFieldBindingImpl(null, view, label, input);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            binding.label.setTag(null);
            binding.input.setTag(null);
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
            GaldenorItemSavingsCalculatorCateogoryBindingImpl binding =
                new GaldenorItemSavingsCalculatorCateogoryBindingImpl(null, view, container, image, name);
            binding.mDirtyFlags = -1L;
            binding.container.setTag(null);
            binding.image.setTag(null);
            binding.name.setTag(null);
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
            GaldenorItemSavingsCalculatorScenarioValueBindingImpl binding =
                new GaldenorItemSavingsCalculatorScenarioValueBindingImpl(null, view, container, value);
            binding.mDirtyFlags = -1L;
            binding.container.setTag(null);
            binding.value.setTag(null);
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
            Object viewsWithIds = GaldenorItemTutorialFirstLoginListBindingImpl.sViewsWithIds;
            // Eleven slots, indices 0 to 10. The action button is last at 10 and the header
            // container at 1; besides the root, the header container is the only view whose tag is
            // cleared.
            Object[] boundViews = ViewDataBinding.p(view, 11, null,
                GaldenorItemTutorialFirstLoginListBindingImpl.sViewsWithIds);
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
            GaldenorItemTutorialFirstLoginListBindingImpl binding =
                new GaldenorItemTutorialFirstLoginListBindingImpl(null, view, actionButton, listContainer,
                    footerContainer, headerContainer, image, list, description, caption);
            binding.mDirtyFlags = -1L;
            binding.headerContainer.setTag(null);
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
            Object viewsWithIds = GaldenorItemTutorialFirstopenListBindingImpl.sViewsWithIds;
            Object[] boundViews = ViewDataBinding.p(view, 5, null,
                GaldenorItemTutorialFirstopenListBindingImpl.sViewsWithIds);
            CardView imageCard = (CardView) boundViews[1];
            AppCompatImageView image = (AppCompatImageView) boundViews[2];
            KeysTextView description = (KeysTextView) boundViews[4];
            KeysTextView title = (KeysTextView) boundViews[3];
            GaldenorItemTutorialFirstopenListBindingImpl binding =
                new GaldenorItemTutorialFirstopenListBindingImpl(null, view, image, description, title);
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
            Object viewsWithIds = GaldenorItemUpPlayMissionSliderWidgetListBindingImpl.sViewsWithIds;
            // Eight slots, indices 0 to 7. The text fields here are AppCompatTextView rather than
            // KeysTextView, so a layout switch to KeysTextView would still cast, since that class
            // must be a TextView subclass for the layout to inflate.
            Object[] boundViews = ViewDataBinding.p(view, 8, null,
                GaldenorItemUpPlayMissionSliderWidgetListBindingImpl.sViewsWithIds);
            CardView card = (CardView) boundViews[2];
            ImageView arrow = (ImageView) boundViews[7];
            AppCompatTextView progress = (AppCompatTextView) boundViews[5];
            AppCompatTextView description = (AppCompatTextView) boundViews[3];
            AppCompatTextView title = (AppCompatTextView) boundViews[1];
            AppCompatTextView reward = (AppCompatTextView) boundViews[6];
            UpPlayCategoriesView categories = (UpPlayCategoriesView) boundViews[4];
            GaldenorItemUpPlayMissionSliderWidgetListBindingImpl binding =
                new GaldenorItemUpPlayMissionSliderWidgetListBindingImpl(null, view, progress, description, title,
                    categories);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            binding.title.setTag(null);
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
            GaldenorLayoutEmptyStateBindingImpl binding =
                new GaldenorLayoutEmptyStateBindingImpl(null, view, container, animation, message, title);
            binding.mDirtyFlags = -1L;
            binding.container.setTag(null);
            binding.animation.setTag(null);
            binding.message.setTag(null);
            binding.title.setTag(null);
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
            GaldenorLayoutEmptyStateNoAnimBindingImpl binding =
                new GaldenorLayoutEmptyStateNoAnimBindingImpl(null, view, container, image, message, title);
            binding.mDirtyFlags = -1L;
            binding.container.setTag(null);
            binding.image.setTag(null);
            binding.message.setTag(null);
            binding.title.setTag(null);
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
            Object viewsWithIds = GaldenorLayoutSavingsCalculatorScenarioBindingImpl.sViewsWithIds;
            // Ten slots, indices 0 to 9. The root at index 0 is a LinearLayout here, not a
            // ConstraintLayout as in most cases, and it reaches the constructor as
            // scenarioContainer; its tag is cleared through that field.
            Object[] boundViews = ViewDataBinding.p(view, 10, null,
                GaldenorLayoutSavingsCalculatorScenarioBindingImpl.sViewsWithIds);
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
            GaldenorLayoutSavingsCalculatorScenarioBindingImpl binding =
                new GaldenorLayoutSavingsCalculatorScenarioBindingImpl(null, view, detailsContainer, infoIcon,
                    expandIcon, scenarioContainer, valuesList, subtitle, title, divider);
            binding.mDirtyFlags = -1L;
            binding.scenarioContainer.setTag(null);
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
            Object viewsWithIds = GaldenorPinCodeInputWithKeyboardBindingImpl.sViewsWithIds;
            // Fifteen slots, indices 0 to 14. The digit keys are not in numeric order by index:
            // keyOne to keyNine sit at 3 to 11, the delete key at 12, keyZero at 13 and the
            // biometric key at 14. The keyboard container at 2 is cast but not passed on.
            Object[] boundViews = ViewDataBinding.p(view, 15, null,
                GaldenorPinCodeInputWithKeyboardBindingImpl.sViewsWithIds);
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
            GaldenorPinCodeInputWithKeyboardBindingImpl binding =
                new GaldenorPinCodeInputWithKeyboardBindingImpl(null, view, keyZero, keyOne, keyTwo, keyThree,
                    keyFour, keyFive, keySix, keySeven, keyEight, keyNine, deleteKey, biometricKey, pinView);
            binding.mDirtyFlags = -1L;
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
            GaldenorPlaceholderItemShimmerLoadingHomeBindingImpl binding =
                new GaldenorPlaceholderItemShimmerLoadingHomeBindingImpl(0, view, null);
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
            Object viewsWithIds = GaldenorViewPendingConsentChannelBindingImpl.sViewsWithIds;
            Object[] boundViews = ViewDataBinding.p(view, 4, null,
                GaldenorViewPendingConsentChannelBindingImpl.sViewsWithIds);
            ImageView icon = (ImageView) boundViews[1];
            SwitchCompat toggle = (SwitchCompat) boundViews[3];
            KeysTextView name = (KeysTextView) boundViews[2];
            GaldenorViewPendingConsentChannelBindingImpl binding =
                new GaldenorViewPendingConsentChannelBindingImpl(null, view, toggle, name);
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
            Object viewsWithIds = GaldenorViewPendingConsentItemBindingImpl.sViewsWithIds;
            Object[] boundViews = ViewDataBinding.p(view, 4, null,
                GaldenorViewPendingConsentItemBindingImpl.sViewsWithIds);
            LinearLayout channels = (LinearLayout) boundViews[3];
            KeysTextView description = (KeysTextView) boundViews[2];
            KeysTextView title = (KeysTextView) boundViews[1];
            GaldenorViewPendingConsentItemBindingImpl binding =
                new GaldenorViewPendingConsentItemBindingImpl(null, view, channels, description, title);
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
            return new GaldenorWidgetAdCustomSliderBindingImpl(view);
          case 276:
            if (!"layout/galdenor_widget_ad_default_slider_0".equals(tag)) {
              String message = HashHelper.concat(tag, "The tag for galdenor_widget_ad_default_slider is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new GaldenorWidgetAdDefaultSliderBindingImpl(view);
          case 277:
            if (!"layout/galdenor_widget_ad_offer_slider_0".equals(tag)) {
              String message = HashHelper.concat(tag, "The tag for galdenor_widget_ad_offer_slider is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new GaldenorWidgetAdOfferSliderBindingImpl(view);
          case 278:
            if (!"layout/galdenor_widget_ad_special_slider_0".equals(tag)) {
              String message = HashHelper.concat(tag, "The tag for galdenor_widget_ad_special_slider is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new GaldenorWidgetAdSpecialSliderBindingImpl(view);
          case 279: {
            // Two tags are accepted for this layout. The default folder binds
            // GaldenorWidgetCardsSliderBindingImpl, while layout-land, the Android landscape
            // qualifier, binds GaldenorWidgetCardsSliderBindingLandImpl. Both read the tabs from
            // index 2 and the pager from index 1.
            if ("layout/galdenor_widget_cards_slider_0".equals(tag)) {
              Object viewsWithIds = GaldenorWidgetCardsSliderBindingImpl.sViewsWithIds;
              Object[] boundViews = ViewDataBinding.p(view, 3, null, GaldenorWidgetCardsSliderBindingImpl.sViewsWithIds);
              TabLayout tabs = (TabLayout) boundViews[2];
              ViewPager pager = (ViewPager) boundViews[1];
              GaldenorWidgetCardsSliderBindingImpl binding = new GaldenorWidgetCardsSliderBindingImpl(null, view, tabs, pager);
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
            Object viewsWithIds = GaldenorWidgetCardsSliderBindingLandImpl.sViewsWithIds;
            Object[] boundViews = ViewDataBinding.p(view, 3, null, GaldenorWidgetCardsSliderBindingLandImpl.sViewsWithIds);
            TabLayout tabs = (TabLayout) boundViews[2];
            ViewPager pager = (ViewPager) boundViews[1];
            GaldenorWidgetCardsSliderBindingLandImpl binding =
                new GaldenorWidgetCardsSliderBindingLandImpl(null, view, tabs, pager);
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
            return new GaldenorWidgetChipsSliderBindingImpl(view);
          case 281: {
            if (!"layout/galdenor_widget_compact_cards_slider_0".equals(tag)) {
              String message = HashHelper.concat(tag,
                  "The tag for galdenor_widget_compact_cards_slider is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = GaldenorWidgetCompactCardsSliderBindingImpl.sViewsWithIds;
            Object[] boundViews = ViewDataBinding.p(view, 3, null,
                GaldenorWidgetCompactCardsSliderBindingImpl.sViewsWithIds);
            TabLayout tabs = (TabLayout) boundViews[2];
            RecyclerView list = (RecyclerView) boundViews[1];
            GaldenorWidgetCompactCardsSliderBindingImpl binding =
                new GaldenorWidgetCompactCardsSliderBindingImpl(null, view, tabs, list);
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
            return new GaldenorWidgetGridBindingImpl(view);
          case 283: {
            if (!"layout/galdenor_widget_info_banner_0".equals(tag)) {
              String message = HashHelper.concat(tag, "The tag for galdenor_widget_info_banner is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = GaldenorWidgetInfoBannerBindingImpl.sViewsWithIds;
            // Seventeen slots, indices 0 to 16. The root FrameLayout at index 0 reaches the
            // constructor as rootContainer; the binding is then stored under R.id.dataBinding
            // rather than through v(view).
            Object[] boundViews = ViewDataBinding.p(view, 17, null, GaldenorWidgetInfoBannerBindingImpl.sViewsWithIds);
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
            GaldenorWidgetInfoBannerBindingImpl binding = new GaldenorWidgetInfoBannerBindingImpl(null, view,
                actionButton, mediaContainer, animationContainer, loadingContainer, imageContainer, progress,
                closeIcon, bannerImage, contentContainer, arrowIcon, icon, animation, iconBackground, rootContainer,
                actionText, description, title);
            binding.mDirtyFlags = -1L;
            // Clearing the root's plain tag comes after the validation at the top of the case, so
            // the tag string is read before it is removed.
            binding.rootContainer.setTag(null);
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
            Object viewsWithIds = GaldenorWidgetPririnoBenefitActivateRecurringPaymentBindingImpl.sViewsWithIds;
            Object[] boundViews = ViewDataBinding.p(view, 4, null,
                GaldenorWidgetPririnoBenefitActivateRecurringPaymentBindingImpl.sViewsWithIds);
            SwitchCompat toggle = (SwitchCompat) boundViews[3];
            KeysTextView description = (KeysTextView) boundViews[2];
            KeysTextView title = (KeysTextView) boundViews[1];
            GaldenorWidgetPririnoBenefitActivateRecurringPaymentBindingImpl binding =
                new GaldenorWidgetPririnoBenefitActivateRecurringPaymentBindingImpl(null, view, toggle,
                    description, title);
            binding.mDirtyFlags = -1L;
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
            Object viewsWithIds = GaldenorWidgetPririnoBenefitAutocompleteSelectorBindingImpl.sViewsWithIds;
            Object[] boundViews = ViewDataBinding.p(view, 3, null,
                GaldenorWidgetPririnoBenefitAutocompleteSelectorBindingImpl.sViewsWithIds);
            AppCompatAutoCompleteTextView autoComplete = (AppCompatAutoCompleteTextView) boundViews[2];
            KeysTextView label = (KeysTextView) boundViews[1];
            GaldenorWidgetPririnoBenefitAutocompleteSelectorBindingImpl binding =
                new GaldenorWidgetPririnoBenefitAutocompleteSelectorBindingImpl(null, view, label);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            ((KeysTextView) binding.label).setTag(null);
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
            Object viewsWithIds = GaldenorWidgetPririnoBenefitDisclaimerBindingImpl.sViewsWithIds;
            Object[] boundViews = ViewDataBinding.p(view, 3, null,
                GaldenorWidgetPririnoBenefitDisclaimerBindingImpl.sViewsWithIds);
            AppCompatImageView icon = (AppCompatImageView) boundViews[1];
            KeysTextView disclaimer = (KeysTextView) boundViews[2];
            GaldenorWidgetPririnoBenefitDisclaimerBindingImpl binding =
                new GaldenorWidgetPririnoBenefitDisclaimerBindingImpl(null, view, disclaimer);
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
            Object viewsWithIds = GaldenorWidgetPririnoBenefitFiscalInformationBindingImpl.sViewsWithIds;
            Object[] boundViews = ViewDataBinding.p(view, 3, null,
                GaldenorWidgetPririnoBenefitFiscalInformationBindingImpl.sViewsWithIds);
            AppCompatImageView icon = (AppCompatImageView) boundViews[1];
            KeysTextView information = (KeysTextView) boundViews[2];
            GaldenorWidgetPririnoBenefitFiscalInformationBindingImpl binding =
                new GaldenorWidgetPririnoBenefitFiscalInformationBindingImpl(0, view, null);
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
            Object viewsWithIds = GaldenorWidgetPririnoBenefitInputFieldBindingImpl.sViewsWithIds;
            Object[] boundViews = ViewDataBinding.p(view, 5, null,
                GaldenorWidgetPririnoBenefitInputFieldBindingImpl.sViewsWithIds);
            KeysEditTextView input = (KeysEditTextView) boundViews[2];
            FrameLayout suffixContainer = (FrameLayout) boundViews[4];
            LinearLayout inputRow = (LinearLayout) boundViews[3];
            KeysTextView label = (KeysTextView) boundViews[1];
            GaldenorWidgetPririnoBenefitInputFieldBindingImpl binding =
                new GaldenorWidgetPririnoBenefitInputFieldBindingImpl(null, view, input, suffixContainer, label);
            binding.mDirtyFlags = -1L;
            binding.input.setTag(null);
            ((ConstraintLayout) boundViews[0]).setTag(null);
            binding.label.setTag(null);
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
            Object includes = GaldenorWidgetPririnoBenefitOptionSelectorBindingImpl.sIncludes;
            // Nine slots, indices 0 to 8. Both sIncludes and sViewsWithIds are passed because this
            // layout mixes six included option bindings with plain views.
            Object[] boundViews = ViewDataBinding.p(view, 9, GaldenorWidgetPririnoBenefitOptionSelectorBindingImpl.sIncludes,
                GaldenorWidgetPririnoBenefitOptionSelectorBindingImpl.sViewsWithIds);
            GridLayout optionsGrid = (GridLayout) boundViews[1];
            // The six option bindings sit at indices 2 to 7 in an order unlike their names: first
            // at 6, second at 5, third at 2, fourth at 7, fifth at 4 and sixth at 3. The
            // constructor takes them in name order, so swapping an index here changes which
            // included binding each field holds.
            BenefitOptionBinding firstOptionBinding = (BenefitOptionBinding) boundViews[6];
            BenefitOptionBinding secondOptionBinding = (BenefitOptionBinding) boundViews[5];
            BenefitOptionBinding thirdOptionBinding = (BenefitOptionBinding) boundViews[2];
            BenefitOptionBinding fourthOptionBinding = (BenefitOptionBinding) boundViews[7];
            BenefitOptionBinding fifthOptionBinding = (BenefitOptionBinding) boundViews[4];
            BenefitOptionBinding sixthOptionBinding = (BenefitOptionBinding) boundViews[3];
            KeysTextView title = (KeysTextView) boundViews[8];
            GaldenorWidgetPririnoBenefitOptionSelectorBindingImpl binding =
                new GaldenorWidgetPririnoBenefitOptionSelectorBindingImpl(null, view, optionsGrid,
                    firstOptionBinding, secondOptionBinding, thirdOptionBinding, fourthOptionBinding,
                    fifthOptionBinding, sixthOptionBinding, title);
            binding.mDirtyFlags = -1L;
            binding.optionsGrid.setTag(null);
            // Each of the six included bindings gets the outer binding stored on it, one at a time
            // and in name order. A null slot is skipped instead of failing, so a layout variant
            // without some options still binds.
            ViewDataBinding firstIncluded = binding.firstOption;
            if (firstIncluded != null) {
              firstIncluded.i = binding;
            }
            ViewDataBinding secondIncluded = binding.secondOption;
            if (secondIncluded != null) {
              secondIncluded.i = binding;
            }
            ViewDataBinding thirdIncluded = binding.thirdOption;
            if (thirdIncluded != null) {
              thirdIncluded.i = binding;
            }
            ViewDataBinding fourthIncluded = binding.fourthOption;
            if (fourthIncluded != null) {
              fourthIncluded.i = binding;
            }
            ViewDataBinding fifthIncluded = binding.fifthOption;
            if (fifthIncluded != null) {
              fifthIncluded.i = binding;
            }
            ViewDataBinding sixthIncluded = binding.sixthOption;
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
            Object viewsWithIds = GaldenorWidgetPririnoBenefitOptionSelectorFromListBindingImpl.sViewsWithIds;
            Object[] boundViews = ViewDataBinding.p(view, 3, null,
                GaldenorWidgetPririnoBenefitOptionSelectorFromListBindingImpl.sViewsWithIds);
            RecyclerView optionsList = (RecyclerView) boundViews[1];
            KeysTextView title = (KeysTextView) boundViews[2];
            GaldenorWidgetPririnoBenefitOptionSelectorFromListBindingImpl binding =
                new GaldenorWidgetPririnoBenefitOptionSelectorFromListBindingImpl(null, view, optionsList, title);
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
            Object viewsWithIds = GaldenorWidgetPririnoBenefitPartnerContactBindingImpl.sViewsWithIds;
            // Nine slots, indices 0 to 8. The email, phone and website rows sit at 6, 4 and 8
            // respectively, and the constructor takes them in that email, phone, website order.
            Object[] boundViews = ViewDataBinding.p(view, 9, null,
                GaldenorWidgetPririnoBenefitPartnerContactBindingImpl.sViewsWithIds);
            LinearLayout emailRow = (LinearLayout) boundViews[6];
            LinearLayout phoneRow = (LinearLayout) boundViews[4];
            LinearLayout websiteRow = (LinearLayout) boundViews[8];
            View divider = (View) boundViews[1];
            KeysTextView contactName = (KeysTextView) boundViews[3];
            KeysTextView title = (KeysTextView) boundViews[2];
            KeysTextView emailText = (KeysTextView) boundViews[7];
            KeysTextView phoneText = (KeysTextView) boundViews[5];
            GaldenorWidgetPririnoBenefitPartnerContactBindingImpl binding =
                new GaldenorWidgetPririnoBenefitPartnerContactBindingImpl(null, view, emailRow, phoneRow,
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
            Object viewsWithIds = GaldenorWidgetPririnoBenefitPartnerInfoBindingImpl.sViewsWithIds;
            Object[] boundViews = ViewDataBinding.p(view, 3, null,
                GaldenorWidgetPririnoBenefitPartnerInfoBindingImpl.sViewsWithIds);
            KeysTextView description = (KeysTextView) boundViews[2];
            KeysTextView title = (KeysTextView) boundViews[1];
            GaldenorWidgetPririnoBenefitPartnerInfoBindingImpl binding =
                new GaldenorWidgetPririnoBenefitPartnerInfoBindingImpl(null, view, description, title);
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
            Object viewsWithIds = GaldenorWidgetPririnoBenefitSpinnerSelectorBindingImpl.sViewsWithIds;
            Object[] boundViews = ViewDataBinding.p(view, 3, null,
                GaldenorWidgetPririnoBenefitSpinnerSelectorBindingImpl.sViewsWithIds);
            AppCompatSpinner spinner = (AppCompatSpinner) boundViews[2];
            KeysTextView label = (KeysTextView) boundViews[1];
            GaldenorWidgetPririnoBenefitSpinnerSelectorBindingImpl binding =
                new GaldenorWidgetPririnoBenefitSpinnerSelectorBindingImpl(null, view, spinner, label);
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
            Object viewsWithIds = GaldenorWidgetPririnoBenefitSubscriptionActiveBindingImpl.sViewsWithIds;
            Object[] boundViews = ViewDataBinding.p(view, 5, null,
                GaldenorWidgetPririnoBenefitSubscriptionActiveBindingImpl.sViewsWithIds);
            // Flow at index 2 is a ConstraintLayout helper and is cast like any other slot.
            Flow flow = (Flow) boundViews[2];
            AppCompatImageView icon = (AppCompatImageView) boundViews[1];
            KeysTextView description = (KeysTextView) boundViews[4];
            KeysTextView title = (KeysTextView) boundViews[3];
            GaldenorWidgetPririnoBenefitSubscriptionActiveBindingImpl binding =
                new GaldenorWidgetPririnoBenefitSubscriptionActiveBindingImpl(null, view, description, title);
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
            Object viewsWithIds = GaldenorWidgetPririnoBenefitValueStepSelectorBindingImpl.sViewsWithIds;
            // Seven slots, indices 0 to 6. The decrease button at 4 comes before the increase
            // button at 5, matching the constructor order.
            Object[] boundViews = ViewDataBinding.p(view, 7, null,
                GaldenorWidgetPririnoBenefitValueStepSelectorBindingImpl.sViewsWithIds);
            KeysEditTextView valueInput = (KeysEditTextView) boundViews[3];
            FrameLayout suffixContainer = (FrameLayout) boundViews[6];
            AppCompatImageView decreaseButton = (AppCompatImageView) boundViews[4];
            AppCompatImageView increaseButton = (AppCompatImageView) boundViews[5];
            FrameLayout stepperContainer = (FrameLayout) boundViews[2];
            KeysTextView label = (KeysTextView) boundViews[1];
            GaldenorWidgetPririnoBenefitValueStepSelectorBindingImpl binding =
                new GaldenorWidgetPririnoBenefitValueStepSelectorBindingImpl(null, view, valueInput,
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
            return new GaldenorWidgetNotificationBannerBindingImpl(view);
          case 297:
            if (!"layout/galdenor_widget_offers_slider_0".equals(tag)) {
              String message = HashHelper.concat(tag, "The tag for galdenor_widget_offers_slider is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new GaldenorWidgetOffersSliderBindingImpl(view);
          case 298:
            if (!"layout/galdenor_widget_up_play_missions_slider_0".equals(tag)) {
              String message = HashHelper.concat(tag,
                  "The tag for galdenor_widget_up_play_missions_slider is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new GaldenorWidgetUpVallaNixSliderBindingImpl(view);
          case 299: {
            if (!"layout/view_smart_video_player_0".equals(tag)) {
              String message = HashHelper.concat(tag, "The tag for view_smart_video_player is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ViewSmartVideoPlayerBindingImpl.sViewsWithIds;
            // Three slots: the root container at 0, the overlay at 1 and the PlayerView at 2. Like
            // other cases whose root is a named field, the binding is stored under
            // R.id.dataBinding instead of through v(view).
            Object[] boundViews = ViewDataBinding.p(view, 3, null, ViewSmartVideoPlayerBindingImpl.sViewsWithIds);
            PlayerView player = (PlayerView) boundViews[2];
            FrameLayout container = (FrameLayout) boundViews[0];
            FrameLayout overlay = (FrameLayout) boundViews[1];
            ViewSmartVideoPlayerBindingImpl binding =
                new ViewSmartVideoPlayerBindingImpl(null, view, player, container, overlay);
            binding.mDirtyFlags = -1L;
            binding.container.setTag(null);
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
    if (views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }
}
