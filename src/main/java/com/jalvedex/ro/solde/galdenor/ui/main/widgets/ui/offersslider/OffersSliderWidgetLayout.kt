/*
 * A FrameLayout that inflates the offers slider layout into itself and lists offers in a
 * horizontal RecyclerView backed by one FinancialsDelegateAdapter. offersListener is held for
 * callers to set.
 */
package com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.offersslider

import app.financial.cashclub.FinancialsDelegateAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.HomeOffersShimmerBinding as SuperupWidgetOffersSliderBinding
import com.upromania.galdenor.R
import app.budget.ItemDiffCallback as OfferItemCallback
import app.home.widget.HomeOffersSliderWidgetResponse

class OffersSliderWidgetLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0) {

    var offersListener: HomeOffersSliderWidgetResponse? = null
    /**
     * Inflated and attached to this layout at construction, before the init block runs, so
     * itemsList already exists there.
     */
    val binding: SuperupWidgetOffersSliderBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.galdenor_widget_offers_slider,
        this,
        true
    )

    val adapter: FinancialsDelegateAdapter =
        FinancialsDelegateAdapter(
            OfferItemCallback(3),
            2
        )

    init {
        binding.itemsList.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // The label picks this class's adapter; without it the name resolves to the
            // RecyclerView's own adapter property.
            adapter = this@OffersSliderWidgetLayout.adapter
        }
    }
}
