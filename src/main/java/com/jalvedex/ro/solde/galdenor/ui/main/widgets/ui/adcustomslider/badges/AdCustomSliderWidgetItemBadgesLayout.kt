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

	fun bind(container: HomeAdCustomSliderWidgetItemBadgeContainer?, isDarkMode: Boolean)
	{
		// A null container or an empty item list hides the whole widget and skips all styling
		// below.
		visibility = if (container?.getItems()?.isNotEmpty() == true) View.VISIBLE else View.GONE
		if (visibility == View.VISIBLE)
		{
			val context: Context = getContext()

			// Unified corner spec for container
			val cornerSpec = TextStyleUtils.createCornerSpec(
                useDShape = container?.getUseDShape() == true && !isDarkMode,
				isDarkMode = container?.getUseDShape() == true && isDarkMode,
				cornerRadiusPx = container?.getCornerRadius()?.let { UiUtils.dpToPx(it, context) }
			)

			binding.let()
			{
				RoundedLinear ->
				val roundedView = RoundedLinear.containerLayout
				val containerLayout = RoundedLinear.containerLayout
				val paddings = container?.getPaddings()
				roundedView.setPadding(
					UiUtils.dpToPxInt(context, paddings?.getLeft() ?: 0),
					UiUtils.dpToPxInt(context, paddings?.getTop() ?: 0),
					UiUtils.dpToPxInt(context, paddings?.getRight() ?: 0),
					UiUtils.dpToPxInt(context, paddings?.getBottom() ?: 0)
				)

				// The cast needs the parent to supply MarginLayoutParams. Reassigning layoutParams
				// below is what makes the new margins take effect.
				val marginParams = layoutParams as ViewGroup.MarginLayoutParams
				marginParams.setMargins(
					UiUtils.dpToPxInt(context, container?.getMargins()?.getLeft() ?: 0),
					UiUtils.dpToPxInt(context, container?.getMargins()?.getTop() ?: 0),
					UiUtils.dpToPxInt(context, container?.getMargins()?.getRight() ?: 0),
					UiUtils.dpToPxInt(context, container?.getMargins()?.getBottom() ?: 0)
				)
				layoutParams = marginParams

				TextStyleUtils.applyRoundedStyle(RoundedLinear.rdvBadgesContainer, cornerSpec)

				val bgColor = container?.getBackgroundColor()
				if (!bgColor.isNullOrEmpty())
				{
					containerLayout.setBackgroundColor(TextStyleUtils.parseColor(bgColor))
				} else
				{
					containerLayout.setBackgroundColor(Color.TRANSPARENT)
				}
				// Rebinding clears earlier badges first so they don't pile up.
				containerLayout.removeAllViewsInLayout()
				// Starts at WRAP_CONTENT (-2), so any measured width replaces it. If every item is
				// a logo, the badges keep wrapping.
				var maxWidth = ViewGroup.LayoutParams.WRAP_CONTENT

				// First pass: create views and measure max width
				val badgeViews = mutableListOf<View>()
				((container?.getItems()) ?: listOf()).let {
                    items: List<HomeAdCustomSliderWidgetItemBadgeItem> ->
					for (item in items)
					{
						// Not attached yet, so each badge can be measured and given its final
						// params before it is added.
						val itemBinding = AdBadgeSingleBinding.inflate(LayoutInflater.from(getContext()), containerLayout, false)
						val itemRoot = itemBinding.root
						val itemHelper = itemBinding.badgeView
						val binding = itemHelper.binding
						val itemContext = itemHelper.context

						// Unified corner spec for badge item
						val cornerSpec = TextStyleUtils.createCornerSpec(
							useDShape = item.getUseDShape() == true && !isDarkMode,
							isDarkMode = item.getUseDShape() == true && isDarkMode,
							cornerRadiusPx = item.getCornerRadius()?.let { UiUtils.dpToPx(it, itemContext) }
						)

						binding.let()
						{
							val container = binding.container
							val iconRight = binding.ivIconRight
							val iconLeft = binding.ivIconLeft
							val label = binding.tvBadgeLabel
							val iconLogo = binding.ivIconLogo

							container.setPadding(
								UiUtils.dpToPxInt(itemContext, item.getPadding()?.getLeft() ?: 0),
								UiUtils.dpToPxInt(itemContext, item.getPadding()?.getTop() ?: 0),
								UiUtils.dpToPxInt(itemContext, item.getPadding()?.getRight() ?: 0),
								UiUtils.dpToPxInt(itemContext, item.getPadding()?.getBottom() ?: 0)
							)
							container.setBackgroundColor(TextStyleUtils.parseColor(item.getBackgroundColor()))

							val itemImageUrl = item.getImageUrl()
							// An image URL wins: the logo shows alone at 30dp high, and the title
							// and icons are hidden.
							if (itemImageUrl.isNullOrEmpty().not())
							{
								iconLeft.visibility = View.GONE
								label.visibility = View.GONE
								iconRight.visibility = View.GONE
								iconLogo.visibility = View.VISIBLE
								BindingAdapters.loadImage(iconLogo, item.getImageUrl())
								val iconParams = iconLogo.getLayoutParams()
								iconParams.width = android.view.ViewGroup.LayoutParams.WRAP_CONTENT
								iconParams.height = UiUtils.dpToPxInt(itemHelper.context, 30)
								iconLogo.setLayoutParams(iconParams)
							} else
							{
								iconLogo.visibility = View.GONE
								label.visibility = View.VISIBLE
								label.text = TextStyleUtils.htmlToSpannable(item.getTitle())
								// An empty or unparsable title color falls back to black.
								label.setTextColor(item.getTitle()?.getColor().orEmpty().let()
								{ color: String -> if (!TextUtils.isEmpty(color)) try { Color.parseColor(color) } catch (e: Exception) { Color.BLACK } else Color.BLACK })

								if (item.getLeftIcon().isNullOrEmpty().not())
								{
									iconLeft.visibility = View.VISIBLE
									BindingAdapters.loadImage(iconLeft, item.getLeftIcon())
								} else
								{
									iconLeft.visibility = View.GONE
								}
								if (item.getRightIcon().isNullOrEmpty().not())
								{
									iconRight.visibility = View.VISIBLE
									BindingAdapters.loadImage(iconRight, item.getRightIcon())
								} else
								{
									iconRight.visibility = View.GONE
								}
							}

							TextStyleUtils.applyRoundedStyle(binding.rdvBadgeLabel, cornerSpec)
						}
						// Measure width if the logo is not visible
						if (itemHelper.binding.ivIconLogo.visibility != View.VISIBLE)
						{
							itemRoot.measure(
								View.MeasureSpec.UNSPECIFIED,
								View.MeasureSpec.UNSPECIFIED
							)
							// For text badges 120px and 180px wide, every badge gets 180px, so the
							// column lines up.
							maxWidth = maxOf(maxWidth, itemRoot.measuredWidth)
						}
						badgeViews.add(itemRoot)
					}
				}

				// Second pass: set layout params and add views
				val spacing = (container?.getSpacing()) ?: 0
				var index2 = 0
				for (itemRoot in badgeViews)
				{
					val params = LinearLayout.LayoutParams(
						maxWidth,
						ViewGroup.LayoutParams.WRAP_CONTENT
					)
					// Spacing goes only above the second and later badges. For example, a spacing
					// of 8 gives 8dp gaps and no gap above the first badge.
					params.setMargins(0, if (index2 > 0) UiUtils.dpToPxInt(getContext(), spacing) else 0, 0, 0)
					itemRoot.layoutParams = params
					containerLayout.addView(itemRoot)
					++index2
				}
			}
		}
	}
}
