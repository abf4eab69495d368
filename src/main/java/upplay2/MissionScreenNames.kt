package upplay2

import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PlayMainBinding
import com.jalvedex.ro.solde.common.models.upplay.UpPlayMissionItemData
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView
import com.jalvedex.ro.solde.galdenor.ui.main.play.views.categories.UpPlayCategoriesView

/*
 * The mission details screen's names: its view model and binding as calls, the mission screen's
 * views on PlayMainBinding's slots (by MissionDetailBinding's constructor ids).
 */

internal fun UpPlayDetailsFragment.getViewModel(): MissionViewState = viewModel
internal fun UpPlayDetailsFragment.getBinding(): PlayMainBinding = binding as PlayMainBinding

internal val PlayMainBinding.ivMissionItemImage: AppCompatImageView get() = icon
internal val PlayMainBinding.tvMissionItemUpCoinsLabel: KeysTextView get() = statusText
internal val PlayMainBinding.flMissionItemProgress: FrameLayout get() = container
internal val PlayMainBinding.upPlayCategoriesView: UpPlayCategoriesView get() = categoriesView
internal val PlayMainBinding.btnShowMissionPartner: KeysButton get() = actionButton
internal val PlayMainBinding.rvUpPlayDashboardMissions: RecyclerView get() = recyclerView

/** The mission's partner page or app link. */
internal val UpPlayMissionItemData.platformLink: String?
    get() = link

/** The partner map's first selected partner (none: the map starts on the user). */
internal var app.affiliates.AffiliatesMapSheet.initialSelection: String?
    get() = selectedPartner
    set(value) {
        selectedPartner = value
    }

/** Tints the toolbar's icons against the mission picture behind them. */
internal fun app.util5.ToolbarIconTinter.tint(drawable: android.graphics.drawable.Drawable?, toolbar: androidx.appcompat.widget.Toolbar) =
    tintNavigationIcon(drawable, toolbar)
