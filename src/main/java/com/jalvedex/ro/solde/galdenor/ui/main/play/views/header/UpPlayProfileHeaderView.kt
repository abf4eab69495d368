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

            // A level of zero or below hides the level label, and any earlier level text is kept.
            if (headerData.upPlayLevel > 0) {
                tvHeaderLevel.visibility = View.VISIBLE
                tvHeaderLevel.text = headerData.upPlayLevel.toString()
            } else {
                tvHeaderLevel.visibility = View.GONE
            }

            // Null or empty expiry info hides the label. Otherwise the label is shown with that
            // text.
            if (headerData.expiryInfo.isNullOrEmpty()) {
                tvHeaderExpirationInfo.visibility = View.GONE
            } else {
                tvHeaderExpirationInfo.visibility = View.VISIBLE
                tvHeaderExpirationInfo.text = headerData.expiryInfo
            }

            // The bar uses the current level as progress against upPlayMaxLevel as its maximum.
            progressIndicator.progress = headerData.upPlayLevel
            progressIndicator.max = headerData.upPlayMaxLevel
        }
    }
}
