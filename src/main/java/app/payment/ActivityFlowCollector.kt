/*
 * Applies values emitted by view-model flows to the payment activity, with kind choosing how each
 * value is read and which UI change it drives. Each emit casts value to the type its kind expects,
 * so a value of another type throws ClassCastException. The kinds cover the background theme, the
 * toolbar title, hiding the keyboard, the loader, a bottom sheet, an intro sheet and popping the
 * back stack. Kind 0 goes through the companion helper, which repaints the toolbar and the button
 * and then the status bar.
 */
package app.payment

import android.os.Bundle
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.navigation.findNavController
import app.pago.payment.ui.containter.PagoPaymentActivity
import app.pago.ui.config.models.PagoColor
import app.intro.model.DispatchTarget
import app.intro.model.EmptyArgs
import app.intro.model.PagoBackgroundState
import mh.PagoBottomSheetFragment
import com.google.android.material.appbar.MaterialToolbar
import com.upromania.galdenor.R
import kotlinx.coroutines.flow.FlowCollector
import model.PagoIntroModel
import model.PagoItemsModel
import app.imaging.ImageCodecAdapter
import theme.ThemeProvider
import app.util6.DialogShower

class ActivityFlowCollector(@JvmField val activity: PagoPaymentActivity, @JvmField val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val paymentActivity = activity
        when (kind) {
            0 -> handleBackgroundState(paymentActivity, value as PagoBackgroundState)
            1 -> {
                val title = value as String
                paymentActivity.supportActionBar?.setTitle(title)
            }

            // The emitted value is ignored, so any emission hides the keyboard from the root view.
            2 -> paymentActivity.hideKeyboard(paymentActivity.binding.rootView as CoordinatorLayout)
            3 -> {
                if (value as Boolean) {
                    paymentActivity.showLoader(paymentActivity)
                } else {
                    // False dismisses the loader dialog, and does nothing if no dialog is set.
                    paymentActivity.loader.dialog?.dismiss()
                }
            }

            4 -> {
                val model = value as PagoItemsModel
                val fragment = PagoBottomSheetFragment()
                val bundle = Bundle()
                bundle.putParcelable("PAGO_BOTTOM_SHEET_MODEL", model)
                fragment.arguments = bundle
                fragment.showSheet(paymentActivity.supportFragmentManager)
            }
            5 -> {
                // Wraps the single intro model in a list for ImageCodecAdapter.newIntroSheet and
                // shows the result through DialogShower.
                DialogShower.show(ImageCodecAdapter.newIntroSheet(
                    mutableListOf(value as PagoIntroModel),
                    null, null, null, null, false, 126
                ), paymentActivity.supportFragmentManager)
            }

            else -> {
                // Expects a Pair of a destination id and an inclusive flag; for example, (id,
                // true) pops back to that destination and removes it as well.
                val pair = value as Pair<*, *>
                val destinationId = (pair.first as Number).toInt()
                val inclusive = pair.second as Boolean
                paymentActivity.findNavController(R.id.nav_host_fragment_content)
                    .popBackStack(destinationId, inclusive)
            }
        }
    }

    companion object {
        private fun handleBackgroundState(paymentActivity: PagoPaymentActivity, value: PagoBackgroundState) {
            val typ = value
            val theme: PagoColor = if (typ is EmptyArgs) {
                paymentActivity.setPrimaryBackground(paymentActivity.binding.layoutRef as MaterialToolbar)
                paymentActivity.setPrimaryBackground(paymentActivity.binding.activeButton as CoordinatorLayout)
                ThemeProvider.instance.theme.primaryBackgroundColor
            } else {
                // Only EmptyArgs and DispatchTarget are handled, and any other state throws
                // NoWhenBranchMatchedException.
                if (typ !is DispatchTarget) throw NoWhenBranchMatchedException()
                paymentActivity.setSecondaryBackground(paymentActivity.binding.layoutRef as MaterialToolbar)
                paymentActivity.setSecondaryBackground(paymentActivity.binding.activeButton as CoordinatorLayout)
                ThemeProvider.instance.theme.secondaryBackgroundColor
            }
            // The status bar is styled last, using the primary or secondary colour picked in the
            // branch above.
            paymentActivity.statusBarStyler.styleStatusBar(paymentActivity.window, theme)
        }
    }
}
