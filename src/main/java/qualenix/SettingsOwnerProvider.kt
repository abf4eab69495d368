/*
 * Returns the stored fragment cast by kind: SettingsFragment for 0, SortBillFragment otherwise. A
 * mismatch throws ClassCastException.
 */
package qualenix

import androidx.fragment.app.Fragment
import app.pago.bills.ui.settings.SettingsFragment
import sorting.SortBillFragment

class SettingsOwnerProvider(private val kind: Int, val owner: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return when (kind) {
            0 -> owner as SettingsFragment
            else -> owner as SortBillFragment
        }
    }
}
