/*
 * Routes a tap on the documents screen by its fixed action code. Codes 0 to 4 push a new vouchers,
 * subscriptions, insurances, invoices or billing addresses fragment through the account container;
 * any other code goes back.
 */
package account

import account.insurances.DestineInsurancesFragment
import app.account.AccountContainerFragment
import app.account.invoices.AccountInvoicesFragment
import app.viewmodel3.AccountBillingAddressesFragment
import app.voucher.AccountVouchersFragment
import android.view.View
import base.BaseNavigationFragment

class DocumentsClickListener(val fragment: DocumentsFragment, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            // Each branch casts navigationListener to AccountContainerFragment, which throws
            // ClassCastException for any other CallbackContract type.
            0 -> BaseNavigationFragment.navigateTo(fragment.navigationListener as AccountContainerFragment, AccountVouchersFragment(), true)
            1 -> BaseNavigationFragment.navigateTo(fragment.navigationListener as AccountContainerFragment, AccountSubscriptionsFragment(), true)
            2 -> BaseNavigationFragment.navigateTo(fragment.navigationListener as AccountContainerFragment, DestineInsurancesFragment(), true)
            3 -> BaseNavigationFragment.navigateTo(fragment.navigationListener as AccountContainerFragment, AccountInvoicesFragment(), true)
            4 -> BaseNavigationFragment.navigateTo(fragment.navigationListener as AccountContainerFragment, AccountBillingAddressesFragment(), true)
            else -> fragment.activity?.onBackPressed()
        }
    }
}
