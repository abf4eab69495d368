/*
 * Reacts to LiveData changes from the search sheet, with kind selecting how the value is used.
 * Kind 0 starts searches from typed text, kind 1 renders results and logs search analytics and
 * impressions, and any other kind shows an error dialog.
 */
package app.rx

import android.os.Bundle
import android.view.View
import com.upromania.galdenor.R
import analytics.tracking.AdPlacement
import analytics.tracking.AnalyticsEvents
import homesearch.HomeSearchResultItemResponse

class SearchResultHandler(val fragment: SearchBottomSheet, val kind: Int) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when(kind) {
            0 -> {
                // An empty or null query searches with an empty string. One or two characters
                // trigger nothing: "ab" is ignored, while "abc" searches.
                val query = p1 as String?
                if (query.isNullOrEmpty()) {
                    fragment.viewModel.search("")
                } else if (query.length >= 3) {
                    fragment.viewModel.search(query)
                }
            }
            1 -> {
                val results = p1 as List<HomeSearchResultItemResponse>?

                fragment.resultsAdapter.submitList(results)
                // The empty state shows only when there are no results and query holds at least
                // one character, so an untouched field shows a blank list instead.
                val isEmpty = results.isNullOrEmpty() && (fragment.viewModel.query.value?.length
                    ?: 0) > 0

                fragment.binding.emptyStateLayout.root.visibility =
                    if (isEmpty) View.VISIBLE else View.GONE

                // Analytics Search
                val query = fragment.viewModel.queryInput.value.orEmpty()
                // No search event is logged while the input is empty.
                if (query.isNotEmpty()) {
                    if (isEmpty) {
                        AnalyticsEvents.logEvent(Bundle().apply {
                            putString("search_term", query)
                        }, "search_zero_results")
                    } else {
                        AnalyticsEvents.logEvent(Bundle().apply {
                            putString("search_term", query)
                        }, "search")
                    }
                }

                // Impressions
                results?.let { list ->
                    list.firstOrNull()?.let {
                        // Tracking data comes from the first result only. Earlier impressions for
                        // this list are cleared before tracking is bound again.
                        AnalyticsEvents.clearImpressions("searchResults",
                            it.getTrackingCustom(), it.getTrackingPromotion())
                        AnalyticsEvents.bindImpressionTracking(
                            fragment.binding.resultsList,
                            "searchResults",
                            AdPlacement.SEARCH,
                            it.getTracking(),
                            it.getTrackingPromotion(),
                            it.getTrackingCustom()
                        )
                    }
                }
            }
            else -> {
                val it = p1 as String
                fragment.showErrorDialog(fragment.getString(R.string.galdenor_error_generic_title), it)
            }
        }
    }
}
