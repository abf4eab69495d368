/*
 * Serves as several different callbacks of the categories screen, chosen by kind at construction.
 * Kind 0 renders a NavigationListData screen, kinds 1 and 2 store search text, kind 3 reloads on a
 * new query, kind 4 shows an error dialog and any other kind passes a FiltersEvent to the filters
 * bottom sheet. Each branch casts value without checking, so pairing a kind with the wrong
 * LiveData throws ClassCastException.
 */
package benefits.categories

import app.financial.filter.GeneralFiltersBottomSheet
import filters.FiltersEvent
import app.home.widget.ElementCustomTracking
import app.home.widget.ElementItemTracking
import app.home.widget.ElementPromotionTracking
import app.valnemex.NavigationListData
import app.ui.binding.ToolbarRecyclerBinding
import analytics.tracking.AdPlacement
import analytics.tracking.AnalyticsEvents
import com.upromania.galdenor.R

// Observers and callbacks of the categories screen; kind selects which one this instance is.
class PririnoCategoriesHandler(
    private val fragment: PririnoCategoriesFragment,
    private val kind: Int
) : (Any?) -> Unit {
    /**
     * Runs on the main thread as a LiveData observer or adapter callback and reads the fragment's
     * binding and layout fields directly.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val screen = value as NavigationListData
                val binding = fragment.binding as ToolbarRecyclerBinding
                // A null or empty title falls back to the default categories title resource.
                if (!screen.title.isNullOrEmpty()) {
                    binding.titleText.text = screen.title
                } else {
                    binding.titleText.setTextKey(R.string.galdenor_pririno_categories_title)
                }
                // spanCount is updated before the adapter is swapped, so the span lookup sees the
                // new column count on the next layout.
                fragment.gridLayoutManager.spanCount = screen.noOfColumns
                binding.recyclerView.run {
                    // All decorations are removed first so that switching between grid and list
                    // never stacks spacing and dividers; each render adds exactly one.
                    while (itemDecorationCount > 0) removeItemDecorationAt(0)
                    // Four outcomes: search with one column uses listAdapter, search with several
                    // columns uses gridAdapter, and without search the category adapters are used
                    // the same way. Example: isSearchEnabled false and noOfColumns 3 selects
                    // gridCategoryAdapter with spacing.
                    if (screen.isSearchEnabled) {
                        if (screen.noOfColumns == 1) {
                            addItemDecoration(fragment.listItemDecorator)
                            adapter = fragment.listAdapter
                            fragment.listAdapter.submitList(screen.navigationItemsList as List<Any?>)
                        } else {
                            addItemDecoration(fragment.gridItemDecorator)
                            adapter = fragment.gridAdapter
                            fragment.gridAdapter.submitList(screen.navigationItemsList as List<Any?>)
                        }
                    } else if (screen.noOfColumns == 1) {
                        addItemDecoration(fragment.listItemDecorator)
                        adapter = fragment.listCategoryAdapter
                        fragment.listCategoryAdapter.submitList(screen.navigationItemsList as List<Any?>)
                    } else {
                        addItemDecoration(fragment.gridItemDecorator)
                        adapter = fragment.gridCategoryAdapter
                        fragment.gridCategoryAdapter.submitList(screen.navigationItemsList as List<Any?>)
                    }
                    // The last non-null tracking data of the items wins
                    var target: ElementItemTracking? = null
                    var icon: ElementPromotionTracking? = null
                    var image: ElementCustomTracking? = null
                    // For an empty item list all three values stay null and are passed as null.
                    screen.navigationItemsList.forEach {
                        if (it.resolveTarget() != null) target = it.resolveTarget()
                        if (it.resolveIcon() != null) icon = it.resolveIcon()
                        if (it.resolveImage() != null) image = it.resolveImage()
                    }
                    // Binds impressions to this RecyclerView under a fixed name and placement; the
                    // fragment flushes them in onDestroyView.
                    AnalyticsEvents.bindImpressionTracking(
                        this,
                        "BenefitsNavigation",
                        AdPlacement.BENEFITS,
                        target,
                        icon,
                        image
                    )
                }
                // A screen view is logged on every emission that has a non-empty screen name.
                val screenName = screen.screenName
                if (!screenName.isNullOrEmpty()) {
                    AnalyticsEvents.logScreenView(screenName)
                }
            }

            1 -> {
                // Kinds 1 and 2 behave the same; one instance is given to the grid adapter and one
                // to the list adapter.
                fragment.viewModel.searchInput.value = value as String?
            }

            2 -> {
                fragment.viewModel.searchInput.value = value as String?
            }

            3 -> {
                // The query itself is not passed to search; a label search reruns with the stored
                // filters. Example: "ab" does nothing, while "", null or "abc" triggers a search.
                // Category and brand screens ignore queries.
                val query = value as String?
                val args = fragment.arguments
                val categoryId = args?.getString("argPririnoCategoryId")
                val labelId = args?.getString("argPririnoLabelId")
                val brandId = args?.getString("argPririnoBrandId")
                val treeId = args?.getString("argPririnoTreeId")
                when {
                    categoryId == null && labelId == null && brandId == null ->
                        fragment.viewModel.loadCategories(query)

                    labelId != null && treeId != null -> when {
                        query.isNullOrEmpty() || query.length >= 3 ->
                            fragment.viewModel.search(labelId, treeId, fragment.viewModel.filters)
                    }
                }
            }

            4 -> {
                // The cast is non-null, so a null error value throws.
                val err = value as String
                val generic = fragment.getString(R.string.galdenor_error_generic_title)
                fragment.showErrorDialog(generic, err, null)
            }

            else -> {
                // The bottom sheet is looked up by tag in the parent fragment manager; if it is
                // absent or of another type, the event is dropped.
                val event = value as FiltersEvent
                (fragment.binding as ToolbarRecyclerBinding).recyclerView.adapter
                val filtersSheet = fragment.parentFragmentManager
                    .findFragmentByTag("GaldeNorFinancialsGeneralFiltersBottomSheetFragment") as? GeneralFiltersBottomSheet
                filtersSheet?.setFilters(event)
            }
        }
    }
}
