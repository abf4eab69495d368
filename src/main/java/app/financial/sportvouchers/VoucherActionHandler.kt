/*
 * Handles the sport vouchers screen's callbacks, with kind choosing the branch. Kind 0 opens a
 * details sheet for one voucher. Any other kind applies a vouchers resource to the list and to the
 * empty state views.
 */
package app.financial.sportvouchers

import android.os.Bundle
import android.view.View
import app.cashback.DordeLor
import app.dordelor.DordeLorDetailsBottomSheet
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import app.ui.binding.MedicalInsurancesBaseBinding

class VoucherActionHandler(private val owner: AccountSportVouchersFragment, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> {
                val item = p0 as DordeLor
                val header = AccountSportVouchersFragment.defaultIndex
                val sheet = DordeLorDetailsBottomSheet()
                val arguments = Bundle()
                // The voucher travels to the sheet as a Serializable argument under this key.
                arguments.putSerializable("argDordeLor", item)
                sheet.arguments = arguments
                sheet.show(owner.childFragmentManager, "")
            }
            else -> {
                val response = p0 as ResourceWrapper<List<DordeLor>>
                val header = AccountSportVouchersFragment.defaultIndex
                val vouchers = response.data
                // Null data leaves the adapter's current list unchanged.
                if (vouchers != null) {
                    owner.vouchersAdapter.submitList(vouchers)
                }
                // Visibility changes only after loading ends; for example, a success with an empty
                // list shows the empty view and hides the list.
                if (response.status != ResourceWrapper.Status.LOADING) {
                    val emptyState =
                        vouchers == null || vouchers.isEmpty()
                    val b = owner.binding as MedicalInsurancesBaseBinding
                    if (owner.isLandscape) {
                        // scrollContent is nullable here and is used as the empty view in
                        // landscape.
                        b.scrollContent?.visibility = if (emptyState) View.VISIBLE else View.GONE
                    } else {
                        b.emptyState.root.visibility = if (emptyState) View.VISIBLE else View.GONE
                    }
                    b.recyclerView.visibility = if (emptyState) View.GONE else View.VISIBLE
                }
            }
        }
    }
}
