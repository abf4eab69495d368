package app.galdenor

import com.upromania.galdenor.R
import model.upplay.UpPlaySummaryListItem

// kind 0 shows an error message, any other kind submits the summary items to the adapter
class AccountSummaryCallback(private val fragment: UpPlayAccountSummarySheet, private val kind: Int) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> with(fragment) {
                // Kind 0 expects a String message; any other value type throws ClassCastException
                // here.
                val error = value as String
                val title = getString(R.string.galdenor_error_generic_title)
                showErrorDialog(title, error)
            }
            else -> with(fragment) {
                @Suppress("UNCHECKED_CAST")
                val items = value as List<UpPlaySummaryListItem>
                summaryAdapter.submitList(items)
            }
        }
    }
}
