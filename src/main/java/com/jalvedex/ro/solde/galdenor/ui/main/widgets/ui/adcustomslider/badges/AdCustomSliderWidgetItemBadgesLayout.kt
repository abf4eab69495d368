/*
 * Renders a column of ad slider badges from a HomeAdCustomSliderWidgetItemBadgeContainer, and
 * hides itself when there are no items. bind sets the container's padding, margins, corner shape
 * and background, then clears any badge views from an earlier bind. A first pass inflates each
 * badge as either an image logo or an HTML label with optional side icons, and measures the text
 * badges to find the widest. A second pass gives every badge that common width, adds top-margin
 * spacing to all but the first, and adds them in item order.
 */
package com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.adcustomslider.badges

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.adapters.BindingAdapters
import app.home.widget.HomeAdCustomSliderWidgetItemBadgeContainer
import app.home.widget.HomeAdCustomSliderWidgetItemBadgeItem
import app.ui.binding.AdBadgeSingleBinding
import app.ui.binding.RoundedLinearBinding
import app.util5.TextStyleUtils
import app.util5.UiUtils
import com.upromania.galdenor.R

class AdCustomSliderWidgetItemBadgesLayout constructor
(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0)
{
	val binding: RoundedLinearBinding = DataBindingUtil.inflate<RoundedLinearBinding>(LayoutInflater.from(context), R.layout.galdenor_item_ad_custom_layout_badges_container, this, true)

	// Can be called again when the view is rebound, because old badges are removed first. A null
	// container or an empty item list only sets the view to GONE.
	fun bind(container: HomeAdCustomSliderWidgetItemBadgeContainer?, isDarkMode: Boolean)
	{
		visibility = if (container?.items?.isNotEmpty() == true) View.VISIBLE else View.GONE
		if (visibility == View.VISIBLE)
		{
			val context: Context = getContext()

			// Unified corner spec for container
			val cornerSpec = TextStyleUtils.createCornerSpec(
                useRightCorners = container?.useDShape == true && !isDarkMode,
				useLeftCorners = container?.useDShape == true && isDarkMode,
				radius = container?.cornerRadius?.let { UiUtils.dpToPx(it, context) }
			)

			binding.let()
			{
				RoundedLinear ->
				val roundedView = RoundedLinear.containerLayout
				val containerLayout = RoundedLinear.containerLayout
				val paddings = container?.paddings
				roundedView.setPadding(
					UiUtils.dpToPxInt(context, paddings?.left ?: 0),
					UiUtils.dpToPxInt(context, paddings?.top ?: 0),
					UiUtils.dpToPxInt(context, paddings?.right ?: 0),
					UiUtils.dpToPxInt(context, paddings?.bottom ?: 0)
				)

				// The cast assumes the parent has already given this view MarginLayoutParams; it
				// fails if layoutParams is null or of another type. Assigning them back makes the
				// view request a new layout with these margins.
				val marginParams = layoutParams as ViewGroup.MarginLayoutParams
				marginParams.setMargins(
					UiUtils.dpToPxInt(context, container?.margins?.left ?: 0),
					UiUtils.dpToPxInt(context, container?.margins?.top ?: 0),
					UiUtils.dpToPxInt(context, container?.margins?.right ?: 0),
					UiUtils.dpToPxInt(context, container?.margins?.bottom ?: 0)
				)
				layoutParams = marginParams

				with(TextStyleUtils) { RoundedLinear.roundedView.applyRoundedStyle(cornerSpec) }

				val bgColor = container?.backgroundColor
				// A null or empty backgroundColor gives a transparent container instead of keeping
				// the color from a previous bind.
				if (!bgColor.isNullOrEmpty())
				{
					containerLayout.setBackgroundColor(TextStyleUtils.parseColor(bgColor))
				} else
				{
					containerLayout.setBackgroundColor(Color.TRANSPARENT)
				}
				// Clears the previous bind's badges so they are not duplicated; the addView calls
				// below trigger the relayout.
				containerLayout.removeAllViewsInLayout()
				// WRAP_CONTENT is negative, so any measured text badge width replaces it. If every
				// badge is an image, all badges keep wrap-content width.
				var maxWidth = ViewGroup.LayoutParams.WRAP_CONTENT

				// First pass: create views and measure max width
				val badgeViews = mutableListOf<View>()
				((container?.items) ?: listOf()).let {
                    items: List<HomeAdCustomSliderWidgetItemBadgeItem> ->
					for (item in items)
					{
						// Inflated without attaching, so the root can receive its final
						// LinearLayout params in the second pass.
						val itemBinding = DataBindingUtil.inflate<AdBadgeSingleBinding>(LayoutInflater.from(getContext()), R.layout.galdenor_item_ad_custom_badge_single, containerLayout, false)
						val itemRoot = itemBinding.root
						val itemHelper = itemBinding.badgeView
						val binding = itemHelper.binding
						val itemContext = itemHelper.context

						// Unified corner spec for badge item
						val cornerSpec = TextStyleUtils.createCornerSpec(
							useRightCorners = item.useDShape == true && !isDarkMode,
							useLeftCorners = item.useDShape == true && isDarkMode,
							radius = item.cornerRadius?.let { UiUtils.dpToPx(it, itemContext) }
						)

						binding.let()
						{
							val container = binding.mboundView0
							val iconRight = binding.iconRight
							val iconLeft = binding.iconLeft
							val label = binding.label
							val iconLogo = binding.iconCenter

							container.setPadding(
								UiUtils.dpToPxInt(itemContext, item.padding?.left ?: 0),
								UiUtils.dpToPxInt(itemContext, item.padding?.top ?: 0),
								UiUtils.dpToPxInt(itemContext, item.padding?.right ?: 0),
								UiUtils.dpToPxInt(itemContext, item.padding?.bottom ?: 0)
							)
							container.setBackgroundColor(TextStyleUtils.parseColor(item.backgroundColor))

							val itemImageUrl = item.imageUrl
							// A non-empty imageUrl makes the badge a logo only: the label and side
							// icons are hidden, and the center image gets wrap-content width and a
							// fixed 30dp height.
							if (itemImageUrl.isNullOrEmpty().not())
							{
								iconLeft.visibility = View.GONE
								label.visibility = View.GONE
								iconRight.visibility = View.GONE
								iconLogo.visibility = View.VISIBLE
								BindingAdapters.loadImage(iconLogo, item.imageUrl)
								val iconParams = iconLogo.layoutParams
								iconParams.width = android.view.ViewGroup.LayoutParams.WRAP_CONTENT
								iconParams.height = UiUtils.dpToPxInt(itemHelper.context, 30)
								iconLogo.setLayoutParams(iconParams)
							} else
							{
								iconLogo.visibility = View.GONE
								label.visibility = View.VISIBLE
								label.text = TextStyleUtils.htmlToSpannable(item.title)
								// A missing, empty or unparseable title color falls back to black.
								label.setTextColor(item.title?.color.orEmpty().let()
								{ color: String -> if (!TextUtils.isEmpty(color)) try { Color.parseColor(color) } catch (e: Exception) { Color.BLACK } else Color.BLACK })

								if (item.leftIcon.isNullOrEmpty().not())
								{
									iconLeft.visibility = View.VISIBLE
									BindingAdapters.loadImage(iconLeft, item.leftIcon)
								} else
								{
									iconLeft.visibility = View.GONE
								}
								if (item.rightIcon.isNullOrEmpty().not())
								{
									iconRight.visibility = View.VISIBLE
									BindingAdapters.loadImage(iconRight, item.rightIcon)
								} else
								{
									iconRight.visibility = View.GONE
								}
							}

							with(TextStyleUtils) { binding.badge.applyRoundedStyle(cornerSpec) }
						}
						// Measure width if the logo is not visible
						if (itemHelper.binding.iconCenter.visibility != View.VISIBLE)
						{
							itemRoot.measure(
								View.MeasureSpec.UNSPECIFIED,
								View.MeasureSpec.UNSPECIFIED
							)
							maxWidth = maxOf(maxWidth, itemRoot.measuredWidth)
						}
						badgeViews.add(itemRoot)
					}
				}

				// Second pass: set layout params and add views
				val spacing = (container?.spacing) ?: 0
				var index2 = 0
				for (itemRoot in badgeViews)
				{
					val params = LinearLayout.LayoutParams(
						maxWidth,
						ViewGroup.LayoutParams.WRAP_CONTENT
					)
					params.setMargins(0, if (index2 > 0) UiUtils.dpToPxInt(getContext(), spacing) else 0, 0, 0)
					itemRoot.layoutParams = params
					containerLayout.addView(itemRoot)
					++index2
				}
			}
		}
	}
}
