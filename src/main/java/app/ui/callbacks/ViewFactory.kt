package app.ui.callbacks

import android.content.Context
import android.view.LayoutInflater
import app.pago.ui.components.PagoButton
import app.pago.ui.components.PagoTextView
import buttons.PrimaryButtonView
import com.upromania.galdenor.R
import app.ui.bindings.ActiveButtonBinding
import androidx.compose.ui.platform.InspectorInfo
import snapshots.InvalidSet
import snapshots.SnapshotHandle
import snapshots.SnapshotRegistry

/**
 * One-argument callback that wraps [delegate]; [kind] selects what is built or done
 * before the delegate is called.
 */
class ViewFactory(
    private val delegate: (Any?) -> Any?,
    private val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (kind) {

        // Primary button view: inflates the layout, binds it and lets the delegate configure it
        0 -> {
            val context = p1 as Context
            val view = PrimaryButtonView(context, null, 0)
            // The layout is inflated with attachToRoot true, so its views become children of this
            // view, which bind then reads.
            LayoutInflater.from(context).inflate(R.layout.btn_primary, view, true)
            view.binding = ActiveButtonBinding.bind(view)
            // The delegate runs after binding, so it can use view.binding.
            delegate(view)
            view
        }

        // PagoButton configured by the delegate
        1 -> {
            val context = p1 as Context
            val view = PagoButton(context)
            delegate(view)
            view
        }

        // Creates a snapshot through the delegate and records its id as open
        2 -> {
            val snapshot = delegate(p1 as InvalidSet) as SnapshotHandle
            // openIds is reassigned under SnapshotRegistry.lock so concurrent registrations do not
            // drop ids.
            synchronized(SnapshotRegistry.lock) {
                SnapshotRegistry.openIds = SnapshotRegistry.openIds.plus(snapshot.id())
            }
            snapshot
        }

        // PagoTextView configured by the delegate
        3 -> {
            val context = p1 as Context
            val view = PagoTextView(context)
            delegate(view)
            view
        }

        // Describes the delegate under the "offset" name
        4 -> {
            val info = p1 as InspectorInfo
            info.name = "offset"
            // The delegate itself is recorded as the property value.
            info.properties["offset"] = delegate
            Unit
        }

        // Prints the error and forwards it to the delegate
        else -> {
            val error = p1 as Throwable
            // The trace is printed before the delegate runs, so it appears even if the delegate
            // throws.
            error.printStackTrace()
            delegate(error)
            Unit
        }
    }
}
