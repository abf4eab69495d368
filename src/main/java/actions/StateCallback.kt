/*
 * Applies each stage of the app code request to the view model. editCode builds three instances,
 * one per kind, as Rx consumers, so the kind chosen at construction fixes which branch every call
 * takes.
 */
package actions

import app.util5.mapThrowableToError
import com.jalvedex.ro.solde.common.models.ResourceWrapper
// The app code change answers the saved profile (BackendApi.updateProfileDetails).
import app.listeners3.UserProfile2 as DataResult
import io.reactivex.rxjava3.disposables.Disposable

// kind 0: request started, kind 1: request succeeded, any other kind: request failed.
class StateCallback(val viewModel: AccountSecurityViewModel, val kind: Int) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {

                val it = value as Disposable
                viewModel.state.value = ResourceWrapper.loading()

            }
            1 -> {

                val it = value as DataResult
                viewModel.state.value = ResourceWrapper.success(true)
                viewModel.successEvent.value = true

            }
            else -> {

                // The error is turned into text with the application context before errorEvent
                // receives it, while state keeps the raw Throwable.
                val it = value as Throwable
                viewModel.state.value = ResourceWrapper.error(it)
                viewModel.errorEvent.value = it.mapThrowableToError().getErrorMessage(viewModel.getApplication())

            }
        }
    }
}
