/*
 * Routes clicks on the subscriptions screen by index, either to a pushed fragment or to back
 * navigation.
 */
package account

import android.view.View
import app.account.NavigationCallback
import renrabex.RenraBexInsurancesFragment
import app.financial.sportvouchers.AccountSportVouchersFragment
import base.BaseNavigationFragment

class AccountSubscriptionsClickListener(val parent: AccountSubscriptionsFragment, val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // 0 opens sport vouchers and 1 insurances through the parent's navigationListener, which
        // must implement NavigationCallback or the cast throws; any other index, such as the
        // toolbar's 2, goes back.
        when (index) {
            0 -> BaseNavigationFragment.navigateTo(parent.navigationListener as NavigationCallback, AccountSportVouchersFragment(), true)
            1 -> BaseNavigationFragment.navigateTo(parent.navigationListener as NavigationCallback, RenraBexInsurancesFragment(), true)
            else -> parent.activity?.onBackPressed()
        }
    }

}
