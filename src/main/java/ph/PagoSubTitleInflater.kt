package ph

import android.view.LayoutInflater
import android.view.ViewGroup
import app.pago.ui.databinding.PagoSubTitleBinding

/**
 * Function object, so the delegate can take the binding's inflate as a plain value.
 */
internal object PagoSubTitleInflater : (LayoutInflater, ViewGroup?, Boolean) -> PagoSubTitleBinding {
  override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean,
  ): PagoSubTitleBinding = PagoSubTitleBinding.inflate(inflater, parent, attachToParent)
}
