/*
 * Fills a header's text fields and progress bar from UpPlayHeaderData in setData. initView does
 * nothing, so the view shows its layout defaults until setData is called. The email and coin count
 * are always written. The level and expiry texts are hidden when they have no value.
 */
package com.jalvedex.ro.solde.galdenor.ui.main.play.views.header

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.jalvedex.ro.solde.common.models.upplay.UpPlayHeaderData
import com.upromania.galdenor.R
import app.ui.binding.AbstractProgressBinding
import app.startup2.AppStartup
import app.ui2.BaseFrameLayout

class UpPlayProfileHeaderView(context: Context, attrs: AttributeSet) :
    BaseFrameLayout<AppStartup, AbstractProgressBinding>(context, attrs, AppStartup::class) {
    override var bindingLayoutId: Int = R.layout.layout_up_play_header
    override fun initView() {
    }

    fun setData(headerData: UpPlayHeaderData) {
        binding.apply {
            textSecondary.text = headerData.email
            textPrimary.text = headerData.upPlayCoinsNumber.toString()

            // A level of 0 or below hides the level text, but the progress bar is still set to
            // that level.
            if (headerData.upPlayLevel > 0) {
                textQuaternary.visibility = View.VISIBLE
                textQuaternary.text = headerData.upPlayLevel.toString()
            } else {
                textQuaternary.visibility = View.GONE
            }

            // Both null and an empty string hide the expiry text.
            if (headerData.expiryInfo.isNullOrEmpty()) {
                textTertiary.visibility = View.GONE
            } else {
                textTertiary.visibility = View.VISIBLE
                textTertiary.text = headerData.expiryInfo
            }

            // The bar shows upPlayLevel out of upPlayMaxLevel, so level 3 with a max of 10 fills
            // 30%.
            progressIndicator.progress = headerData.upPlayLevel
            progressIndicator.max = headerData.upPlayMaxLevel
        }
    }
}
