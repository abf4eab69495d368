package history

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.bindings2.PairTextBinding
import inflaters.PagoListItemHeaderBinding

/** The pago lists' date header row (pago_list_item_header), as the payment list names it. */
object HistoryHeaderBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> PairTextBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PairTextBinding =
        PagoListItemHeaderBinding(inflater, parent, attachToParent)
}
