/*
 * A FrameLayout that inflates its two-text layout into itself when it is built. It shows a title
 * in secondText through setTextKey and partner information in firstText through TextExpander.
 */
package com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.ui.binding.TwoTextBinding2
import com.upromania.galdenor.R
import app.util6.TextExpander

class GaldeNorPririnoBenefitPartnerInfoLayout(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this frame.
     */
    val binding: TwoTextBinding2 = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.galdenor_widget_pririno_benefit_partner_info,
        this,
        true
    )

    /**
     * The title may be null, and partnerInfo is passed to TextExpander with its flag set to true.
     */
    fun setPartnerInfo(title: String?, partnerInfo: String) {
        binding.secondText.setTextKey(title)
        TextExpander.setExpandableText(binding.firstText, partnerInfo, true)
    }
}
