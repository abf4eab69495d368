package ph

import android.view.LayoutInflater
import android.view.ViewGroup
import app.pago.ui.databinding.SimpleBottomSheetBinding

/**
 * Function object, so the delegate can take the binding's inflate as a plain value.
 */
internal object SimpleBottomSheetInflater : (LayoutInflater, ViewGroup?, Boolean) -> SimpleBottomSheetBinding {
  override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean,
  ): SimpleBottomSheetBinding = SimpleBottomSheetBinding.inflate(inflater, parent, attachToParent)
}
