package location

import android.view.LayoutInflater
import android.view.ViewGroup
import app.pago.bills.databinding.ListItemLocationBinding

/** The location rows' inflater as the cell adapter takes it: [ListItemLocationBindingInflater.inflate]. */
object LocationItemBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ListItemLocationBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ListItemLocationBinding =
        ListItemLocationBindingInflater.inflate(inflater, parent, attachToParent)
}
