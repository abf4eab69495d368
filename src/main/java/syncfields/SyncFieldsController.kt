package syncfields

import android.view.View
import inputstate.InputStateHolder
import app.adapter.BaseItemDelegate
import app.list.items.BaseListItem
import app.payment.recycler.PagoRecyclerViewAdapter
import kotlinx.coroutines.CoroutineScope
import maps.service.MethodRequest

/**
 * The sync screen's form: the cell manager of its input list, which also keeps each field's input
 * view by field name (the cells register them when bound) so the screen can reach them.
 */
class SyncFieldsController(
    viewBuilders: List<BaseItemDelegate>,
    fieldsList: MutableList<BaseListItem>,
    errors: List<(BaseListItem) -> Class<*>?>,
    syncAdapter: PagoRecyclerViewAdapter,
    val scope: CoroutineScope,
) : MethodRequest(viewBuilders, fieldsList, errors, syncAdapter) {

    /** The input view of each bound field, by field name. */
    val views = LinkedHashMap<String, View>()

    /** Each field's input state by field name (the view model's): a bound input shows and edits its value. */
    var states: Map<String, InputStateHolder> = emptyMap()
}
