package app.pago.bills.databinding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.pago.ui.components.PagoButton
import app.pago.ui.components.PagoEditText
import app.pago.ui.components.PagoTextView
import garvelix.GarveLixBinder

/**
 * The due-date screen's binding (layout fragment_pick_due_date), made by [GarveLixBinder]: the
 * date field is the layout's dueDateSelector, the label its infoBox, the action button its saveBtn.
 */
class FragmentGarveLixBinding(
    private val rootView: ConstraintLayout,
    @JvmField val dateField: PagoEditText,
    @JvmField val dueDateLabel: PagoTextView,
    @JvmField val actionButton: PagoButton,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): FragmentGarveLixBinding = GarveLixBinder.binder(view)
    }
}
