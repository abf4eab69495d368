package ai

/*
 * Not built: SuspendStateUpdate's cases 1, 2 and 4, which no caller constructs (only 3, the
 * onboarding's, and 5, the card list's delete mode, are built), moved here verbatim from
 * SuspendStateUpdate.invokeSuspend. They name classes declared nowhere (auth.AuthorizationViewModel,
 * loading.LoadingStateHolder, bills.FilterBillFragment).
 */

import auth.AuthorizationViewModel
import bills.FilterBillFragment
import loading.LoadingStateHolder

class SuspendStateUpdateUnusedKinds(val subject: Any, var flag: Boolean, val stateIndex: Int) {
    fun invokeSuspend() {
        when (stateIndex) {
            1 -> {
                (this.subject as AuthorizationViewModel).setLoading(this.flag)
            }
            2 -> {
                // Sets a MutableStateFlow<Boolean> to the flag
                (this.subject as LoadingStateHolder).loadingFlow.value = this.flag
            }
            4 -> {
                (this.subject as FilterBillFragment).binding.actionButton.isEnabled = this.flag
            }
            else -> throw IllegalArgumentException("stateIndex " + stateIndex)
        }
    }
}
