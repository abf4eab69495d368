package ph

import android.view.LayoutInflater
import android.view.ViewGroup
import app.pago.ui.databinding.PagoSpacerBinding

/**
 * Function object, so the delegate can take the binding's inflate as a plain value.
 */
internal object SpacerCellInflater : (LayoutInflater, ViewGroup?, Boolean) -> PagoSpacerBinding {
  override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean,
  ): PagoSpacerBinding = PagoSpacerBinding.inflate(inflater, parent, attachToParent)
}
