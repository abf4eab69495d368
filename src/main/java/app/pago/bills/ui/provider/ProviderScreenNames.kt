package app.pago.bills.ui.provider

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import app.adapter.BaseItemDelegate
import app.list.items.BaseListItem
import app.pago.locale.LocalizedResources
import app.payment.recycler.PagoRecyclerViewAdapter
import app.scan.CameraScanHelper
import maps.service.MethodRequest
import permission.PermissionUseCase
import androidx.lifecycle.viewModelScope
import app.pago.bills.ActionGlobalToBarcodeInfo
import app.pago.bills.domain.models.provider.list.ProviderListItem
import app.pago.bills.ui.barcodeInfo.model.BarcodeInfo
import app.provider.premium.PremiumProviderViewModel
import app.util6.DimensionUtils
import app.pago.ui.components.PagoSearchInput
import android.widget.EditText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import selection.ProviderSelectionCoroutine

/*
 * Names the provider screens (provider list, payment method) give their helpers.
 */

/**
 * The list's cell manager over [cells]; [items] are its first items (the screens pass none) and
 * [extras] the conflict solvers' place (none).
 */
internal fun RecyclerCellManager(
    cells: List<BaseItemDelegate>,
    items: ArrayList<Any>,
    @Suppress("UNUSED_PARAMETER") extras: ArrayList<Any>,
    adapter: PagoRecyclerViewAdapter,
): MethodRequest = MethodRequest(cells, items.filterIsInstance<BaseListItem>().toMutableList(), emptyList(), adapter)

/** The camera helper's dependencies by the names these screens give them. */
internal fun CameraScanHelper.setDependencies(
    requestLauncher: ActivityResultLauncher<Intent>,
    permissionUseCase: PermissionUseCase,
    localizedResources: LocalizedResources,
) = setDependencies(requestLauncher, permissionUseCase, localizedResources)

/** What the provider list asks its view model for. */
sealed interface ProviderListAction {
    /** The providers list itself. */
    object ProductInfo : ProviderListAction
}

/** The list's request: the providers are loaded. */
internal fun PremiumProviderViewModel.viewProvidersAction(@Suppress("UNUSED_PARAMETER") action: ProviderListAction) =
    loadProviders()

/** The list's rows: the loaded categories and providers that the search leaves (its filtered flow). */
internal val PremiumProviderViewModel.listItemsState: Flow<List<BaseListItem>>
    get() = paginatorQueryFlow.map { rows -> rows.filterIsInstance<BaseListItem>() }

/** A provider row tapped: the provider is looked up by its id and goes on as a tap on it (ProviderListCallbacks 0). */
internal fun PremiumProviderViewModel.onListItemClicked(item: ProviderListItem) {
    viewModelScope.launch(ioDispatcher, block = ProviderSelectionCoroutine(this, item.providerId, null))
}

/** The search field's text changed. */
internal fun PremiumProviderViewModel.searchQueryChange(query: String) = search(query)

/** The user's premium state is read again. */
internal fun PremiumProviderViewModel.premiumStatus() = notifyPremiumState()

/** A barcode scanned from the list: its details screen opens (for any provider: providerId is -1). */
internal fun PremiumProviderViewModel.onCameraAction(barcode: String) =
    activityViewModel.navigate(ActionGlobalToBarcodeInfo(BarcodeInfo(providerId, barcode)))

/** The screen's text styles (the search field's text). */
internal val ProviderListFragment.styleManager: ProviderStyles
    get() = ProviderStyles

/** Gives the provider list's views the ui config's label styles. */
internal object ProviderStyles {
    /** The search field's typed text takes [styleName]. */
    fun applyTextStyle(searchInput: PagoSearchInput, styleName: String) =
        DimensionUtils.applyTextStyle(searchInput.binding.layoutRef as EditText, styleName)
}
