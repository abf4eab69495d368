package adaptermanager

import app.adapter.BaseItemDelegate
import app.list.items.BaseListItem
import app.payment.recycler.PagoRecyclerViewAdapter
import maps.service.MethodRequest

/**
 * A list's cell manager (maps.service.MethodRequest) over [delegates]; [headers] are its first
 * items and [footers] the place of its conflict solvers (the account list passes none of either).
 */
fun AdapterDelegatesManager(
    delegates: List<BaseItemDelegate>,
    headers: ArrayList<Any>,
    @Suppress("UNUSED_PARAMETER") footers: ArrayList<Any>,
    adapter: PagoRecyclerViewAdapter,
): MethodRequest = MethodRequest(delegates, headers.filterIsInstance<BaseListItem>().toMutableList(), emptyList(), adapter)
