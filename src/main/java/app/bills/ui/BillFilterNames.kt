package app.bills.ui

import app.list.items.BaseListItem
import app.pago.bills.domain.models.bills.BillFilterModel
import app.pago.locale.LocalizedResources
import android.content.res.Resources
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import maps.service.MethodRequest
import android.view.View
import app.adapter.BaseItemDelegate
import app.pago.ui.components.PagoButton
import app.payment.recycler.PagoRecyclerViewAdapter
import app.styling.ThemeViewStyler

/*
 * The names the bill filter sheet (PagoFilterBillFragment and its collectors) reads on its view
 * model: the amount and location picks, and the streams its views follow.
 */

/** The amount range picked on the slider, in whole lei. */
fun BillFilterViewModel.onAmountSelected(min: Int, max: Int) {
    amountRange.value = min to max
}

/**
 * A location row (un)checked; [locationId] is the row id, the location's id as text. The row
 * stands for every location of its icon and alias (distinctLocations): all of them are (un)picked,
 * and the rows picked are the filter's location count.
 */
fun BillFilterViewModel.onLocationSelected(locationId: String, checked: Boolean) {
    val row = locations.first { it.id == locationId.toLong() }
    val ids = locations.filter { it.icon?.id == row.icon?.id && it.alias == row.alias }.map { it.id }
    selectedLocations.value = if (checked) selectedLocations.value + ids else selectedLocations.value - ids.toSet()
    locationFilterCount = distinctLocations(locations.filter { it.id in selectedLocations.value }).size
}

/** The sheet's rows. */
val BillFilterViewModel.filteredBillsFlow: StateFlow<List<BaseListItem>> get() = filters

/** The apply button's label: all results, none, or how many bills the filter keeps. */
val BillFilterViewModel.filterFlow: Flow<String>
    get() = combine(hasFilters, filtered) { active, items -> FilterResultTextCoroutine(this)(active, items) }

/** Whether apply can be pressed. */
val BillFilterViewModel.applyEnabledFlow: StateFlow<Boolean> get() = filtersEnabled

/** The submitted filter. */
val BillFilterViewModel.refreshFlow: SharedFlow<BillFilterModel?> get() = logOutEvent

/** The sheet's cell manager hands the rows to the list. */
fun MethodRequest.submit(items: List<BaseListItem>) = submitList(items)

/** The resources in the bills SDK's language. */
fun LocalizedResources.resources(): Resources = getLocalizedResources()

/**
 * The sheet's cell manager over its row cells; the header and footer cells (none on this sheet)
 * are served after them.
 */
fun RavaraController(
    cells: List<BaseItemDelegate>,
    headers: List<BaseItemDelegate>,
    footers: List<BaseItemDelegate>,
    adapter: PagoRecyclerViewAdapter,
): MethodRequest = MethodRequest(cells + headers + footers, ArrayList(), emptyList(), adapter)

/** The sheet's background: the theme's secondary background, as the other bills sheets. */
fun ThemeViewStyler.applyBackground(view: View?) = applySecondaryBackground(view)

/** Shows [value] as the button's label. */
fun PagoButton.setText(value: String?) {
    text = value
}
