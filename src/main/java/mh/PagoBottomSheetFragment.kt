/*
 * Fills the base sheet's list from a parcelable model passed in the fragment arguments, with the
 * title hidden. Model flags can scroll the list to the top and close the sheet when the host
 * activity stops. When the sheet is dismissed, the model's state callback runs.
 */
package mh

import android.content.Context
import android.content.DialogInterface
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.PagoItemsModel
import app.list.items.BaseListItem

/**
 * Callers must store the PagoItemsModel in the arguments under this key, or the sheet stays empty.
 */
private const val PAGO_BOTTOM_SHEET_KEY = "PAGO_BOTTOM_SHEET_MODEL"

class PagoBottomSheetFragment : BaseBottomSheetFragment(showTitle = false) {
    override fun setupContent() {
        // With no arguments or no model, nothing is set: the list stays empty and no observer is
        // added.
        val model = arguments?.getParcelable<PagoItemsModel>(PAGO_BOTTOM_SHEET_KEY)
        model?.let {
            // Entries that are not BaseListItem are silently dropped.
            adapter.cellManager.setItems(model.items.filterIsInstance<BaseListItem>())
            if (model.isEnabled) {
                val recyclerView = binding.webView as RecyclerView
                val dispatcher = Dispatchers.Main
                // Runs on the lifecycle scope of the owner the list view is attached to.
                val owner = recyclerView.findViewTreeLifecycleOwner()
                if (owner != null) {
                    // If the list has no lifecycle owner yet, the scroll to the top is skipped.
                    owner.lifecycle.coroutineScope.launch(dispatcher) {
                        (binding.webView as RecyclerView).scrollToPosition(0)
                    }
                }
            }
            if (model.isVisible) {
                // The observer is registered on the host activity, not on this fragment.
                activity?.lifecycle?.addObserver(lifecycleObserver)
            }
        }
    }

    /**
     * This is initialized at construction time, so it already exists when setupContent runs.
     */
    private val lifecycleObserver = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_STOP -> {
                dismiss()
            }
            else -> {
                // no op
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The observer is removed whether or not setupContent added it.
        activity?.lifecycle?.removeObserver(lifecycleObserver)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The model is read again from the arguments, and its callback runs before the base
        // dismissal.
        val model = arguments?.getParcelable<PagoItemsModel>(PAGO_BOTTOM_SHEET_KEY)
        model?.state?.invoke()
        super.onDismiss(dialog)
    }
}
