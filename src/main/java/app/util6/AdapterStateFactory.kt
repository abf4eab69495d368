/*
 * Builds an AdapterState for the given recycler adapter from seven item delegates in a fixed
 * order, a copy of the initial items and an empty payload list. dependencyFactory reaches only the
 * two ButtonDelegate instances.
 */
package app.util6

import app.adapter.BaseItemDelegate
import app.list.items.BaseListItem
import app.payment.recycler.PagoRecyclerViewAdapter
import ph.PagoButtonDelegate as ButtonDelegate
import ph.CellBindingDelegate
import maps.service.MethodRequest as AdapterState

fun createAdapterState(
    adapter: PagoRecyclerViewAdapter,
    initialData: List<BaseListItem> = emptyList(),
    dependencyFactory: (BaseListItem) -> Unit = {}
): AdapterState {
    val adapterDelegates = mutableListOf<BaseItemDelegate>()
    val itemsList = mutableListOf<BaseListItem>()
    // Left empty here; only the delegates and items are filled.
    val payloadsList = mutableListOf<(BaseListItem) -> Class<*>?>()

    // 0: CellBindingDelegate(1)
    // 1: ButtonDelegate(1)
    // 2: CellBindingDelegate(0)
    // 3: CellBindingDelegate(4)
    // 4: CellBindingDelegate(3)
    // 5: CellBindingDelegate(2)
    // 6: ButtonDelegate(0)
    val delegates = arrayOf<BaseItemDelegate>(
        CellBindingDelegate(1),
        ButtonDelegate(1, dependencyFactory),
        CellBindingDelegate(0),
        CellBindingDelegate(4),
        CellBindingDelegate(3),
        CellBindingDelegate(2),
        ButtonDelegate(0, dependencyFactory)
    )

    adapterDelegates.clear()
    adapterDelegates.addAll(delegates)
    itemsList.clear()
    // The initial items are copied, so later changes to the caller's list do not reach the state.
    itemsList.addAll(initialData)
    return AdapterState(adapterDelegates, itemsList, payloadsList, adapter)
}
