package results

import android.os.Bundle
import app.pago.bills.ui.bills.mainScreen.MainScreenFragment
import mainscreen.showBillsTab

/**
 * A screen's fragment result, as the fragment-ktx listener takes it (key, result); [kind] says which:
 * - 3: a scanned bill was saved for later ("save_for_later_result"): the main screen shows its bills tab.
 */
class FragmentResultHandler(private val target: Any, private val kind: Int) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, result: Bundle) {
        when (kind) {
            3 -> (target as MainScreenFragment).showBillsTab()
            else -> throw IllegalArgumentException("FragmentResultHandler kind $kind is not written")
        }
    }
}
