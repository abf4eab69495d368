package app.util6

import android.os.Parcelable
import app.list.items.BaseListItem
import app.payment.recycler.PagoRecyclerViewAdapter
import maps.service.MethodRequest as AdapterState

/** The adapter state for an intro page's body rows (the page keeps them as parcelable rows). */
@JvmName("createIntroAdapterState")
fun createAdapterState(adapter: PagoRecyclerViewAdapter, initialData: List<Parcelable>): AdapterState =
    createAdapterState(adapter, initialData.filterIsInstance<BaseListItem>())
