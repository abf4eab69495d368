package com.jalvedex.ro.solde.galdenor.ui.main.savingscalculator.step2.scenario

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import app.ui.binding.RecyclerPanelBinding
import imageloading.loadUrl as loadImageUrl

/*
 * The scenario panel's names for its binding's views (the scenario's icon beside the expand
 * arrow, the expandable sections holding the values grid) and its icon loading, which leaves the
 * icon empty when the scenario has none.
 */

internal val RecyclerPanelBinding.ivScenarioIcon: AppCompatImageView
    get() = iconTwo

internal val RecyclerPanelBinding.clScenarioExpandedSections: View
    get() = rootLayout

internal fun ImageView.loadUrl(url: String?) {
    if (url != null) loadImageUrl(url)
}
