/*
 * Inflates the list header layout, whose root must itself be a PagoTextView, and wraps that single
 * view as both slots of a PairTextBinding.
 */
package inflaters

import android.view.LayoutInflater
import android.view.ViewGroup
import app.pago.ui.components.PagoTextView
import app.ui.bindings2.PairTextBinding
import com.upromania.galdenor.R
import kotlin.jvm.functions.Function3

public object PagoListItemHeaderBinding :
  Function3<LayoutInflater, ViewGroup?, Boolean, PairTextBinding> {
  public override operator fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean,
  ): PairTextBinding {
    val root = inflater.inflate(R.layout.pago_list_item_header, parent, false)
    if (attachToParent) {
      // Throws NullPointerException here when attachToParent is true but parent is null.
      parent!!.addView(root)
    }
    if (root == null) {
      throw NullPointerException("rootView")
    }
    val textView = root as PagoTextView
    return PairTextBinding(textView, textView)
  }
}
