package ph

import android.view.LayoutInflater
import android.view.ViewGroup
import app.pago.ui.databinding.PagoCustomTextBinding

/**
 * Function object, so the delegate can take the binding's inflate as a plain value.
 */
internal object PagoCustomTextInflater : (LayoutInflater, ViewGroup?, Boolean) -> PagoCustomTextBinding {
  override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean,
  ): PagoCustomTextBinding = PagoCustomTextBinding.inflate(inflater, parent, attachToParent)
}
