package app.pago.bills.databinding

import android.view.View
import app.ui.bindings2.ButtonBinding
import qualenix.QualeNixBinder

/** The bills settings layout's binding (fragment_pago_settings): its root and its button, bound by [QualeNixBinder]. */
object FragmentQualeNixBinding {
    fun bind(view: View): ButtonBinding = QualeNixBinder(view)
}
