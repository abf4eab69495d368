/*
 * Subscribes the view model to one result key. Kind 0 collects DISMISS_RESULT with handler kind 0,
 * and any other kind collects SUB_TIER_CHANGE_RESULT with handler kind 1.
 */
package freemium.viewmodel

import viewmodel.ActivityViewModel

suspend fun resultNotifyCoroutine(
    resultBus: ActivityViewModel,
    viewModel: FreemiumViewModel,
    kind: Int
) {
    when (kind) {
        0 -> {
            resultBus.collectResult(
                "DISMISS_RESULT",
                FreemiumResultHandler(viewModel, 0)
            )
        }
        else -> {
            resultBus.collectResult(
                "SUB_TIER_CHANGE_RESULT",
                FreemiumResultHandler(viewModel, 1)
            )
        }
    }
}
