package app.account.sheet

import android.widget.Toast
import com.upromania.galdenor.R

/**
 * The account activity details sheet's observers: kind 0 is told of a failed request (a toast
 * with the general error), kind 1 of the session the sheet shows (cleared: the sheet closes).
 */
class DetailsObserver(private val fragment: AccountDetailsSheet, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> if (value != null) {
                Toast.makeText(fragment.requireContext(), R.string.error_general, Toast.LENGTH_SHORT).show()
            }
            else -> if (value == null && fragment.isAdded) {
                fragment.dismissAllowingStateLoss()
            }
        }
        return Unit
    }
}
