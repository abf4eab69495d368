package app.gratuity

import android.view.View
import app.pago.bills.databinding.FragmentPagoMainScreenBinding

/**
 * Binds the bills main screen's view (the fragment's view binding delegate calls it).
 */
object MainScreenBinder : (View) -> FragmentPagoMainScreenBinding {
    override fun invoke(view: View): FragmentPagoMainScreenBinding = FragmentPagoMainScreenBinding.bind(view)
}
