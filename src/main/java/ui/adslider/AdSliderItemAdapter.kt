/*
 * A RecyclerView list adapter that serves four kinds of slider item. The fixed `variant` value
 * picks, for each adapter instance, which model class positions are cast to, which layout is
 * inflated, and how clicks are wired and views filled. The tracking hooks getItem2, getItem3 and
 * getPromotion read the item at a position and wrap its customTracking, tracking or
 * promotionTracking value, together with that position, into a record. They return null when the
 * item or that value is null. bindItem attaches click listeners that receive the adapter itself,
 * onAfterBind fills the views from the model, and the mutable spanSize and dimensionRatio fields
 * are read only when those methods run.
 */
package ui.adslider

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.ui.binding.AdCustomSliderItemBinding
import app.ui.binding.BadgeItemBinding
import app.ui.binding.ImageItemBinding
import app.ui.binding.InfoCardBinding2
import app.financials.transactions.ClickActionListener
import analytics.tracking.PromotionRecord
import com.upromania.galdenor.R
import analytics.tracking.CustomTrackingItem
import androidx.recyclerview.widget.DiffUtil
import app.adapters.BindingListAdapter
import app.adapters.loadImage
import sliderclicks.SliderItemClickListener
import analytics.tracking.ImpressionItem
import analytics.tracking.ItemProvider
import analytics.tracking.ListItem
import analytics.tracking.ListItemRecord
import analytics.tracking.PromotionData
import analytics.tracking.PromotionProvider
import analytics.tracking.SecondaryItemProvider
import app.util5.TextStyleUtils
import app.util5.UiUtils
import app.home.widget.HomeAdCustomSliderWidgetItem
import app.home.widget.HomeAdDefaultSliderWidgetItem
import app.home.widget.HomeAdOfferSliderWidgetItem
import app.home.widget.HomeAdSpecialSliderWidgetItem

// variant: 0 = custom, 1 = default, 2 = offer, any other value = special slider items
class AdSliderItemAdapter(
    context: DiffUtil.ItemCallback<*>,
    val variant: Int
) : BindingListAdapter(context),
    SecondaryItemProvider,
    PromotionProvider,
    ItemProvider {

    /**
     * Passed as the third argument of the PromotionRecord built in every branch of getPromotion.
     * If it is never assigned, records carry 0.
     */
    var spanSize: Int = 0
    /**
     * When non-null and non-empty, onAfterBind gives the image view (the badgeBackground container
     * for variant 0) height 0 and this ConstraintLayout ratio, such as "16:9", so its height
     * follows its width. Null or empty restores WRAP_CONTENT with no ratio.
     */
    var dimensionRatio: String? = null
    var cachedItem: Any? = null

    /**
     * Each branch casts the item with the nullable cast for its variant, so the list must hold
     * only that model class; any other class throws ClassCastException. Example: for variant 1, a
     * tracking value t at position 3 gives CustomTrackingItem(t, t, 3, 0).
     */
    override fun getItem2(position: Int): ImpressionItem? {
        return when (variant) {
            0 -> {
                // The nullable cast turns a null list entry into a null result instead of an
                // exception.
                val item = getItem(position) as HomeAdCustomSliderWidgetItem?
                item?.customTracking?.let {
                    CustomTrackingItem(it, it, position, 0)
                }
            }
            1 -> {
                val item = getItem(position) as HomeAdDefaultSliderWidgetItem?
                item?.customTracking?.let {
                    CustomTrackingItem(it, it, position, 0)
                }
            }
            2 -> {
                val item = getItem(position) as HomeAdOfferSliderWidgetItem?
                item?.customTracking?.let {
                    CustomTrackingItem(it, it, position, 0)
                }
            }
            else -> {
                val item = getItem(position) as HomeAdSpecialSliderWidgetItem?
                item?.customTracking?.let {
                    CustomTrackingItem(it, it, position, 0)
                }
            }
        }
    }

    /**
     * Same per-variant cast as getItem2, but this reads the tracking field and puts the position
     * first. Example: position 5 with tracking t gives ListItemRecord(5, t, 0), and a null
     * tracking gives null.
     */
    override fun getItem3(position: Int): ListItem? {
        return when (variant) {
            0 -> {
                val item = getItem(position) as HomeAdCustomSliderWidgetItem?
                item?.tracking?.let {
                    ListItemRecord(position, it, 0)
                }
            }
            1 -> {
                val item = getItem(position) as HomeAdDefaultSliderWidgetItem?
                item?.tracking?.let {
                    ListItemRecord(position, it, 0)
                }
            }
            2 -> {
                val item = getItem(position) as HomeAdOfferSliderWidgetItem?
                item?.tracking?.let {
                    ListItemRecord(position, it, 0)
                }
            }
            else -> {
                val item = getItem(position) as HomeAdSpecialSliderWidgetItem?
                item?.tracking?.let {
                    ListItemRecord(position, it, 0)
                }
            }
        }
    }

    /**
     * Builds a promotion record from promotionTracking, the position and the current spanSize.
     * Example: with spanSize 2, position 4 and value p it returns PromotionRecord(p, 4, 2).
     */
    override fun getPromotion(position: Int): PromotionData? {
        return when (variant) {
            0 -> {
                val item = getItem(position) as HomeAdCustomSliderWidgetItem?
                item?.promotionTracking?.let {
                    PromotionRecord(it, position, spanSize)
                }
            }
            1 -> {
                val item = getItem(position) as HomeAdDefaultSliderWidgetItem?
                item?.promotionTracking?.let {
                    PromotionRecord(it, position, spanSize)
                }
            }
            2 -> {
                val item = getItem(position) as HomeAdOfferSliderWidgetItem?
                item?.promotionTracking?.let {
                    PromotionRecord(it, position, spanSize)
                }
            }
            else -> {
                val item = getItem(position) as HomeAdSpecialSliderWidgetItem?
                item?.promotionTracking?.let {
                    PromotionRecord(it, position, spanSize)
                }
            }
        }
    }

    /**
     * Wires clicks without reading any item; each listener gets the binding and this adapter. The
     * numeric codes 1, 7 and 13 tell the custom, default and special variants apart, and a binding
     * of the wrong class for the variant throws on the cast.
     */
    override fun bindItem(binding: ViewDataBinding, viewType: Int) {
        when (variant) {
            0 -> {
                // The second argument selects the click action
                (binding as AdCustomSliderItemBinding).root.setOnClickListener(ClickActionListener(binding, 1, this))
            }
            1 -> {
                (binding as ImageItemBinding).root.setOnClickListener(ClickActionListener(binding, 7, this))
            }
            2 -> {
                val b = binding as InfoCardBinding2
                // Offer cards get three listeners on the same binding; the last argument, 0 for
                // the root, 1 for the header block and 2 for the body block, tells the listener
                // which area was tapped.
                b.root.setOnClickListener(SliderItemClickListener(b, this, 0))
                b.mHeaderLayout.setOnClickListener(SliderItemClickListener(b, this, 1))
                b.mBodyLayout.setOnClickListener(SliderItemClickListener(b, this, 2))
            }
            else -> {
                (binding as BadgeItemBinding).root.setOnClickListener(ClickActionListener(binding, 13, this))
            }
        }
    }

    /**
     * Casts both the binding and the item for the current variant, so a mismatch throws. Each
     * branch stores the model and the adapter position in binding variables, applies
     * dimensionRatio, then loads the image and fills any optional views.
     */
    override fun onAfterBind(binding: ViewDataBinding, item: Any?, position: Int) {
        when (variant) {
            0 -> {
                val b = binding as AdCustomSliderItemBinding
                val model = item as HomeAdCustomSliderWidgetItem
                val tvTitle = b.tvCount
                val ivImage = b.ivIcon

                val rdvImageContainer = b.badgeBackground

                b.mModel = model
                b.mColorResId = position

                // Apply dimensionRatio if set
                val ratio = dimensionRatio
                // Both branches rewrite the layout params, because a recycled view can arrive
                // still holding height 0 and a ratio from an earlier bind after dimensionRatio has
                // been cleared.
                if (!ratio.isNullOrEmpty()) {
                    val lp = rdvImageContainer.layoutParams as ConstraintLayout.LayoutParams
                    lp.height = 0
                    lp.dimensionRatio = ratio
                    rdvImageContainer.layoutParams = lp
                } else {
                    val lp = rdvImageContainer.layoutParams as ConstraintLayout.LayoutParams
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    lp.dimensionRatio = null
                    rdvImageContainer.layoutParams = lp
                }

                ivImage.loadImage(model.image)
                // A null result from htmlToSpannable hides the title. VISIBLE is set again on the
                // other path because the reused view may have been hidden by an earlier item.
                TextStyleUtils.htmlToSpannable(model.title)?.let {
                    tvTitle.visibility = View.VISIBLE
                    tvTitle.text = it
                } ?: run {
                    tvTitle.visibility = View.GONE
                }

                // The corner badges map topLeft to badgeStart, topRight to badgeEnd, bottomLeft to
                // badgeTop and bottomRight to badgeBottom, with true passed for the two right-hand
                // ones. A null badges object passes null to all four.
                b.badgeStart.bind(model.badges?.topLeft, false)
                b.badgeEnd.bind(model.badges?.topRight, true)
                b.badgeTop.bind(model.badges?.bottomLeft, false)
                b.badgeBottom.bind(model.badges?.bottomRight, true)

                // The shape flag is true only when useDShape is exactly true, so null counts as
                // false. cornerRadius is converted from dp to px with the root view's context and
                // stays null when absent.
                val cornerSpec = TextStyleUtils.createCornerSpec(
                    model.useDShape == true,
                    false,
                    model.cornerRadius?.let { UiUtils.dpToPx(it, binding.root.context) },
                )

                // with(TextStyleUtils) brings the applyRoundedStyle extension into scope for the
                // container view.
                with(TextStyleUtils) { rdvImageContainer.applyRoundedStyle(cornerSpec) }
            }
            // The default variant has no text or badges: it stores the model and index, applies
            // the ratio and loads the single background image.
            1 -> {
                val b = binding as ImageItemBinding
                val model = item as HomeAdDefaultSliderWidgetItem
                val ivImage = b.ivBackground
                b.viewModel = model
                b.selectedIndex = position

                // Apply dimensionRatio if set
                val ratio = dimensionRatio
                if (!ratio.isNullOrEmpty()) {
                    val lp = ivImage.layoutParams as ConstraintLayout.LayoutParams
                    lp.height = 0
                    lp.dimensionRatio = ratio
                    ivImage.layoutParams = lp
                } else {
                    val lp = ivImage.layoutParams as ConstraintLayout.LayoutParams
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    lp.dimensionRatio = null
                    ivImage.layoutParams = lp
                }

                ivImage.loadImage(model.image)
            }
            2 -> {
                val b = binding as InfoCardBinding2
                val model = item as HomeAdOfferSliderWidgetItem
                // The base binding's field names don't follow the view ids: mHeaderLayout holds cl_info,
                // mBodyLayout cl_partner_info, mIconView iv_image and mSecondIconView iv_partner_icon.
                val clInfo = b.mHeaderLayout
                val clPartnerInfo = b.mBodyLayout
                val ivPartnerIcon = b.mSecondIconView
                val ivImage = b.mIconView
                b.mViewModel = model
                b.mCachedId = position

                // Apply dimensionRatio if set
                val ratio = dimensionRatio
                if (!ratio.isNullOrEmpty()) {
                    val lp = ivImage.layoutParams as ConstraintLayout.LayoutParams
                    lp.height = 0
                    lp.dimensionRatio = ratio
                    ivImage.layoutParams = lp
                } else {
                    val lp = ivImage.layoutParams as ConstraintLayout.LayoutParams
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    lp.dimensionRatio = null
                    ivImage.layoutParams = lp
                }

                ivImage.loadImage(model.image)

                // With no itemPartner the whole partner block is hidden. With one, the partner
                // title text is set even when null, and the partner icon is shown only when an
                // image is present.
                model.itemPartner?.let { partnerData ->
                    clPartnerInfo.visibility = View.VISIBLE
                    b.mSecondaryText.text = partnerData.title?.text
                    partnerData.image?.let {
                        ivPartnerIcon.visibility = View.VISIBLE
                        ivPartnerIcon.loadImage(it)
                    } ?: run {
                        ivPartnerIcon.visibility = View.GONE
                    }
                } ?: run {
                    clPartnerInfo.visibility = View.GONE
                }

                // The info block is shown only when itemInfo exists, and its primary text takes
                // the title text, which may be null.
                model.itemInfo?.let { itemInfo ->
                    clInfo.visibility = View.VISIBLE
                    b.mPrimaryText.text = itemInfo.title?.text
                } ?: run {
                    clInfo.visibility = View.GONE
                }
            }
            else -> {
                val b = binding as BadgeItemBinding
                val model = item as HomeAdSpecialSliderWidgetItem
                // The base binding's field names follow the constructor order, not the view ids:
                // titleText holds tv_badge_label, subtitleText tv_title and valueText tv_subtitle.
                val tvSubtitle = b.valueText
                val tvTitle = b.subtitleText
                val tvBadgeLabel = b.titleText
                val ivImage = b.icon
                b.viewModel = model
                b.lastValue = position

                // Apply dimensionRatio if set
                val ratio = dimensionRatio
                if (!ratio.isNullOrEmpty()) {
                    val lp = ivImage.layoutParams as ConstraintLayout.LayoutParams
                    lp.height = 0
                    lp.dimensionRatio = ratio
                    ivImage.layoutParams = lp
                } else {
                    val lp = ivImage.layoutParams as ConstraintLayout.LayoutParams
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    lp.dimensionRatio = null
                    ivImage.layoutParams = lp
                }

                ivImage.loadImage(model.image)
                // The badge label is shown only when both badge and its text are non-null;
                // otherwise it is hidden, so recycled views do not keep an old label.
                model.badge?.text?.let { badgeText ->
                    tvBadgeLabel.visibility = View.VISIBLE
                    tvBadgeLabel.text = badgeText
                } ?: run {
                    tvBadgeLabel.visibility = View.GONE
                }
                TextStyleUtils.htmlToSpannable(model.title)?.let {
                    tvTitle.visibility = View.VISIBLE
                    tvTitle.text = it
                } ?: run {
                    tvTitle.visibility = View.GONE
                }
                // The subtitle follows the same HTML-to-spannable rule as the title, hiding the
                // view when conversion yields null.
                TextStyleUtils.htmlToSpannable(model.subtitle)?.let {
                    tvSubtitle.visibility = View.VISIBLE
                    tvSubtitle.text = it
                } ?: run {
                    tvSubtitle.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Ignores the position, so the adapter inflates one layout for all its rows. The layout must
     * produce the binding class that bindItem and onAfterBind cast to for the same variant.
     */
    override fun getLayoutId(position: Int): Int {
        return when (variant) {
            0 -> R.layout.galdenor_item_ad_custom_slider_widget_list
            1 -> R.layout.galdenor_item_ad_default_slider_widget_list
            2 -> R.layout.galdenor_item_ad_offer_slider_widget_list
            else -> R.layout.galdenor_item_ad_special_slider_widget_list
        }
    }
}
