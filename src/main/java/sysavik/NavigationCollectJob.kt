/*
 * Tie PagoBillsActivity's payments and tab flows to a NavController through tagged
 * ListenerRegistry collectors, and run NavigationRepeatBlock whenever the activity is at least
 * started.
 */
package sysavik

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import app.pago.bills.ui.container.PagoBillsActivity
import lifecycleblocks.NavigationRepeatBlock

internal suspend fun `collectPaymentsNavigation`(navigationEvents: PagoBillsActivity, selectedItems: NavController) {
    navigationEvents.sdkViewModel.paymentsClient.collect(
        ListenerRegistry(selectedItems, navigationEvents, 0),
    )
}

internal suspend fun `collectTabNavigation`(navigationEvents: PagoBillsActivity, selectedItems: NavController) {
    navigationEvents.sdkViewModel.currentTabId.collect(
        ListenerRegistry(selectedItems, navigationEvents, 1),
    )
}

internal suspend fun `repeatNavigation`(navigationEvents: PagoBillsActivity, selectedItems: NavController) {
    // repeatOnLifecycle starts the block each time the activity reaches STARTED and cancels it
    // when the activity drops below. It returns only once the lifecycle is destroyed.
    navigationEvents.repeatOnLifecycle(Lifecycle.State.STARTED, NavigationRepeatBlock(navigationEvents, selectedItems, null, 6))
}
