/*
 * Wraps FragmentLocationNoConsumeBinding.bind as a View-to-binding function object, with one
 * shared instance in BINDER.
 */
package app.pago.locationnoconsume

import android.view.View
import app.pago.bills.databinding.FragmentLocationNoConsumeBinding

class LocationNoConsumeBinder : Function1<View, FragmentLocationNoConsumeBinding> {
    override fun invoke(p1: View): FragmentLocationNoConsumeBinding {
        return FragmentLocationNoConsumeBinding.bind(p1)
    }

    companion object {
        @JvmField
        val BINDER = LocationNoConsumeBinder()
    }
}
