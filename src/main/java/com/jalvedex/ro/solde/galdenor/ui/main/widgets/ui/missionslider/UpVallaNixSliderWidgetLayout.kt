/*
 * A FrameLayout that inflates the missions slider layout into itself and shows the items in a
 * horizontal RecyclerView fed by one FinancialsDelegateAdapter. The binding and adapter are
 * created as properties, and the init block then joins them. missionsListener is kept as a public
 * slot for callers to set.
 */
package com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.missionslider

import app.financial.cashclub.FinancialsDelegateAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.MissionsBinding as SuperupWidgetUpPlayMissionsSliderBinding
import com.upromania.galdenor.R
import subscription.model.MultiTypeDiffCallback as MissionItemCallback
import app.home.widget.UpPlayMissionSliderWidgetResponse

class UpVallaNixSliderWidgetLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0) {

    var missionsListener: UpPlayMissionSliderWidgetResponse? = null
    /**
     * With attachToRoot true, the inflated views become children of this layout. Properties and
     * init run in declaration order, so binding and adapter must stay above init or init would
     * read nulls.
     */
    val binding: SuperupWidgetUpPlayMissionsSliderBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.galdenor_widget_up_play_missions_slider,
        this,
        true
    )

    val adapter: FinancialsDelegateAdapter =
        FinancialsDelegateAdapter(
            MissionItemCallback(29),
            1
        )

    init {
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // The label is needed because inside run a bare adapter means the RecyclerView's own
            // property, which would assign it to itself.
            adapter = this@UpVallaNixSliderWidgetLayout.adapter
        }
    }
}
