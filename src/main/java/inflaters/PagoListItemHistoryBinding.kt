/*
 * Inflates the history row layout, optionally attaches it to the parent, then finds seven required
 * children by id and packs them with the ConstraintLayout root into a HistoryCellBinding. The
 * lookups run in a fixed order. The first one that returns null stops the search and becomes a
 * NullPointerException naming that id's resource, so a layout missing several views reports only
 * the earliest.
 */
package inflaters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.pago.ui.components.PagoTextView
import app.ui.bindings2.HistoryCellBinding
import app.util5.ChildViewFinder
import com.upromania.galdenor.R
import kotlin.Function3

public object PagoListItemHistoryBinding :
  Function3<LayoutInflater, ViewGroup?, Boolean, HistoryCellBinding> {
  public override operator fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean,
  ): HistoryCellBinding {
    // Inflating with attach false returns the row root itself rather than the parent, so the
    // binding always wraps the row and attaching is done by hand.
    val root = inflater.inflate(R.layout.pago_list_item_history, parent, false)
    if (attachToParent) {
      parent!!.addView(root)
    }
    var missingId: Int
    // Runs once: either returns the binding or breaks out with the id of the first missing child.
    missing@ while (true) {
      val amountView = ChildViewFinder.find(R.id.amountView, root) as PagoTextView?
      if (amountView == null) {
        missingId = R.id.amountView
        break@missing
      }
      // The divider is kept as a plain View with no cast, so any view type with this id is
      // accepted.
      val divider = ChildViewFinder.find(R.id.divider, root)
      if (divider == null) {
        missingId = R.id.divider
        break@missing
      }
      val locationView = ChildViewFinder.find(R.id.locationView, root) as PagoTextView?
      if (locationView == null) {
        missingId = R.id.locationView
        break@missing
      }
      // The cast happens after three lookups, so a root that is not a ConstraintLayout fails here
      // with ClassCastException, never with the missing-view message.
      val root = root as ConstraintLayout
      val providerImageView = ChildViewFinder.find(R.id.providerImageView, root) as ImageView?
      if (providerImageView == null) {
        missingId = R.id.providerImageView
        break@missing
      }
      val scannedInvoiceView = ChildViewFinder.find(R.id.scannedInvoiceView, root) as ImageView?
      if (scannedInvoiceView == null) {
        missingId = R.id.scannedInvoiceView
        break@missing
      }
      val statusView = ChildViewFinder.find(R.id.statusView, root) as PagoTextView?
      if (statusView == null) {
        missingId = R.id.statusView
        break@missing
      }
      val timeView = ChildViewFinder.find(R.id.timeView, root) as PagoTextView?
      if (timeView == null) {
        missingId = R.id.timeView
        break@missing
      }
      return HistoryCellBinding(
      root,
      amountView,
      divider,
      locationView,
      providerImageView,
      scannedInvoiceView,
      statusView,
      timeView
      )
    }
    // This uses the outer root View; getResourceName gives the full package:type/entry name for
    // the message.
    val resourceName = root.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }
}
