/*
 * Runs one long-lived collection per index, feeding a view model stream into a
 * BillListStateCollector with its own handler number; indices 14 and up start lifecycle-bound work
 * instead. Each collect suspends until its flow ends or the coroutine is cancelled, so every index
 * needs a separate coroutine.
 */
package app.pago.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.pago.coroutines.BillListStartedTask
import app.pago.bills.ui.bills.BillListFragment
import kotlinx.coroutines.coroutineScope

// Runs one of the fragment's collecting coroutines, selected by [item].
internal suspend fun BillListFragment.`billListSuspendLambda`(item: Int,) {
    when (item) {
        // Handler numbers are shifted against item: toast gets 1 and navigation (item 5) gets 0.
        0 ->  baseViewModel.toastFlow.collect(BillListStateCollector(this, 1))
        1 ->  baseViewModel.snackbarFlow.collect(BillListStateCollector(this, 2))
        2 ->  baseViewModel.paywallFlow.collect(BillListStateCollector(this, 3))
        3 ->  baseViewModel.dialogFlow.collect(BillListStateCollector(this, 4))
        4 ->  baseViewModel.eventFlow.collect(BillListStateCollector(this, 5))
        5 ->  baseViewModel.navigationFlow.collect(BillListStateCollector(this, 0))
        6 ->  baseViewModel.screenState.collect(BillListStateCollector(this, 6))
        7 ->  baseViewModel.errorFlow.collect(BillListStateCollector(this, 7))
        8 ->  baseViewModel.navigationHelper.flowD.collect(BillListStateCollector(this, 8))
        9 ->  baseViewModel.navigationHelper.flowE.collect(BillListStateCollector(this, 9))
        10 ->  baseViewModel.bannerFlow.collect(BillListStateCollector(this, 10))
        11 ->  baseViewModel.navigationHelper.flowI.collect(BillListStateCollector(this, 11))
        12 ->  baseViewModel.navigationHelper.flowG.collect(BillListStateCollector(this, 12))
        13 ->  baseViewModel.dismissWarningFlow.collect(BillListStateCollector(this, 13))
        // Bound to the view's lifecycle, unlike the else branch, which uses the fragment's own
        // lifecycle.
        14 ->  viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, BillListStartedTask(this, null, 8))
        15 ->  coroutineScope(BillListStartedTask(baseViewModel.repository, null, 19))

        // Repeats variant 15 while the fragment itself is at least started.
        else ->  repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Any item above 15 lands here.
            `billListSuspendLambda`(15)
        }
    }
}
