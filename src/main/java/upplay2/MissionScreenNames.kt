package upplay2

import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PlayMainBinding
import com.jalvedex.ro.solde.common.models.upplay.UpPlayMissionItemData
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView
import com.jalvedex.ro.solde.galdenor.ui.main.play.views.categories.UpPlayCategoriesView
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/*
 * The mission details screen's names: its view model and binding as calls, the mission screen's
 * views on PlayMainBinding's slots (by MissionDetailBinding's constructor ids), the live data
 * setter and the Rx calls by their decompiled short names.
 */

internal fun UpPlayDetailsFragment.getViewModel(): MissionViewState = viewModel
internal fun UpPlayDetailsFragment.getBinding(): PlayMainBinding = binding as PlayMainBinding

internal val PlayMainBinding.ivMissionItemImage: AppCompatImageView get() = icon
internal val PlayMainBinding.tvMissionItemUpCoinsLabel: KeysTextView get() = statusText
internal val PlayMainBinding.flMissionItemProgress: FrameLayout get() = container
internal val PlayMainBinding.upPlayCategoriesView: UpPlayCategoriesView get() = categoriesView
internal val PlayMainBinding.btnShowMissionPartner: KeysButton get() = actionButton
internal val PlayMainBinding.rvUpPlayDashboardMissions: RecyclerView get() = recyclerView

internal fun RecyclerView.g(decoration: RecyclerView.ItemDecoration) = addItemDecoration(decoration)

/** The mission's partner page or app link. */
internal val UpPlayMissionItemData.platformLink: String?
    get() = link

internal fun <T> MutableLiveData<T>.k(value: T) {
    setValue(value)
}

internal fun CompositeDisposable.b(disposable: Disposable) = add(disposable)

internal fun <T : Any> Single<T>.b(onSuccess: Consumer<in T>, onError: Consumer<in Throwable>): Disposable =
    subscribe(onSuccess, onError)

/** The partner map's first selected partner (none: the map starts on the user). */
internal var app.affiliates.AffiliatesMapSheet.initialSelection: String?
    get() = selectedPartner
    set(value) {
        selectedPartner = value
    }

/** Tints the toolbar's icons against the mission picture behind them. */
internal fun app.util5.ToolbarIconTinter.tint(drawable: android.graphics.drawable.Drawable?, toolbar: androidx.appcompat.widget.Toolbar) =
    tintNavigationIcon(drawable, toolbar)
