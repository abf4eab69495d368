/*
 * View-binding factory that binds an existing view to FragmentLocationIconCoordinatorBinding, for
 * callers that expect a (View) -> binding function.
 */
package app.location2

import android.view.View
import app.pago.bills.databinding.FragmentLocationIconCoordinatorBinding

class LocationBindingFunction : (View) -> FragmentLocationIconCoordinatorBinding {

    override fun invoke(p1: View): FragmentLocationIconCoordinatorBinding {
        return FragmentLocationIconCoordinatorBinding.bind(p1)
    }

}
