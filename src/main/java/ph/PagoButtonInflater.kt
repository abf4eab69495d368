/*
 * Inflates ItemPagoButtonBinding, which PagoButtonDelegate uses for every view type except popup.
 */
package ph

import android.view.LayoutInflater
import android.view.ViewGroup
import app.pago.ui.databinding.ItemPagoButtonBinding

internal object PagoButtonInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemPagoButtonBinding {
  override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean,
  ): ItemPagoButtonBinding = ItemPagoButtonBinding.inflate(inflater, parent, attachToParent)
}
