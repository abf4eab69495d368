/*
 * Serves as the callback for the medical insurance screen, with a job that depends on its mode.
 * Mode 0 is given a MedicalInsurance and opens a MedicalInsuranceDetailsSheet with it in the
 * arguments. Any other mode is given a ResourceWrapper from the view model's state and updates the
 * fragment's list and view visibility. It reads the fragment's adapter, binding and isLandscape,
 * so isLandscape has to be set before the first state arrives.
 */
package renrabex

import android.os.Bundle
import android.view.View
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import app.ui.binding.MedicalInsurancesBindingBase
import app.cashback.MedicalInsurance
import app.benefits2.MedicalInsuranceDetailsSheet

class MedicalInsuranceObserver(
    private val fragment: RenraBexInsurancesFragment,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (mode) {
            0 -> {
                val voucherItem = arg as MedicalInsurance
                MedicalInsuranceDetailsSheet().apply {
                    arguments = Bundle().apply {
                        putSerializable("argMedicalInsurance", voucherItem)
                    }
                }.show(fragment.parentFragmentManager, "")
            }
            else -> {
                (arg as ResourceWrapper<*>).let {
                    // The data is cast to a nullable list, and a null list leaves the adapter's
                    // current items in place.
                    val vouchers = it.data as List<MedicalInsurance>?
                    vouchers?.let {
                        fragment.adapter.submitList(vouchers)
                    }
                    // Visibility is not touched during a loading state, so the previous layout
                    // stays on screen until a result or error comes in.
                    if (it.status != ResourceWrapper.Status.LOADING) {
                        /* When there are no vouchers, display warning and hide layout elements */
                        val visibilityValue =
                            if (vouchers.isNullOrEmpty()) View.VISIBLE else View.GONE
                        fragment.binding.apply {
                            // Landscape layouts toggle scrollView, which may be absent from the
                            // binding, while portrait toggles the included content root.
                            if (fragment.isLandscape) {
                                (this as MedicalInsurancesBindingBase).scrollView?.visibility =
                                    visibilityValue
                            } else {
                                (this as MedicalInsurancesBindingBase).contentInclude.root.visibility =
                                    visibilityValue
                            }
                            (fragment.binding as MedicalInsurancesBindingBase).rvRenraBexInsurances.visibility =
                                if (vouchers.isNullOrEmpty()) View.GONE else View.VISIBLE
                        }

                    }
                }
            }
        }
    }
}
