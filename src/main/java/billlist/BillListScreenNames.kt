package billlist

import app.pago.bills.ui.bills.BillListFragment
import app.pago.coroutines.BillListBinder
import app.pago.coroutines.BillListCallback
import app.pago.coroutines.BillListCallback2
import app.pago.coroutines.BillListItemAdapter
import app.pago.coroutines.AccountListItemBinder
import app.pago.coroutines.billListSuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * The names the bill list screen (BillListFragment) gives its view model, cells and callbacks.
 */

typealias BillListViewModel = app.pago.coroutines.BillListViewModel

/** The screen's one-argument callbacks (scan result, bill row click, account and scan cells). */
typealias BillListHandler = BillListCallback

/** The bill rows' cell: bill items with their checkbox (BillListItemAdapter's bill-row form). */
internal typealias BillCellDelegate = BillListItemAdapter

/** The disconnected-account and scanned-bill cells. */
typealias BillActionCellDelegate = AccountListItemBinder

/** Click listeners on the screen's binding (the select-all label and area). */
typealias BindingClickListener = actions.BindingClickListener

/** The two-argument callbacks (the permission result, a bill's checkbox), given as (fragment, kind). */
fun BillListAction(fragment: BillListFragment, kind: Int): BillListCallback2 = BillListCallback2(kind, fragment)

/** The screen's view binding, made from its view. */
val BillListBinding: BillListBinder = BillListBinder

/** One of the screen's collecting coroutines (billListSuspendLambda's [item]). */
class BillListCoroutine(
    private val fragment: BillListFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val item: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.billListSuspendLambda(item)
    }
}

/**
 * The screen's load of its view model's data, run in the view model's scope when the views are
 * set up: the bills are loaded again (a guess: the bills reload is the only load the view model has).
 */
class BillListLoadCoroutine(
    private val viewModel: BillListViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.retryLoad()
    }
}
