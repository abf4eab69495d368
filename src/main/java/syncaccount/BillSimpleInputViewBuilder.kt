package syncaccount

import android.text.TextWatcher
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.adapter.BaseItemDelegate
import app.list.items.BaseListItem
import app.pago.bills.domain.models.provider.ProviderSyncScreenField
import app.pago.ui.components.PagoEditText
import syncfields.SyncFieldsController

/**
 * The sync screen's form cell: one plain input per provider field (its label as the hint, the
 * field's own hint inline, its input type). The input's help icon hands the field to [callback].
 * Inside a [SyncFieldsController] the bound input is registered under the field's name.
 */
class BillSimpleInputViewBuilder(
    private val callback: (ProviderSyncScreenField) -> Unit
) : BaseItemDelegate(
    { _, parent, _ -> SimpleInputBinding(PagoEditText(parent!!.context, null)) },
    ProviderSyncScreenField::class.java
) {

    override fun bind(binding: ViewBinding, item: BaseListItem, payloads: List<Any>) {
        val field = item as ProviderSyncScreenField
        val input = binding.root as PagoEditText
        input.setHint(field.label)
        input.setInlineHint(field.hint)
        input.setInputType(field.inputType)
        input.setDrawableRightOnClickListener { callback(field) }
        val controller = manager as? SyncFieldsController ?: return
        controller.views.put(field.name, input)
        // The input shows the field's value and writes what is typed back into it.
        // A recycled input first drops the watcher of the field it showed before.
        (input.tag as? TextWatcher)?.let(input.binding.inputView::removeTextChangedListener)
        val state = controller.states[field.name] ?: return
        input.setText(state.valueFlow.value as String?)
        input.tag = input.binding.inputView.doAfterTextChanged { state.valueFlow.value = it?.toString() }
    }

    /** The cell's binding: the input alone, as wide as the list. */
    private class SimpleInputBinding(private val input: PagoEditText) : ViewBinding {
        init {
            input.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        override fun getRoot(): PagoEditText = input
    }
}
