package maps.service

import app.adapter.BaseItemDelegate
import app.list.items.BaseListItem
import app.payment.recycler.PagoRecyclerViewAdapter

/**
 * [MethodRequest] built with the sync screen's argument names: its cells ([items]), the shown items
 * ([values]), the conflict solvers ([errors]) and the adapter it drives ([payloads]).
 */
fun MethodRequest(
    items: List<BaseItemDelegate>,
    values: ArrayList<BaseListItem>,
    errors: ArrayList<(BaseListItem) -> Class<*>?>,
    payloads: PagoRecyclerViewAdapter,
): MethodRequest = MethodRequest(cells = items, items = values, conflictSolvers = errors, adapter = payloads)
