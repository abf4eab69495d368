/*
 * Holds the bill filter's state as state flows and derives from them whether a filter is active,
 * which bills pass it and how many. The init block loads bills on ioDispatcher through
 * BillFilterCoroutine, which fills bills, locations, maxAmount, amountRange and filterItems. The
 * combined flows then recompute whenever any of those change. buildFilterItems and
 * distinctLocations turn the locations and amount limits into list cells. A chosen filter leaves
 * through filterSubmitted, which is exposed read-only as logOutEvent.
 */
package app.bills.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pago.bills.domain.models.bills.BillFilterModel
import app.pago.bills.domain.models.filter.FilterAmountListItem
import app.pago.bills.domain.models.filter.FilterLocationListItem
import app.pago.bills.domain.models.location.LocationModel
import app.pago.ui.adapter.models.cells.data.PagoCustomTextModel
import app.pago.ui.adapter.models.cells.data.SpacerCellModel
import app.flow2.BillCardMapper
import app.flow2.BillFilters
import app.list.items.BaseListItem as ListItemCells
import com.upromania.galdenor.R
import android.view.View
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.auth.flow.AccountRepository
import app.pago.locale.LocalizedResources

class BillFilterViewModel(
    internal val initialFilter: BillFilterModel?,
    internal val resourceProvider: LocalizedResources,
    internal val billsRepository: AccountRepository,
    internal val billsLoader: BillCardMapper,
    private val billsFetcher: BillFilters,
    @JvmField internal val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * The location rows picked: taken from the initial filter, counted again as rows are picked,
     * and passed into the submitted model.
     */
    @JvmField internal var locationFilterCount = 0
    /**
     * The selected (low, high) amounts; it stays (0, 0) until loading sets the full range or the
     * initial filter's range.
     */
    @JvmField internal val amountRange = MutableStateFlow(0 to 0)
    @JvmField internal val selectedLocations = MutableStateFlow<Set<Long>>(emptySet())
    internal val filterItems = MutableStateFlow<List<ListItemCells>>(emptyList())
    val filters = filterItems.asStateFlow()
    /**
     * Filled with the bill of each loaded item, in load order.
     */
    internal val bills = MutableStateFlow<List<Any>>(emptyList())
    /**
     * The top amount limit, which is the rounded-up largest amount due after the cap.
     */
    @JvmField internal val maxAmount = MutableStateFlow(0)
    internal val filterSubmitted = MutableSharedFlow<BillFilterModel?>()
    val logOutEvent = filterSubmitted.asSharedFlow()
    /**
     * Non-hidden locations from the load, which may still repeat an icon and alias pair;
     * buildFilterItems receives them through distinctLocations.
     */
    internal var locations: List<LocationModel> = emptyList()

    /**
     * Eager sharing keeps value current with no collector, which the submit body relies on. With
     * max 100, the range (0, 100) and no selection give false, while (20, 100) gives true.
     */
    val hasFilters = combine(amountRange, maxAmount, selectedLocations) { range, max, selected ->
        FilterActiveCheck(range, max, selected).check()
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * The bills that pass the picked range and locations, again whenever the bills, range,
     * selection or active state change.
     */
    internal val filtered = combine(bills, amountRange, selectedLocations, hasFilters) { bills, range, selected, active ->
        BillFilters.build(bills, range, selected, active)
    }

    /**
     * Null rather than a count while no filter is active; with an active filter and 3 passing
     * bills, it emits 3.
     */
    val filteredCount = combine(hasFilters, filtered) { active, bills ->
        if (active) bills.size else null
    }

    /**
     * Starts true and turns false once the filtered result is empty; eager sharing keeps the cold
     * filtered flow collected in viewModelScope.
     */
    val filtersEnabled = filtered.map { it.isNotEmpty() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, true)

    val filterIndicator = hasFilters.map { if (it) View.VISIBLE else View.GONE }

    /**
     * Properties initialise in textual order, so every flow above exists before this launch can
     * touch it.
     */
    init {
        viewModelScope.launch(ioDispatcher) { BillFilterCoroutine(this@BillFilterViewModel, variant = 1).run() }
    }

    /** Keeps the first location of every icon and alias pair. */
    internal fun distinctLocations(locations: List<LocationModel>): ArrayList<LocationModel> {
        // groupBy keeps first-seen order, so the earliest location of each pair wins. For example,
        // two locations with icon id 7 and alias "Home" leave only the first; locations with no
        // icon group under a null id.
        return locations
                .groupBy { location -> location.icon?.id to location.alias }
                .map { (_, items) -> items.first() }
                .let { groups -> ArrayList<LocationModel>(groups) }
    }

    /** Builds the location section and, when the amount limits differ, the amount section. */
    internal fun buildFilterItems(
        amountLimits: Pair<Int, Int>,
        selectedLocations: Pair<Int, Int>,
        selectedLocationIds: Set<Long>,
        locations: List<LocationModel>,
    ): ArrayList<ListItemCells> {
        // Items go in this order: location header, one row per location, spacer, then the amount
        // header and amount item.
        val listItemCells = ArrayList<ListItemCells>()
        // A row is checked when its location id is in selectedLocationIds.
        val mapped = locations.map { location ->
            FilterLocationListItem(
                location.id.toString(),
                location.icon?.iconUrl ?: "",
                location.alias,
                location.id in selectedLocationIds,
            )
        }
        // Carries the limits and the chosen range; it is built every time but added only below.
        val amountViewModel = FilterAmountListItem(
            "amount",
            amountLimits.first,
            amountLimits.second,
            selectedLocations.first,
            selectedLocations.second,
        )
        val sectionTitle = resourceProvider.getLocalizedString(R.string.pago_by_location)
            .uppercase()
        listItemCells.add(
            PagoCustomTextModel(
                "location-header",
                sectionTitle,
                titleStyle = "greyBold12",
            ),
        )
        val sectionTitle2 = mapped
        listItemCells.addAll(sectionTitle2)
        val sectionTitle3 = SpacerCellModel(8, "spacer")
        listItemCells.add(sectionTitle3)
        // With equal limits, such as (0, 0) when there are no bills, there is no range to narrow,
        // so the amount section is left out.
        if (amountLimits.first != amountLimits.second) {
            val sectionTitle4 = resourceProvider.getLocalizedString(R.string.pago_by_amount)
                .uppercase()
            listItemCells.add(
                PagoCustomTextModel(
                    "amount-header",
                    sectionTitle4,
                    titleStyle = "greyBold12",
                ),
            )
            val sectionTitle5 = amountViewModel
            listItemCells.add(sectionTitle5)
        }
        return listItemCells
    }

}
