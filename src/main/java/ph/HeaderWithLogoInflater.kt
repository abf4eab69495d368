/*
 * Inflates ListItemHeaderWithLogoBinding, which CellBindingDelegate uses for the header view type
 * and for any unmatched type.
 */
package ph

import android.view.LayoutInflater
import android.view.ViewGroup
import app.pago.ui.databinding.ListItemHeaderWithLogoBinding

internal object HeaderWithLogoInflater : (LayoutInflater, ViewGroup?, Boolean) -> ListItemHeaderWithLogoBinding {
  override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean,
  ): ListItemHeaderWithLogoBinding = ListItemHeaderWithLogoBinding.inflate(inflater, parent, attachToParent)
}
