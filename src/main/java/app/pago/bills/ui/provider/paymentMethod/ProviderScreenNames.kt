package app.pago.bills.ui.provider.paymentMethod

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import app.adapter.BaseItemDelegate
import app.list.items.BaseListItem
import app.pago.locale.LocalizedResources
import app.payment.recycler.PagoRecyclerViewAdapter
import app.scan.CameraScanHelper
import maps.service.MethodRequest
import permission.PermissionUseCase

/*
 * Names the provider screens (provider list, payment method) give their helpers.
 */

/**
 * The list's cell manager over [cells]; [items] are its first items (the screens pass none) and
 * [extras] the conflict solvers' place (none).
 */
internal fun RecyclerCellManager(
    cells: List<BaseItemDelegate>,
    items: ArrayList<Any>,
    @Suppress("UNUSED_PARAMETER") extras: ArrayList<Any>,
    adapter: PagoRecyclerViewAdapter,
): MethodRequest = MethodRequest(cells, items.filterIsInstance<BaseListItem>().toMutableList(), emptyList(), adapter)

/** The camera helper's dependencies by the names these screens give them. */
internal fun CameraScanHelper.setDependencies(
    requestLauncher: ActivityResultLauncher<Intent>,
    permissionUseCase: PermissionUseCase,
    localizedResources: LocalizedResources,
) = setDependencies(requestLauncher, permissionUseCase, localizedResources)
