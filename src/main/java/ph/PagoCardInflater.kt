/*
 * Inflates ItemPagoCardBinding from the given inflater, parent and attach flag.
 */
package ph

import android.view.LayoutInflater
import android.view.ViewGroup
import app.pago.ui.databinding.ItemPagoCardBinding

internal object PagoCardInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemPagoCardBinding {
  override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean,
  ): ItemPagoCardBinding = ItemPagoCardBinding.inflate(inflater, parent, attachToParent)
}
