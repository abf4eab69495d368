/*
 * Wraps a single ad badge as a FrameLayout: construction inflates the rounded badge layout,
 * attaches it to this view, and keeps the binding so callers can fill it in.
 */
package com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.adcustomslider.badges

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.ui.binding.RoundedItemBinding
import com.upromania.galdenor.R

class AdCustomSliderWidgetItemBadgeSingleLayout constructor
(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0)
{
	val binding: RoundedItemBinding = DataBindingUtil.inflate<RoundedItemBinding>(LayoutInflater.from(context), R.layout.galdenor_item_ad_custom_layout_badge_item, this, true)
}
