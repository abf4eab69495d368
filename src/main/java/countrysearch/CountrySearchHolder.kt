package countrysearch

import android.view.View
import com.hbb20.CCPCountry

/**
 * The country search list behind CallbackTextWatcher kind 4: as the query changes, [filtered] is
 * recomputed from [countries], [emptyView] shows when nothing matches, [icon] (the clear-query
 * button) shows while the query is not blank and [adapter] redraws the list.
 */
class CountrySearchHolder(
    val icon: View,
    val emptyView: View,
    val countries: List<CCPCountry>,
    val adapter: Refreshable,
) {
    var filtered: List<CCPCountry> = countries

    /** Countries whose name, name code or phone code contains [query] (already lowercased). */
    fun filter(query: String): List<CCPCountry> = countries.filter {
        it.name.lowercase().contains(query) || it.nameCode.lowercase().contains(query) || it.phoneCode.contains(query)
    }

    /** The list that shows [filtered]. */
    fun interface Refreshable {
        fun refresh()
    }
}
