/*
 * Handles two click targets of the vouchers screen by position: 0 presses back on the hosting
 * activity, and any other position opens AccountUsedVouchersFragment through navigationListener
 * cast to AccountContainerFragment.
 */
package app.voucher

import android.view.View
import app.account.AccountContainerFragment
import base.BaseNavigationFragment
import app.usedvouchers.AccountUsedVouchersFragment

class NavigationClickListener(
    private val fragment: AccountVouchersFragment,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (position) {
            0 -> {
                fragment.activity?.onBackPressed()
            }

            else -> {
                BaseNavigationFragment.navigateTo(fragment.navigationListener as AccountContainerFragment,
                    AccountUsedVouchersFragment(), true)
            }
        }
    }
}
