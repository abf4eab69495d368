/*
 * Extension functions on PagoBillsActivity subscribe to flows on its sdkViewModel and hand each
 * one a BillsActivityCollector whose integer tag picks the UI update that runs for every emitted
 * value. The logo flow is the one exception: it uses collectLatest with a SuspendTask instead.
 * Each call suspends for as long as its flow is being collected. Code placed after such a call in
 * the same coroutine therefore does not run while collection continues.
 */
package sysavik

import app.pago.bills.ui.container.PagoBillsActivity
import kotlinx.coroutines.flow.collectLatest
import app.pago.background.SuspendTask

internal suspend fun PagoBillsActivity.`observeNavigationEvents`() {
    // Tag 0 expects Pair values and uses them to pop the navigation back stack.
    sdkViewModel.navigationEvents.collect(BillsActivityCollector(this, 0))
}

internal suspend fun PagoBillsActivity.`observeToolbarNavIcon`() {
    sdkViewModel.toolbarNavIcon.collect(
        BillsActivityCollector(
            this,
            1,
        ),
    )
}

internal suspend fun PagoBillsActivity.`observeBackgroundColors`() {
    sdkViewModel.backgroundColors.collect(
        BillsActivityCollector(this, 2),
    )
}

internal suspend fun PagoBillsActivity.`observeLogoUrl`() {
    // collectLatest cancels the handler still running for an older value as soon as a newer value
    // arrives.
    sdkViewModel.logoUrl.collectLatest(SuspendTask(this, null, 14))
}

/**
 * Tag 3 casts each value to String. A non-empty string is loaded into the logo view, and an empty
 * string hides it.
 */
internal suspend fun PagoBillsActivity.`observeActionBarVisible`() {
    sdkViewModel.actionBarVisible.collect(
        BillsActivityCollector(
            this,
            3,
        ),
    )
}

internal suspend fun PagoBillsActivity.`observeActionBarTitle`() {
    sdkViewModel.actionBarTitle.collect(
        BillsActivityCollector(this, 4),
    )
}

internal suspend fun PagoBillsActivity.`observeKeyboardHide`() {
    sdkViewModel.keyboardHide.collect(
        BillsActivityCollector(
            this,
            5,
        ),
    )
}

internal suspend fun PagoBillsActivity.`observeBackgroundFlow`() {
    sdkViewModel.backgroundFlow.collect(BillsActivityCollector(this, 6))
}

internal suspend fun PagoBillsActivity.`observeContainerStates`() {
    sdkViewModel.containerStates.collect(BillsActivityCollector(this, 7))
}

internal suspend fun PagoBillsActivity.`observeSheetFlow`() {
    sdkViewModel.sheetFlow.collect(BillsActivityCollector(this, 8))
}

internal suspend fun PagoBillsActivity.`observeDialogFlow`() {
    sdkViewModel.dialogFlow.collect(
        BillsActivityCollector(
            this,
            9,
        ),
    )
}
