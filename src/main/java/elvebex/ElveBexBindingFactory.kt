package elvebex

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import app.pago.bills.databinding.FragmentElveBexBinding

import app.pago.ui.components.PagoTextView

import com.upromania.galdenor.R

import app.util5.ViewBindings

/**
 * Enlaza la vista raíz de la pantalla de pago de demostración con su binding,
 * exigiendo que exista la vista de texto informativo.
 */
object ElveBexBindingFactory : Function1<View, FragmentElveBexBinding?> {

    /**
     * Throws instead of returning null when the info text view is missing, so callers always get a
     * non-null binding despite the nullable function type.
     */
    override fun invoke(rootView: View): FragmentElveBexBinding {
        val infoTextView = ViewBindings.findChildViewById(R.id.infoText, rootView) as PagoTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ${rootView.resources.getResourceName(R.id.infoText)}"
            )

        // Assumes the layout root is a ConstraintLayout; any other root throws ClassCastException.
        return FragmentElveBexBinding(
            rootView as ConstraintLayout,
            infoTextView
        )
    }
}
