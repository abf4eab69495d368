/*
 * Builds the apply button label. An active filter with no matches gives the no-results text, and
 * one with matches gives a plural count, so 3 items yields the "3" form. Without a filter it shows
 * the all-results text.
 */
package app.bills.ui

import com.upromania.galdenor.R

class FilterResultTextCoroutine(private val viewModel: BillFilterViewModel) : suspend (Boolean, List<*>) -> String {

    override suspend fun invoke(filtered: Boolean, items: List<*>): String {
        val rp = viewModel.resourceProvider
        val list = items
        return if (filtered)
        if(list.isEmpty()) rp.getLocalizedString(R.string.pago_filter_no_results_button)
        else rp.resources().getQuantityString(R.plurals.pago_filter_result_button, list.size, list.size)
        else rp.getLocalizedString(R.string.pago_filter_all_results_button)
    }
}
