/*
 * Turns a result into view model events: action 0 sets success to true, and any other action posts
 * the throwable's mapped message as the error event.
 */
package app.login

import app.util5.ErrorMappers

class LoginConfirmationCallback(
    val viewModel: LoginConfirmationViewModel,
    val action: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (action) {
            0 -> viewModel.successEvent.value = true
            else -> {
                val error = p1 as Throwable?
                error?.printStackTrace()
                viewModel.errorEvent.value = ErrorMappers.mapThrowableToError(error!!).getErrorMessage(viewModel.getAppContext())
            }
        }
    }
}
