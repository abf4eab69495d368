/*
 * Two-argument callback whose behaviour depends on the kind fixed at construction. For kind 0, the
 * arguments are a permission result and an optional action: the action runs first, then the
 * fragment's permission helper is opened with the view model's refresh timestamp. For any other
 * kind, the arguments are a bill item and its checked flag, and SelectItemLambda is launched in
 * the view model's scope. Each argument is cast without a check, so a wrong type throws
 * ClassCastException.
 */
package app.pago.coroutines

import androidx.lifecycle.viewModelScope
import app.pago.bills.domain.models.bills.list.BillListItem
import app.pago.bills.ui.bills.BillListFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import permission.PermissionResult

class BillListCallback2(
    private val kind: Int,
    private val fragment: BillListFragment
) : (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                // The cast only asserts the argument's type; the result itself is not used.
                p1 as PermissionResult
                // A null action is skipped, and the permission helper still opens.
                val action = p2 as Function0<*>?
                action?.invoke()
                val refreshTimestamp =
                    fragment.baseViewModel.refreshTimestamp
                val context = fragment.x1()
                fragment.permissionHelper.openWithId(
                    context,
                    refreshTimestamp
                )
            }

            else -> {
                val item = p1 as BillListItem
                val isChecked = (p2 as Boolean)
                val viewModel = fragment.baseViewModel
                // SelectItemLambda is handed to launch as a suspend block with a CoroutineScope
                // receiver; the last constructor argument is null.
                @Suppress("UNCHECKED_CAST")
                viewModel.viewModelScope.launch(
                    block = SelectItemLambda(
                        isChecked,
                        viewModel,
                        item,
                        null
                    ) as suspend CoroutineScope.() -> Unit
                )
            }
        }
    }
}
