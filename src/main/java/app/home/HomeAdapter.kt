/*
 * Feeds a RecyclerView of home-screen widgets. Each item's pricing supplies an integer view type.
 * onCreateViewHolder inflates the matching data-binding layout and pairs it with a new click
 * handler, most of them built from this adapter. onBindViewHolder casts the holder and item back
 * to the classes for that type and fills the widget. Most widgets show a shimmer placeholder on
 * switcher child 0 until their content arrives, then child 1 with HTML-converted texts and a
 * submitted item list. onViewRecycled releases images, animation and video for info-banner
 * holders. The type numbers must agree across all three methods, because binding casts without
 * checking.
 */
package app.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import adcustom.AdCustomClickHandler
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.recyclerview.widget.StaggeredGridLayoutManager.LayoutParams
import app.media.compat.CompositeCallback
import app.wrapper.WrapperAdapter
import adoffer.AdOfferClickHandler
import analytics.tracking.AdPlacement
import analytics.tracking.AnalyticsEvents
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import app.ui.binding.AbstractOffersSliderBinding
import app.ui.binding.AdCustomSliderBinding
import app.ui.binding.AdDefaultSliderBinding
import app.ui.binding.AdOfferSliderBinding
import app.ui.binding.SliderBaseBinding as AdSpecialSliderBinding
import app.ui.binding.CardsSliderCompactBinding
import app.ui.binding.ChipsSliderBinding
import app.ui.binding.GridWidgetBinding
import app.ui.binding.InfoBannerBinding
import app.ui.binding.MissionsSliderBinding
import app.ui.binding.NotificationBannerBindingBase
import app.finance.CardItem
import app.finance.PririnoType
import com.bumptech.glide.Glide
import com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.adofferslider.AdOfferSliderWidgetLayout
import com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.cards.compact.CardsSliderCompactWidgetLayout
import com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.chipsslider.ChipsSliderWidgetLayout
import com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.grid.GridWidgetLayout
import com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.infobanner.InfoBannerWidgetLayout
import com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.missionslider.UpVallaNixSliderWidgetLayout
import com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.notificationbanner.NotificationBannerWidgetLayout
import com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.offersslider.OffersSliderWidgetLayout
import com.upromania.galdenor.R
import subscription.model.MultiTypeDiffCallback
import ui.pager.AdCustomSliderViewHolder
import ui.pager.AdDefaultSliderViewHolder
import ui.pager.AdOfferSliderViewHolder
import ui.pager.AdSpecialSliderViewHolder
import ui.pager.ChipsSliderViewHolder
import ui.pager.GridViewHolder
import ui.pager.NotificationBannerViewHolder
import ui.pager.OffersSliderViewHolder
import ui.pager.SummaryPagerAdapter
import ui.pager.UpPlayMissionSliderViewHolder
import ui.pager.VideoPagerAdapter
import infobanner.InfoBannerClickHandler
import app.binding.includes.CompositeListener
import missions.MissionClickHandler
import app.widget.model.AdCustomSliderWidgetUiData
import app.widget.model.AdDefaultSliderWidgetUiData
import app.widget.model.AdOfferSliderWidgetUiData
import app.widget.model.AdSpecialSliderWidgetUiData
import app.widget.model.CardsSliderUiData
import app.widget.model.ChipsSliderWidgetUiData
import app.widget.model.GridWidgetUiData
import app.widget.model.HomeCardsSliderWidgetUiData
import app.widget.model.ListItem as HomeWidgetUiData
import app.widget.model.InfoBannerWidgetUiData
import app.widget.model.NotificationBannerWidgetUiData
import app.widget.model.OffersSliderWidgetUiData
import app.widget.model.UpPlayMissionSliderWidgetUiData
import notifications.NotificationBannerHandler
import offers.OfferClickHandler
import app.util5.TextStyleUtils
import video.VideoPlayManager
import widgetclicks.ChipClickHandler
import widgetclicks.GridClickHandler

/**
 * Items arrive through ListAdapter.submitList and are diffed by the shared DIFF_CALLBACK.
 * fragmentManager is handed only to the cards-slider holder, and videoPlayManager only to the
 * info-banner holder.
 */
class HomeAdapter(
    val listener: HomeWidgetListener,
    val fragmentManager: FragmentManager,
    val videoPlayManager: VideoPlayManager
) : ListAdapter<HomeWidgetUiData, ViewHolder>(@Suppress("UNCHECKED_CAST") (DIFF_CALLBACK as DiffUtil.ItemCallback<HomeWidgetUiData>)) {
    companion object {
        @JvmField
        val DIFF_CALLBACK = MultiTypeDiffCallback(11)
    }

    /**
     * Reads the view type from the item's pricing object rather than from the item's class. An
     * item whose pricing is null gets -1, which matches no branch in onCreateViewHolder, so
     * creating a holder for it throws IllegalStateException.
     */
    override fun getItemViewType(position: Int): Int {
        val widgetType = getItem(position).pricing
        if (widgetType != null) {
            return widgetType.viewType
        }
        return -1
    }

    /**
     * Every branch inflates with attachToRoot false, because RecyclerView attaches item views
     * itself. Each branch creates a fresh handler, so no two holders share a click handler
     * instance. The holder classes are chosen per type, and onBindViewHolder later casts to the
     * same class, so a branch and its bind case must change together.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            // cards slider
            11 -> {
                // The cards listener receives this adapter. The holder built below gets it
                // together with the binding and the adapter's fragmentManager.
                val cardsSliderListener = CardsSliderListener(this)
                val binding: CardsSliderCompactBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.galdenor_item_home_cards_slider,
                    parent,
                    false
                )
                // SummaryPagerAdapter is the ViewHolder for type 11. The bind step casts the
                // holder to this class and reads its binding and widgetListener.
                SummaryPagerAdapter(binding, fragmentManager, cardsSliderListener)
            }
            // ad default slider
            1 -> {
                // The integer passed next to the adapter differs per handler type. The code here
                // does not use it beyond passing it on.
                val clickHandler = CompositeCallback(this, 8)
                val binding: AdDefaultSliderBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.galdenor_item_home_ad_default_slider,
                    parent,
                    false
                )
                AdDefaultSliderViewHolder(binding, clickHandler)
            }
            // ad offer slider
            8 -> {
                // Type 8 pairs the offer-slider layout with an AdOfferClickHandler. In bind, its
                // layout's adapter also gets the position and listener through a
                // CompositeListener.
                val clickHandler = AdOfferClickHandler(this, 9)
                val binding: AdOfferSliderBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.galdenor_item_home_ad_offer_slider,
                    parent,
                    false
                )
                AdOfferSliderViewHolder(binding, clickHandler)
            }
            // ad special slider
            9 -> {
                val clickHandler = WrapperAdapter(this, 10)
                val binding: AdSpecialSliderBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.galdenor_item_home_ad_special_slider,
                    parent,
                    false
                )
                AdSpecialSliderViewHolder(binding, clickHandler)
            }
            // ad custom slider
            10 -> {
                val clickHandler = AdCustomClickHandler(this, 11)
                val binding: AdCustomSliderBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.galdenor_item_home_ad_custom_slider,
                    parent,
                    false
                )
                AdCustomSliderViewHolder(binding, clickHandler)
            }
            // chips slider
            2 -> {
                // The chips handler gets this adapter. The bind step later stores the holder's
                // widgetListener with the item position on the chips list adapter.
                val clickHandler = ChipClickHandler(this, 9)
                val binding: ChipsSliderBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.galdenor_item_home_chips_slider,
                    parent,
                    false
                )
                ChipsSliderViewHolder(binding, clickHandler)
            }
            // offers slider
            3 -> {
                // The offers, missions and notification-banner handlers are built from a number
                // alone, without a reference to this adapter.
                val clickHandler = OfferClickHandler(10)
                val binding: AbstractOffersSliderBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.galdenor_item_home_offers_slider,
                    parent,
                    false
                )
                OffersSliderViewHolder(binding, clickHandler)
            }
            // UP Play missions slider
            4 -> {
                val clickHandler = MissionClickHandler(10)
                val binding: MissionsSliderBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.galdenor_item_home_up_play_missions_slider,
                    parent,
                    false
                )
                UpPlayMissionSliderViewHolder(binding, clickHandler)
            }
            // grid
            5 -> {
                // GridClickHandler is the only handler here that takes the adapter with no second
                // argument.
                val clickHandler = GridClickHandler(this)
                val binding: GridWidgetBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.galdenor_item_home_grid,
                    parent,
                    false
                )
                GridViewHolder(binding, clickHandler)
            }
            // notification banner
            6 -> {
                val bannerHandler = NotificationBannerHandler(10)
                val binding: NotificationBannerBindingBase = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.galdenor_item_home_notification_banner,
                    parent,
                    false
                )
                NotificationBannerViewHolder(binding, bannerHandler)
            }
            // info banner
            12 -> {
                // The info-banner holder gets the shared videoPlayManager. onViewRecycled relies
                // on this holder being a VideoPagerAdapter to find the manager again through its
                // layout.
                val clickHandler = InfoBannerClickHandler(this, 10)
                val binding: InfoBannerBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.galdenor_item_home_info_banner,
                    parent,
                    false
                )
                VideoPagerAdapter(binding, videoPlayManager, clickHandler)
            }
            else -> throw IllegalStateException("GaldeNorHomeListAdapter onCreateViewHolder Unknown viewType: $viewType")
        }
    }

    /**
     * Takes the item with getItem(position) and assumes its class matches the type that
     * getItemViewType reports. A mismatch surfaces as a ClassCastException at the casts below.
     * Several cases exit early through return. The rest fall through to the end of the when, where
     * the method ends anyway.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The span flag matters only when the RecyclerView uses a StaggeredGridLayoutManager. With
        // other managers the layout params are of another class and this block is skipped.
        val layoutParams = holder.itemView.layoutParams
        if (layoutParams is LayoutParams) {
            val viewType = getItemViewType(position)
            // Cards slider (11), notification banner (6) and info banner (12) take a whole row.
            // Every other type sits in a single column: a grid item, type 5, gets isFullSpan
            // false. The flag is reset on every bind, so a recycled holder never keeps a value
            // from an earlier position.
            layoutParams.isFullSpan = viewType == 11 || viewType == 6 || viewType == 12
        }

        when (getItemViewType(position)) {
            11 -> {
                // Builds CardItem objects from the widget's raw content here, instead of handing
                // the item to the layout.
                val aHolder = holder as SummaryPagerAdapter
                val data: HomeCardsSliderWidgetUiData =
                    getItem(position) as HomeCardsSliderWidgetUiData
                val layout: CardsSliderCompactWidgetLayout = aHolder.binding.cardsSlider
                var cardsUiData: CardsSliderUiData? = null
                // When the content or its items are null, cardsUiData stays null and the layout is
                // left as it was. The placeholder state is not switched on for this type.
                val items = data.widgetDetails?.widgetContent?.items
                if (items != null) {
                    val cardItems = ArrayList<CardItem>()
                    for (item in items) {
                        // Items without card details yield null and are skipped. Three items, one
                        // without a card, give a list of two CardItems.
                        val details = item.card?.getCard()
                        val cardItem = if (details != null) {
                            // A missing card id becomes an empty string. The balance comes from
                            // the card's balance value, and the full account object is kept on the
                            // item as accountResponse.
                            CardItem(
                                details.getId() ?: "",
                                item.card?.getProductName(),
                                null,
                                "-1",
                                details.getCompany(),
                                null,
                                item.card?.getBalance()?.value,
                                null,
                                details.getExpire(),
                                details.getPan(),
                                PririnoType.UP_CORE,
                                showCardDeactivated = false,
                                showCardBlocked = false,
                                showCardVirtual = false,
                                accountResponse = item.card
                            )
                        } else {
                            null
                        }
                        if (cardItem != null) {
                            cardItems.add(cardItem)
                        }
                    }
                    // An items list where no entry has card details still produces
                    // CardsSliderUiData with an empty list. That list is then passed to setCards.
                    cardsUiData = CardsSliderUiData(cardItems)
                }
                val cardsListener = aHolder.widgetListener
                if (cardsUiData != null) {
                    val cards = cardsUiData.items
                    if (cards != null) {
                        // setCards is posted to the item list's view queue, so it runs on the UI
                        // thread after this bind returns. It uses the listener captured here.
                        layout.binding.itemsList.post { layout.setCards(cardsListener, cards) }
                        return
                    }
                }
            }
            1 -> {
                val aHolder = holder as AdDefaultSliderViewHolder
                val data: AdDefaultSliderWidgetUiData =
                    getItem(position) as AdDefaultSliderWidgetUiData
                // The default ad slider binds itself from the data, its position and the holder's
                // listener. The other ad sliders (types 9 and 10) follow the same pattern.
                aHolder.binding.slider.bind(data, position, aHolder.widgetListener)
                return
            }
            8 -> {
                val aHolder = holder as AdOfferSliderViewHolder
                val data: AdOfferSliderWidgetUiData =
                    getItem(position) as AdOfferSliderWidgetUiData
                val layout: AdOfferSliderWidgetLayout = aHolder.binding.offerSlider
                val widgetListener = aHolder.widgetListener
                val adapter = layout.adapter
                val binding = layout.binding
                val content = data.widgetDetails?.widgetContent
                // With no content yet, the placeholder is shown and the shimmer started. The
                // adapter's earlier list, ratio and cached listener stay untouched.
                if (content == null) {
                    binding.viewSwitcher.displayedChild = 0
                    binding.shimmerLayout.startShimmer()
                    return
                }
                // The item's position is stored in the slider adapter's spanSize field.
                adapter.spanSize = position
                binding.viewSwitcher.displayedChild = 1
                var ratio: String? = null
                val ratioNumber = content.ratio
                if (ratioNumber != null) {
                    // The ratio is turned into a decimal string through Float. A ratio of 2
                    // becomes "2.0", and 1.5 becomes "1.5".
                    ratio = ratioNumber.toFloat().toString()
                }
                val items = content.items
                if (items != null) {
                    // The ratio is assigned before the list is submitted, and only when items
                    // exist. A null ratio therefore clears an earlier value only if items are
                    // present.
                    adapter.dimensionRatio = ratio
                    adapter.submitList(items)
                    // The position and listener are paired in one object, so item clicks in the
                    // slider can report which home widget they belong to.
                    adapter.cachedItem = CompositeListener(position, widgetListener)
                }
                val firstItem = content.items?.firstOrNull()
                if (firstItem != null) {
                    // Impressions are cleared and then re-bound each time the slider binds. Only
                    // the first item's tracking values are used, all under one list name with the
                    // ADS placement. An empty item list skips tracking.
                    AnalyticsEvents.clearImpressions("adsPromotionsListName", firstItem.customTracking, firstItem.promotionTracking)
                    val recyclerView = binding.recyclerView
                    AnalyticsEvents.bindImpressionTracking(
                        recyclerView,
                        "adsPromotionsListName",
                        AdPlacement.ADS,
                        firstItem.tracking,
                        firstItem.promotionTracking,
                        firstItem.customTracking
                    )
                    return
                }
            }
            9 -> {
                val aHolder = holder as AdSpecialSliderViewHolder
                val data: AdSpecialSliderWidgetUiData =
                    getItem(position) as AdSpecialSliderWidgetUiData
                aHolder.binding.mSlider.bind(data, position, aHolder.widgetListener)
                return
            }
            10 -> {
                val aHolder = holder as AdCustomSliderViewHolder
                val data: AdCustomSliderWidgetUiData =
                    getItem(position) as AdCustomSliderWidgetUiData
                aHolder.binding.sliderLayout.bind(data, position, aHolder.widgetListener)
                return
            }
            2 -> {
                val aHolder = holder as ChipsSliderViewHolder
                val data: ChipsSliderWidgetUiData =
                    getItem(position) as ChipsSliderWidgetUiData
                val layout: ChipsSliderWidgetLayout = aHolder.binding.chipsSlider
                val widgetListener = aHolder.widgetListener
                val binding = layout.binding
                val adapter = layout.chipsListAdapter
                // Set before the null-content check, so even a placeholder chips widget carries
                // the current position and listener.
                adapter.selectedValue = CompositeListener(position, widgetListener)
                val widgetDetails = data.widgetDetails
                val content = widgetDetails?.widgetContent
                // Both the details and their content must exist. Otherwise the shimmer placeholder
                // on child 0 is shown and nothing else is bound.
                if (widgetDetails == null || content == null) {
                    binding.viewSwitcher.displayedChild = 0
                    binding.shimmerLoading.startShimmer()
                    return
                }
                adapter.selectedIndex = position
                // The whole widget details object is stored on the layout. The click check below
                // reads its action URL back through this field.
                layout.chipsAdapter = widgetDetails
                // The binding's field names don't follow the view ids: tvTitle holds tv_chips_footer
                // and tvFooter holds tv_chips_title.
                val animator = binding.viewSwitcher
                val tvChipsFooter = binding.tvTitle
                val tvChipsSubtitle = binding.tvSubtitle
                val tvChipsTitle = binding.tvFooter
                animator.displayedChild = 1
                // HTML text is converted to a spannable. A null or empty result hides the view
                // instead of leaving a recycled holder's old text showing. The same rule holds for
                // subtitle and footer, and in the offers, missions, grid and notification cases.
                val title = TextStyleUtils.htmlToSpannable(content.title)
                if (!title.isNullOrEmpty()) {
                    tvChipsTitle.visibility = View.VISIBLE
                    tvChipsTitle.text = title
                } else {
                    tvChipsTitle.visibility = View.GONE
                }
                val subtitle = TextStyleUtils.htmlToSpannable(content.subtitle)
                if (!subtitle.isNullOrEmpty()) {
                    tvChipsSubtitle.visibility = View.VISIBLE
                    tvChipsSubtitle.text = subtitle
                } else {
                    tvChipsSubtitle.visibility = View.GONE
                }
                val footer = TextStyleUtils.htmlToSpannable(content.footer)
                if (!footer.isNullOrEmpty()) {
                    tvChipsFooter.visibility = View.VISIBLE
                    tvChipsFooter.text = footer
                } else {
                    tvChipsFooter.visibility = View.GONE
                }
                val items = content.items
                if (items != null) {
                    // A null item list leaves the chips adapter showing its previous list. An
                    // empty list clears it.
                    adapter.submitList(items)
                }
                // Without an action URL, the root's click listener is removed, so the whole widget
                // stops responding to taps. With a URL, any listener set elsewhere stays.
                if (layout.chipsAdapter?.widgetContent?.action?.url == null) {
                    binding.root.setOnClickListener(null)
                }
                val firstChip = content.items?.firstOrNull()
                if (firstChip != null) {
                    // Chips impressions use their own list name but the same ADS placement and the
                    // first chip's tracking values as the ad offer slider.
                    AnalyticsEvents.clearImpressions("adsPromotionsChipsListName", firstChip.customTracking, firstChip.promotionTracking)
                    val recyclerView = binding.rvItems
                    AnalyticsEvents.bindImpressionTracking(
                        recyclerView,
                        "adsPromotionsChipsListName",
                        AdPlacement.ADS,
                        firstChip.tracking,
                        firstChip.promotionTracking,
                        firstChip.customTracking
                    )
                    return
                }
            }
            3 -> {
                val aHolder = holder as OffersSliderViewHolder
                val data: OffersSliderWidgetUiData = getItem(position) as OffersSliderWidgetUiData
                val layout: OffersSliderWidgetLayout = aHolder.binding.mSlider
                val binding = layout.binding
                val widgetDetails = data.widgetDetails
                val content = widgetDetails?.widgetContent
                // Offers follow the same placeholder, text and action-URL rules as chips, but
                // register no impression tracking and keep no position in their adapter.
                if (widgetDetails == null || content == null) {
                    binding.viewSwitcher.displayedChild = 0
                    binding.shimmerLayout.startShimmer()
                    return
                }
                // The details are stored on the layout before the texts are bound. The action-URL
                // check at the end reads them back.
                layout.offersListener = widgetDetails
                // The binding's field names don't follow the view ids: titleText holds
                // tv_offers_footer and captionText holds tv_offers_title.
                val animator = binding.viewSwitcher
                val tvOffersFooter = binding.titleText
                val tvOffersSubtitle = binding.subtitleText
                val tvOffersTitle = binding.captionText
                animator.displayedChild = 1
                val title = TextStyleUtils.htmlToSpannable(content.title)
                if (!title.isNullOrEmpty()) {
                    tvOffersTitle.visibility = View.VISIBLE
                    tvOffersTitle.text = title
                } else {
                    tvOffersTitle.visibility = View.GONE
                }
                val subtitle = TextStyleUtils.htmlToSpannable(content.subtitle)
                if (!subtitle.isNullOrEmpty()) {
                    tvOffersSubtitle.visibility = View.VISIBLE
                    tvOffersSubtitle.text = subtitle
                } else {
                    tvOffersSubtitle.visibility = View.GONE
                }
                val footer = TextStyleUtils.htmlToSpannable(content.footer)
                if (!footer.isNullOrEmpty()) {
                    tvOffersFooter.visibility = View.VISIBLE
                    tvOffersFooter.text = footer
                } else {
                    tvOffersFooter.visibility = View.GONE
                }
                val items = content.items
                if (items != null) {
                    // Items go to the layout's own adapter. When items are null, the previous list
                    // stays.
                    layout.adapter.submitList(items)
                }
                if (layout.offersListener?.widgetContent?.action?.url == null) {
                    binding.root.setOnClickListener(null)
                }
            }
            4 -> {
                val aHolder = holder as UpPlayMissionSliderViewHolder
                val data: UpPlayMissionSliderWidgetUiData =
                    getItem(position) as UpPlayMissionSliderWidgetUiData
                val layout: UpVallaNixSliderWidgetLayout = aHolder.binding.sliderWidget
                val binding = layout.binding
                val widgetDetails = data.widgetDetails
                val content = widgetDetails?.widgetContent
                // The missions slider uses the same placeholder rule, and like offers it registers
                // no impression tracking.
                if (widgetDetails == null || content == null) {
                    binding.viewSwitcher.displayedChild = 0
                    binding.shimmerLayout.startShimmer()
                    return
                }
                layout.missionsListener = widgetDetails
                // The binding's field names follow the constructor order, not the view ids:
                // firstText holds the footer and thirdText the title.
                val animator = binding.viewSwitcher
                val tvUpVallaNixFooter = binding.firstText
                val tvUpVallaNixSubtitle = binding.secondText
                val tvUpVallaNixTitle = binding.thirdText
                animator.displayedChild = 1
                val title = TextStyleUtils.htmlToSpannable(content.title)
                if (!title.isNullOrEmpty()) {
                    tvUpVallaNixTitle.visibility = View.VISIBLE
                    tvUpVallaNixTitle.text = title
                } else {
                    tvUpVallaNixTitle.visibility = View.GONE
                }
                val subtitle = TextStyleUtils.htmlToSpannable(content.subtitle)
                if (!subtitle.isNullOrEmpty()) {
                    tvUpVallaNixSubtitle.visibility = View.VISIBLE
                    tvUpVallaNixSubtitle.text = subtitle
                } else {
                    tvUpVallaNixSubtitle.visibility = View.GONE
                }
                val footer = TextStyleUtils.htmlToSpannable(content.footer)
                if (!footer.isNullOrEmpty()) {
                    tvUpVallaNixFooter.visibility = View.VISIBLE
                    tvUpVallaNixFooter.text = footer
                } else {
                    tvUpVallaNixFooter.visibility = View.GONE
                }
                val items = content.items
                if (items != null) {
                    layout.adapter.submitList(items)
                }
                // The root click listener is cleared only when the stored details have no action
                // URL.
                if (layout.missionsListener?.widgetContent?.action?.url == null) {
                    binding.root.setOnClickListener(null)
                }
            }
            5 -> {
                val aHolder = holder as GridViewHolder
                val data: GridWidgetUiData = getItem(position) as GridWidgetUiData
                val layout: GridWidgetLayout = aHolder.binding.gridLayout
                val widgetListener = aHolder.widgetListener
                val adapter = layout.gridListAdapter
                val binding = layout.binding
                val widgetDetails = data.widgetDetails
                val content = widgetDetails?.widgetContent
                // The grid uses contentSwitcher rather than viewSwitcher for its placeholder and
                // content children.
                if (widgetDetails == null || content == null) {
                    binding.contentSwitcher.displayedChild = 0
                    binding.shimmerLayout.startShimmer()
                    return
                }
                // The grid adapter's selectedIndex holds the widget's position in the home list,
                // not a chosen cell.
                adapter.selectedIndex = position
                layout.gridAdapter = widgetDetails
                // The binding's field names don't follow the view ids: titleView holds
                // tv_grid_footer and footerView holds tv_grid_title.
                val animator = binding.contentSwitcher
                val tvGridFooter = binding.titleView
                val tvGridSubtitle = binding.subtitleView
                val tvGridTitle = binding.footerView
                animator.displayedChild = 1
                val title = TextStyleUtils.htmlToSpannable(content.title)
                if (!title.isNullOrEmpty()) {
                    tvGridTitle.visibility = View.VISIBLE
                    tvGridTitle.text = title
                } else {
                    tvGridTitle.visibility = View.GONE
                }
                val subtitle = TextStyleUtils.htmlToSpannable(content.subtitle)
                if (!subtitle.isNullOrEmpty()) {
                    tvGridSubtitle.visibility = View.VISIBLE
                    tvGridSubtitle.text = subtitle
                } else {
                    tvGridSubtitle.visibility = View.GONE
                }
                val footer = TextStyleUtils.htmlToSpannable(content.footer)
                if (!footer.isNullOrEmpty()) {
                    tvGridFooter.visibility = View.VISIBLE
                    tvGridFooter.text = footer
                } else {
                    tvGridFooter.visibility = View.GONE
                }
                val columns = content.numberOfColumns
                if (columns != null) {
                    // A column count of 3 gives three spans. When numberOfColumns is null, the
                    // span count stays whatever the recycled layout manager last had.
                    val spanCount = columns.toInt()
                    layout.layoutManager.setSpanCount(spanCount)
                }
                val items = content.items
                if (items != null) {
                    adapter.submitList(items)
                    // Unlike chips, the grid sets its position-and-listener pair only when items
                    // are present.
                    adapter.selectedValue = CompositeListener(position, widgetListener)
                }
                if (layout.gridAdapter?.widgetContent?.action?.url == null) {
                    binding.root.setOnClickListener(null)
                }
                val firstItem = content.items?.firstOrNull()
                if (firstItem != null) {
                    AnalyticsEvents.clearImpressions("adsPromotionsGridName", firstItem.customTracking, firstItem.promotionTracking)
                    val recyclerView = binding.recyclerView
                    // The grid registers impressions with a null placement, where the ad offer and
                    // chips sliders pass AdPlacement.ADS.
                    AnalyticsEvents.bindImpressionTracking(
                        recyclerView,
                        "adsPromotionsGridName",
                        null,
                        firstItem.tracking,
                        firstItem.promotionTracking,
                        firstItem.customTracking
                    )
                    return
                }
            }
            6 -> {
                val aHolder = holder as NotificationBannerViewHolder
                val data: NotificationBannerWidgetUiData =
                    getItem(position) as NotificationBannerWidgetUiData
                val layout: NotificationBannerWidgetLayout = aHolder.binding.bannerLayout
                val bannerListener = aHolder.widgetListener
                val clickListener = layout.clickListener
                val binding = layout.binding
                // The holder's listener is set on the layout before the null check, so even the
                // placeholder banner has it.
                layout.bannerListener = bannerListener
                val widgetDetails = data.widgetDetails
                val content = widgetDetails?.widgetContent
                if (widgetDetails == null || content == null) {
                    binding.cardSwitcher.displayedChild = 0
                    binding.shimmerLayout.startShimmer()
                    return
                }
                // The details are stored as bannerCallback, apart from the click listener taken
                // from the layout above.
                layout.bannerCallback = widgetDetails
                // The binding's field names follow the constructor order, not the view ids:
                // titleText holds the subtitle, copyButton the positive and shareButton the
                // negative action.
                val animator = binding.cardSwitcher
                val tvNotificationSubtitle = binding.titleText
                val tvNotificationTitle = binding.subtitleText
                val btnAdsCloseAction = binding.closeButton
                val btnAdsNegativeAction = binding.shareButton
                val btnAdsPositiveAction = binding.copyButton
                // Child 1 shows the banner content only after the shimmer placeholder of child 0.
                animator.displayedChild = 1
                val title = TextStyleUtils.htmlToSpannable(content.title)
                if (!title.isNullOrEmpty()) {
                    tvNotificationTitle.visibility = View.VISIBLE
                    tvNotificationTitle.text = title
                } else {
                    tvNotificationTitle.visibility = View.GONE
                }
                val subtitle = TextStyleUtils.htmlToSpannable(content.subtitle)
                if (!subtitle.isNullOrEmpty()) {
                    tvNotificationSubtitle.visibility = View.VISIBLE
                    tvNotificationSubtitle.text = subtitle
                } else {
                    tvNotificationSubtitle.visibility = View.GONE
                }
                // The positive, negative and close buttons all get the same layout.clickListener.
                // Each button is shown only when its action has a non-empty title.
                val positiveText = TextStyleUtils.htmlToSpannable(content.positiveAction?.title)
                if (!positiveText.isNullOrEmpty()) {
                    btnAdsPositiveAction.visibility = View.VISIBLE
                    btnAdsPositiveAction.text = positiveText
                    btnAdsPositiveAction.setOnClickListener(clickListener)
                } else {
                    btnAdsPositiveAction.visibility = View.GONE
                }
                val negativeText = TextStyleUtils.htmlToSpannable(content.negativeAction?.title)
                if (!negativeText.isNullOrEmpty()) {
                    btnAdsNegativeAction.visibility = View.VISIBLE
                    btnAdsNegativeAction.text = negativeText
                    btnAdsNegativeAction.setOnClickListener(clickListener)
                } else {
                    btnAdsNegativeAction.visibility = View.GONE
                }
                val closeText = TextStyleUtils.htmlToSpannable(content.closeAction?.title)
                if (!closeText.isNullOrEmpty()) {
                    btnAdsCloseAction.visibility = View.VISIBLE
                    btnAdsCloseAction.text = closeText
                    btnAdsCloseAction.setOnClickListener(clickListener)
                } else {
                    btnAdsCloseAction.visibility = View.GONE
                }
            }
            12 -> {
                val aHolder = holder as VideoPagerAdapter
                val data: InfoBannerWidgetUiData =
                    getItem(position) as InfoBannerWidgetUiData
                // The info banner binds itself from the data, the holder's video manager, the
                // position and the holder's player listener.
                aHolder.binding.bannerLayout.bind(
                    data,
                    aHolder.videoPlayManager,
                    position,
                    aHolder.playerListener
                )
            }
        }
    }

    /**
     * Only info-banner holders are cleaned up here. Other widget types are recycled with no extra
     * work.
     */
    override fun onViewRecycled(holder: ViewHolder) {
        if (holder is VideoPagerAdapter) {
            val layout: InfoBannerWidgetLayout = holder.binding.bannerLayout
            val binding = layout.binding
            // Clearing both icon views cancels pending Glide loads and releases their images, so a
            // reused holder does not show an earlier banner's icons.
            Glide.with(binding.iconFour).clear(binding.iconFour)
            Glide.with(binding.iconTwo).clear(binding.iconTwo)
            // The Lottie listener is removed and its field set to null, so callbacks stop for the
            // old banner. The animation is then cancelled.
            val lottieListener = layout.lottieListener
            if (lottieListener != null) {
                binding.lottieIcon.removeAnimatorListener(lottieListener)
                layout.lottieListener = null
            }
            binding.lottieIcon.cancelAnimation()

            // Falls back to the video id tagged on the parent when the banner has no data
            val videoViewId = layout.bannerData?.widgetId
                ?: ((binding.root.parent as? ViewGroup)?.getTag(R.id.tag_video_id) as? String)
                ?: return
            // If neither the banner data nor the parent tag gives an id, the method has already
            // returned and nothing is paused.
            val videoPlayManager = layout.videoPlayManager
            // The manager is paused only when its current video id matches this banner. Recycling
            // one banner therefore leaves another banner's video playing.
            if (videoPlayManager != null && videoPlayManager.videoId == videoViewId) {
                videoPlayManager.pause(true)
            }
        }
    }
}
