/*
 * Inflates ListItemOfferDescriptionBinding, which CellBindingDelegate uses for its offer
 * description view type (1).
 */
package ph

import android.view.LayoutInflater
import android.view.ViewGroup
import app.pago.ui.databinding.ListItemOfferDescriptionBinding

internal object OfferDescriptionInflater : (LayoutInflater, ViewGroup?, Boolean) -> ListItemOfferDescriptionBinding {
  override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean,
  ): ListItemOfferDescriptionBinding = ListItemOfferDescriptionBinding.inflate(inflater, parent, attachToParent)
}
