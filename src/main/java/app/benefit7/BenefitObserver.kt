/*
 * Routes each view model value to the insurance screen's views by the kind given at construction,
 * reading the binding as a ContactFormBinding on every call. Kinds 0 and 1 switch between the
 * partner web page and the order details, so only one of the two containers shows at a time. Kinds
 * 2 and 4 open dialogs, kind 5 opens the checkout sheet, and kind 6 fills the picture and titles.
 */
package app.benefit7

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.checkout.GaldeNorPririnoCheckoutWrapper
import app.checkout.PririnoCheckoutFragment
import app.events2.FinancialsCheckoutGoToEditProfileEvent
import app.ui.binding.ContactFormBinding
import app.ui2.AlertDialogFragment
import app.util6.ViewExtensions
import com.upromania.galdenor.R
import insurance.InsuranceResponse
import insurance.OrderDetailsResponse
import org.greenrobot.eventbus.EventBus
import rewards.RewardRedeemable

/**
 * The insurance screen's view model events, by kind: 0 the partner's login address (the partner
 * page opens on it), 1 the order the page placed (its products, terms and the order button
 * replace the page), 2 an error message (the dialog's close leaves the screen), 4 a profile that
 * lacks contact data (the alert leads to the profile), 5 the order's checkout (its result opens
 * the payment page through the host), 6 the loaded insurance (its picture and title).
 */
class BenefitObserver(
    private val fragment: BenefitDetailsInsuranceFragment,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val binding = fragment.binding as ContactFormBinding
        when (kind) {
            0 -> {
                // A null address returns before any view changes, so the order details stay as
                // they were.
                val url = value as String? ?: return
                binding.clDestineOrderDetails.visibility = View.GONE
                binding.clDestineWebViewConfigurator.visibility = View.VISIBLE
                binding.webview.loadUrl(url)
            }
            1 -> {
                val order = value as OrderDetailsResponse? ?: return
                binding.clDestineWebViewConfigurator.visibility = View.GONE
                binding.clDestineOrderDetails.visibility = View.VISIBLE
                // Rows are cleared first, so a repeated order replaces its product list instead of
                // appending to it.
                binding.llDestineProducts.removeAllViews()
                order.getProducts().orEmpty().forEach { product ->
                    binding.llDestineProducts.addView(TextView(fragment.requireContext()).apply {
                        // Null parts are dropped before joining; for example, name "Travel" with
                        // value "120" gives "Travel: 120", and a null value gives just "Travel".
                        text = listOfNotNull(product.getName(), product.getValue()?.value).joinToString(": ")
                    })
                }
                // The fiscal information header shows only when that text is non-empty.
                binding.headerBinding.root.visibility =
                    if (order.getFiscalInformation().isNullOrEmpty()) View.GONE else View.VISIBLE
                // The order button takes the checkbox's state at the moment the order arrives.
                binding.btnBenefitOrder.isEnabled = binding.ckTermsAndConditions.isChecked
            }
            2 -> {
                // A plain cast, so a null message throws instead of returning.
                val message = value as String
                fragment.showError(fragment.getString(R.string.galdenor_error_generic_title), message) {
                    fragment.activity?.onBackPressed()
                }
            }
            4 -> {
                // Only an exact true shows the alert; false and null are ignored.
                if (value != true) return
                val activity = fragment.activity ?: return
                AlertDialogFragment(
                    fragment.getString(R.string.label_error),
                    fragment.getString(R.string.galdenor_pririno_benefit_order_error_fill_profile)
                ) { EventBus.getDefault().post(FinancialsCheckoutGoToEditProfileEvent()) }
                    .show(activity.supportFragmentManager, "")
            }
            5 -> {
                val wrapper = value as GaldeNorPririnoCheckoutWrapper? ?: return
                val checkout = PririnoCheckoutFragment()
                checkout.callback = RewardRedeemable { cartId, orderNumber, formUrl ->
                    if (orderNumber != null && !formUrl.isNullOrEmpty()) {
                        fragment.navigator.navigate(cartId, orderNumber, formUrl)
                    }
                }
                // The checkout fragment reads the wrapper under this key.
                checkout.arguments = Bundle().apply { putSerializable("argCheckoutWrapper", wrapper) }
                checkout.show(fragment.childFragmentManager, "")
            }
            6 -> {
                val insurance = value as InsuranceResponse? ?: return
                binding.tvBenefitTitle.text = insurance.getRawTitle()
                binding.textViewToolbarTitle.text = insurance.getRawTitle()
                ViewExtensions.loadImage(binding.ivBenefitImage, insurance.getImageUrl(), null)
            }
        }
    }
}
