/*
 * A TabLayout that builds its tabs from title strings, each with an inflated custom view. It
 * styles the labels of selected and unselected tabs and draws either a pill or an underline
 * indicator, depending on the PagoTabStyle given to setConfig. The init block calls setConfig, so
 * the config is set before any styling runs. The first style of each kind is applied with
 * animation off. The class also carries helpers that hand other views to ThemeViewStyler, and
 * methods that place tinted back or close icons on action bars and toolbars.
 */
package app.pago.ui.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.pago.ui.config.models.PagoTabNavbarConfig
import app.pago.ui.config.models.PagoTabStyle
import app.pago.ui.config.models.TabSelectorStyle
import app.binding.TabItemBinding
import app.binding.TabLayoutBinding
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import com.upromania.galdenor.R
import extensions.applyPadding
import extensions.applyTextStyleAnimated
import extensions.dp
import app.styling.ThemeViewStyler
import app.pago.theme.ThemeProvider
import model.TextStyle

class PagoTabLayout(
    ctx: Context,
    attributeSet: AttributeSet?,
) : TabLayout(ctx, attributeSet, 0) {
    /**
     * Most set*Background and tint helpers below only pass a view to this styler; they change that
     * view, not the tab layout.
     */
    private val tabHelper = ThemeViewStyler()
    private val tabHolder: TabLayoutBinding
    private var tabs: List<String> = emptyList()
    private var pagoTabStyle: PagoTabStyle? = null
    /**
     * Assigned in init through setConfig, so it is set before any style or indicator method reads
     * it.
     */
    private lateinit var config: PagoTabNavbarConfig
    /**
     * These flags are kept per kind, not per tab. The first selected-style call and the first
     * unselected-style call each pass false to TextStyle, and every later call passes true. For
     * example, setTabs with three titles passes false, false and true for tabs 0, 1 and 2. The
     * flags are never reset.
     */
    private var selectedStyleFirstApplied = true
    private var unselectedStyleFirstApplied = true

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.pago_tab_layout_view, this, false)
        // Must be built before setConfig, which reads tabHolder.root.
        tabHolder = TabLayoutBinding(1, this)
        // Default tab style
        setConfig(PagoTabStyle.UNDERLINE)
        tabRippleColor = null // Disable ripple
    }

    /**
     * Tints the standard back arrow with xBtnColor, whereas the toolbar overload uses
     * backButtonColor. Does nothing when the activity has no support action bar.
     */
    fun setBackButton(activity: AppCompatActivity) {
        val color = ThemeProvider.theme.xBtnColor.color
        activity.supportActionBar?.let { actionBar ->
            val drawable = activity.getDrawable(R.drawable.abc_ic_ab_back_material)
            drawable?.setTint(color)
            actionBar.setHomeAsUpIndicator(drawable)
        }
    }

    fun setBackButton(toolbar: MaterialToolbar) {
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material)
        toolbar.setNavigationIconTint(ThemeProvider.theme.backButtonColor.color)
    }

    /**
     * Layer 0 fills the bounds with the background colour. Layer 1 is a 2dp strip pinned to the
     * bottom by gravity with zero insets, coloured with indicatorTrackColor. When that is null it
     * takes the background colour, so the strip blends in.
     */
    private fun getUnderlineTabsBackground(): Drawable {
        val backgroundDrawable = ShapeDrawable()
        backgroundDrawable.paint.color = config.backgroundColor.color
        val indicatorColor = config.indicatorTrackColor ?: config.backgroundColor
        val indicatorDrawable = ShapeDrawable()
        indicatorDrawable.paint.color = indicatorColor.color
        indicatorDrawable.intrinsicHeight = dp(2)
        val layerDrawable = LayerDrawable(arrayOf(backgroundDrawable, indicatorDrawable))
        layerDrawable.setLayerInset(1, 0, 0, 0, 0)
        layerDrawable.setLayerGravity(1, Gravity.BOTTOM)
        return layerDrawable
    }

    private fun setStyleForSelectedTab(textView: PagoTextView) {
        textView.applyTextStyleAnimated(
            fontStyle = config.selectedFontStyle,
            TextStyle(300, !selectedStyleFirstApplied)
        )
        selectedStyleFirstApplied = false
    }

    private fun setStyleForUnselectedTab(textView: PagoTextView) {
        textView.applyTextStyleAnimated(
            fontStyle = config.unselectedFontStyle,
            textStyle = TextStyle(300, !unselectedStyleFirstApplied)
        )
        unselectedStyleFirstApplied = false
    }

    /**
     * Any style whose selector is not PILL gets the underline, and so does a null pagoTabStyle.
     */
    private fun setupSelectedTabIndicator(layout: TabLayout) {
        if (pagoTabStyle?.selectorStyle == TabSelectorStyle.PILL) {
            setupSelectedTabIndicatorPill(layout)
        } else {
            setupSelectedTabIndicatorUnderline(layout);
        }
    }

    /**
     * The rounded drawable is centred and tinted with indicatorColor, and the bar background
     * becomes a flat colour, replacing any underline layer set earlier. If the drawable can't be
     * loaded, the old indicator stays but is still recoloured.
     */
    private fun setupSelectedTabIndicatorPill(layout: TabLayout) {
        layout.context.getDrawable(R.drawable.pago_white_rectangle_rounded_10)
            ?.let { layout.setSelectedTabIndicator(it) }
        layout.setSelectedTabIndicatorGravity(TabLayout.INDICATOR_GRAVITY_CENTER)
        layout.setSelectedTabIndicatorColor(config.indicatorColor.color)
        layout.setBackgroundColor(config.backgroundColor.color)
    }

    // Bottom indicator - for underline
    private fun setupSelectedTabIndicatorUnderline(layout: TabLayout) {
        // The width comes from the current width, which is 0 when this runs from init before
        // layout; the height is 2dp.
        val indicatorDrawable = GradientDrawable().apply {
            setSize(layout.width, dp(2)) // 2dp height
        }

        layout.setSelectedTabIndicator(indicatorDrawable)
        layout.setSelectedTabIndicatorColor(config.indicatorColor.color)
        // Replaces any flat colour set by the pill branch.
        layout.background = getUnderlineTabsBackground()
    }

    /**
     * Returns null when the index has no tab, the tab has no custom view, or binding that view
     * throws.
     */
    fun getTabBinding(index: Int): TabItemBinding? {
        return getTabAt(index)?.customView?.let {
            try {
                TabItemBinding.bind(it)
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * Expects a binding from getTabBinding; its tabLabel must be a PagoTextView or the cast
     * throws.
     */
    fun applySelectedTabStyle(binding: TabItemBinding) {
        setStyleForSelectedTab(binding.tabLabel as PagoTextView)
    }

    fun applyUnselectedTabStyle(binding: TabItemBinding) {
        setStyleForUnselectedTab(binding.tabLabel as PagoTextView)
    }

    fun setArrowColor(view: ImageView) {
        tabHelper.applyArrowTint(view)
    }

    fun setButtonsBackground(view: View) {
        tabHelper.applyButtonsBackground(view)
    }

    /**
     * Can be called again to switch styles. It stores the style, reapplies horizontal padding,
     * sets the height to tabBarHeight in dp, and rebuilds the indicator and background.
     */
    fun setConfig(pagoTabType: PagoTabStyle) {
        pagoTabStyle = pagoTabType
        config = pagoTabType.config
        (tabHolder.root as PagoTabLayout).applyPadding(
            paddingStart = config.horizontalPadding.toFloat(),
            paddingEnd = config.horizontalPadding.toFloat()
        )

        // layoutParams is still null while the constructor runs, so the call from init skips
        // resizing. Reassigning the same object makes setLayoutParams request a new layout.
        if (layoutParams != null) {
            layoutParams.height = dp(pagoTabType.tabBarHeight)
            layoutParams = layoutParams
        }
        setupSelectedTabIndicator(this)
    }

    fun setDividerBackground(view: View) {
        tabHelper.applyDividerBackground(view)
    }

    fun setGradientPrimaryBackground(view: View) {
        tabHelper.applyPrimaryGradient(view)
    }

    fun setHighlightedBackground(view: View) {
        tabHelper.applyHighlightedOfferBackground(view)
    }

    fun setListBackground(view: View) {
        tabHelper.applyListItemBackground(view)
    }

    fun setPrimaryBackground(view: View) {
        tabHelper.applyPrimaryBackground(view)
    }

    fun setQuaternaryTintBackground(view: View) {
        tabHelper.applyQuaternaryBackground(view)
    }

    /**
     * If the divider drawable can't be loaded, null is passed and the group is left without a
     * divider.
     */
    fun setRadioGroupDivider(view: RadioGroup) {
        val drawable = view.context.getDrawable(R.drawable.pago_divider_one)
        drawable?.setTint(ThemeProvider.theme.generalDividerColor.color)
        view.setDividerDrawable(drawable)
    }

    fun setSecondaryBackground(view: View) {
        tabHelper.applySecondaryBackground(view)
    }

    fun setSecondaryTintBackground(view: View) {
        tabHelper.applySecondaryBackgroundTint(view)
    }

    fun setTabs(tabs: List<String>) {
        // Lists are compared by content, so an equal list keeps the current tabs and selection.
        // The first call with an empty list also returns here.
        if (tabs == this.tabs) return

        this.tabs = tabs
        // Every tab is rebuilt, so a selection the user made is lost and index 0 is styled as
        // selected again.
        removeAllTabs()
        tabs.forEachIndexed { index, tabTitle ->
            val selected = index == 0

            val tab = this
                .newTab()
                .also { tab ->
                    tab.setCustomView(
                        TabItemBinding
                            .bind(
                                LayoutInflater.from(context)
                                    .inflate(R.layout.pago_tab_view, null, false),
                            ).run {
                                // The cast assumes the label in pago_tab_view is a PagoTextView.
                                val label = tabLabel as PagoTextView
                                label.text = tabTitle
                                // Index 0 gets the selected style to match TabLayout, which
                                // selects the first tab added to an empty layout.
                                if (selected) {
                                    setStyleForSelectedTab(label)
                                } else {
                                    setStyleForUnselectedTab(label)
                                }
                                // The root becomes the tab's custom view; the cast throws if the
                                // layout root is not a RelativeLayout.
                                root as RelativeLayout
                            }
                    )
                }

            addTab(tab)
        }
    }

    fun setTertiaryBackground(view: View) {
        tabHelper.applyTertiaryBackground(view)
    }

    fun setTertiaryBackgroundWithCornerRadius(view: View) {
        tabHelper.applyTertiaryRoundedBackground(view)
    }

    fun setTertiaryTintBackground(view: View) {
        tabHelper.applyTertiaryTint(view)
    }

    fun setUpXButton(fragment: Fragment) {
        // requireActivity throws when the fragment is not attached, and an activity that is not an
        // AppCompatActivity is skipped without effect.
        val activity = fragment.requireActivity() as? AppCompatActivity
        if (activity != null) {
            // The action bar is shown first, then the close icon, tinted with xBtnColor, replaces
            // the up indicator.
            activity.supportActionBar?.show()
            val color = ThemeProvider.theme.xBtnColor.color
            activity.supportActionBar?.let { actionBar ->
                val drawable = activity.getDrawable(R.drawable.ic_m3_chip_close)
                drawable?.setTint(color)
                actionBar.setHomeAsUpIndicator(drawable)
            }
        }
    }

    fun setWarningBackgroundWithCornerRadius(view: View) {
        tabHelper.applyWarningBackground(view)
    }

    fun setXBtnColor(view: ImageView) {
        tabHelper.applyXButtonTint(view)
    }

    fun setXBtnPosition(view: ImageView) {
        tabHelper.applyXButtonLayout(view)
    }

    /**
     * Unlike setUpXButton, this works on a toolbar and leaves its visibility unchanged.
     */
    fun setXButton(toolbar: MaterialToolbar) {
        toolbar.setNavigationIcon(R.drawable.ic_m3_chip_close)
        toolbar.setNavigationIconTint(ThemeProvider.theme.xBtnColor.color)
    }
}
