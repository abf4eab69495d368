/*
 * Shows a list of NavigationItemWrapper entries that mixes a banner with a search box, a
 * search-only header, search rows, category rows and an empty state. getItemViewType picks a type
 * code from which fields of the item are set, getLayoutId maps that code to a layout, bindItem
 * attaches click listeners for that code, and onAfterBind fills each view by checking which
 * binding class it received. Typed search text goes out through onSearchClick, and taps go out
 * through onItemClick or onBannerClick. The three tracking overrides turn the item at a position
 * into impression, list and promotion records.
 */
package app.financial.spacing

import android.content.res.ColorStateList
import android.text.TextWatcher
import android.view.View
import androidx.core.widget.doAfterTextChanged
import app.adapters.BindingListAdapter
import app.adapters.loadImage
import app.valnemex.NavigationItemWrapper
import app.ui.binding.BaseOptionListBinding
import app.ui.binding.BenefitSelectorBindingBase
import app.ui.binding.CardEditTextBinding
import app.ui.binding.EditTextBinding
import app.ui.binding.ImageStripBinding
import app.ui.binding.ImageTextBinding
import analytics.tracking.ImpressionItem
import analytics.tracking.ItemProvider
import analytics.tracking.ListItem
import analytics.tracking.ListItemRecord
import analytics.tracking.PromotionData
import analytics.tracking.PromotionProvider
import analytics.tracking.TertiaryItemProvider
import analytics.tracking.PromotionRecord
import functions.ClickAction
import androidx.databinding.ViewDataBinding
import com.upromania.galdenor.R
import analytics.tracking.CustomTrackingItem

/**
 * asList switches the search and category rows to their list layouts, and the three callbacks are
 * the only way rows report user actions back.
 */
class NavigationSearchAdapter(
    val asList: Boolean,
    val onItemClick: (NavigationItemWrapper, view: View?) -> Unit,
    val onBannerClick: ClickAction,
    val onSearchClick: (String) -> Unit,
) : BindingListAdapter(
    diffCallback = NavigationItemWrapper.diffCallback
), PromotionProvider, TertiaryItemProvider,
    ItemProvider {
    /**
     * View-type codes shared by getItemViewType, getLayoutId and bindItem; the empty-state type is
     * the bare literal 7 and is not listed here.
     */
    companion object {
        private const val BANNER = 1
        private const val SEARCH = 2
        private const val SEARCH_AS_LIST = 3
        private const val GRID = 4
        private const val GRID_AS_LIST = 5
        private const val TITLE = 6
    }

    /**
     * The type is derived from which fields of the wrapper are non-null. An item with none of the
     * eight header fields set becomes type 7, the empty state.
     */
    override fun getItemViewType(position: Int): Int {
        if (position < itemCount) {
            val item = getItem(position) as NavigationItemWrapper
            val hasHeader =
                item.bannerHeader != null || item.bannerOnlySearchHeader != null || item.benefitItem != null || item.offerItem != null || item.brandItem != null || item.labelItem != null || item.categoryItem != null || item.categoryItemWhenSearchAvailable != null
            val isBanner = item.bannerHeader != null
            val isBannerOnlySearch = item.bannerOnlySearchHeader != null
            val isContent = item.categoryItemWhenSearchAvailable != null
            return if (hasHeader) {
                // The checks run in order, so bannerHeader wins over every other field. For
                // example, an item with only brandItem set and asList false gets SEARCH, and with
                // asList true it gets SEARCH_AS_LIST. An item with categoryItemWhenSearchAvailable
                // set gets GRID_AS_LIST, or TITLE when asList is true.
                if (isBanner) BANNER else if (isBannerOnlySearch) GRID else if (isContent) (if (asList) TITLE else GRID_AS_LIST) else if (asList) SEARCH_AS_LIST else SEARCH
            } else 7
        } else {
            // Positions at or past itemCount get BANNER without reading any item.
            return BANNER
        }
    }

    /**
     * The argument is matched against the type codes, not a list index. Any code other than the
     * seven handled here falls back to the banner layout.
     */
    override fun getLayoutId(position: Int) = when (position) {
        BANNER -> R.layout.galdenor_item_pririno_navigation_banner_search_filters_header
        SEARCH -> R.layout.galdenor_item_pririno_navigation_search_item
        SEARCH_AS_LIST -> R.layout.galdenor_item_pririno_navigation_search_item_as_list
        GRID -> R.layout.galdenor_item_pririno_navigation_only_search_header
        GRID_AS_LIST -> R.layout.galdenor_item_pririno_navigation_item
        TITLE -> R.layout.galdenor_item_pririno_navigation_item_as_list
        7 -> R.layout.galdenor_item_pririno_navigation_empty_state
        else -> R.layout.galdenor_item_pririno_navigation_banner_search_filters_header
    }

    /**
     * The argument is compared with the type codes, and each branch casts the binding to the class
     * whose layout that code selects. Each listener reads binding.model when the tap happens, not
     * now, so it follows the latest model set in onAfterBind. A null model at tap time throws.
     */
    override fun bindItem(binding: ViewDataBinding, position: Int) {
        if (position == SEARCH) with(binding as BaseOptionListBinding) {
            root.setOnClickListener { onItemClick.invoke(binding.model!!, binding.root) }
        }

        if (position == SEARCH_AS_LIST) with(binding as ImageTextBinding) {
            root.setOnClickListener { onItemClick.invoke(binding.model!!, binding.root) }
        }
        if (position == BANNER) with(binding as CardEditTextBinding) {
            cardView.setOnClickListener { onBannerClick.invoke() }
        }
        if (position == GRID) binding as EditTextBinding
        if (position == GRID_AS_LIST) with(binding as ImageStripBinding) {
            root.setOnClickListener {
                onItemClick.invoke(binding.model!!, binding.root)
            }
        }
        if (position == TITLE) {
            with(binding as BenefitSelectorBindingBase) {
                root.setOnClickListener {
                    onItemClick.invoke(binding.model!!, binding.root)
                }
            }
        }
    }

    /**
     * Holds the watcher created by the most recent search-field bind. The banner field and the
     * header field both overwrite it, so it only points at whichever was bound last. Each EditText
     * also keeps its own watcher in its tag.
     */
    var textWatcher: TextWatcher? = null
    override fun onAfterBind(binding: ViewDataBinding, model: Any?, position: Int) {
        model as NavigationItemWrapper

        val headerSearch = model.bannerOnlySearchHeader
        val header = model.bannerHeader

        if (binding is BaseOptionListBinding) {
            with(binding) {
                this.model = model
                selectedIndex = position
                // All four stamps are hidden first, so a recycled view keeps no stamps from the
                // item it showed before.
                ivPririnoCategoryStamp1.visibility = View.GONE
                ivPririnoCategoryStamp2.visibility = View.GONE
                ivPririnoCategoryStamp3.visibility = View.GONE
                ivPririnoCategoryStamp4.visibility = View.GONE

                // Ids fill the stamps in order, and ids past the fourth are dropped. For example,
                // two ids show stamps 1 and 2 and leave 3 and 4 gone. A null list leaves all four
                // hidden.
                model.resolveIds()?.forEachIndexed { index, id ->
                    when (index) {
                        0 -> {
                            ivPririnoCategoryStamp1.visibility = View.VISIBLE
                            ivPririnoCategoryStamp1.loadImage(id)
                        }
                        1 -> {
                            ivPririnoCategoryStamp2.visibility = View.VISIBLE
                            ivPririnoCategoryStamp2.loadImage(id)
                        }
                        2 -> {
                            ivPririnoCategoryStamp3.visibility = View.VISIBLE
                            ivPririnoCategoryStamp3.loadImage(id)
                        }
                        3 -> {
                            ivPririnoCategoryStamp4.visibility = View.VISIBLE
                            ivPririnoCategoryStamp4.loadImage(id)
                        }
                    }
                }
            }
        } else if (binding is ImageTextBinding) {
            with(binding) {
                this.model = model
                boundId = position
            }
        } else if (binding is CardEditTextBinding) {
            with(binding) {
                ivBannerImage.loadImage(header?.bannerImageUrl)
                // Both tints are set again on every bind, whatever the item.
                container.backgroundTintList = ColorStateList.valueOf(
                    binding.root.context.getColor(
                        R.color.design_tint_250light_whitedark
                    )
                )
                rightIcon.imageTintList = ColorStateList.valueOf(
                    binding.root.context.getColor(
                        R.color.design_tint_whitelight_200dark
                    )
                )
                // The old watcher is removed before setText. Otherwise, restoring the query would
                // call onSearchClick, and watchers would pile up on a recycled view.
                editText.removeTextChangedListener(editText.tag as? TextWatcher)
                editText.setText(header?.searchQuery ?: "")
                // This puts the cursor after the restored text. With no header or query, the field
                // is empty and the cursor goes to 0.
                editText.setSelection(header?.searchQuery?.length ?: 0)

                // doAfterTextChanged adds the listener and returns it. Storing it in the tag is
                // what lets the next bind remove it.
                textWatcher = editText.doAfterTextChanged {
                    onSearchClick.invoke(it.toString())
                }
                editText.tag = textWatcher
            }
        } else if (binding is EditTextBinding) {
            with(binding) {
                input.removeTextChangedListener(input.tag as? TextWatcher)
                // This follows the same remove, set, re-add order as the banner field, but reads
                // the bannerOnlySearchHeader query instead.
                input.setText(headerSearch?.searchQuery.orEmpty())
                input.setSelection(headerSearch?.searchQuery?.length ?: 0)
                textWatcher = input.doAfterTextChanged {
                    onSearchClick.invoke(it.toString())
                }
                input.tag = textWatcher
            }
        } else if (binding is ImageStripBinding) {
            with(binding) {
                setStyle(model)
                mPosition = position
                ivPririnoCategoryStamp1.visibility = View.GONE
                ivPririnoCategoryStamp2.visibility = View.GONE
                ivPririnoCategoryStamp3.visibility = View.GONE
                ivPririnoCategoryStamp4.visibility = View.GONE

                // This uses the same stamp rule as the option rows: hide all four, then show one
                // per id, up to four.
                model.resolveIds()?.forEachIndexed { index, id ->
                    when (index) {
                        0 -> {
                            ivPririnoCategoryStamp1.visibility = View.VISIBLE
                            ivPririnoCategoryStamp1.loadImage(id)
                        }
                        1 -> {
                            ivPririnoCategoryStamp2.visibility = View.VISIBLE
                            ivPririnoCategoryStamp2.loadImage(id)
                        }
                        2 -> {
                            ivPririnoCategoryStamp3.visibility = View.VISIBLE
                            ivPririnoCategoryStamp3.loadImage(id)
                        }
                        3 -> {
                            ivPririnoCategoryStamp4.visibility = View.VISIBLE
                            ivPririnoCategoryStamp4.loadImage(id)
                        }
                    }
                }
            }
        } else if (binding is BenefitSelectorBindingBase) {
            binding.model = model
            binding.position = position
        }
    }

    /**
     * This gives null when there is no item or resolveImage gives null. Otherwise, the resolved
     * value fills both of the first two slots, followed by the position and 0.
     */
    override fun getItem2(position: Int): ImpressionItem? =
        (getItem(position) as NavigationItemWrapper?)?.resolveImage()
            ?.let { CustomTrackingItem(it, it, position, 0) }

    /**
     * This gives null when there is no item or no resolved target. Otherwise, the record holds the
     * position, the target and 1.
     */
    override fun getItem3(position: Int): (ListItem)? {
        return (getItem(position) as NavigationItemWrapper?)?.resolveTarget()
            ?.let { ListItemRecord(position, it, 1) }
    }

    /**
     * Rows with a benefitItem never give a promotion. Other rows give one only when resolveIcon is
     * non-null.
     */
    override fun getPromotion(position: Int): PromotionData? {
        return (getItem(position) as NavigationItemWrapper).let {
            if (it.benefitItem != null) return null
            it.resolveIcon()?.let { icon -> PromotionRecord(icon, position) }
        }
    }
}
