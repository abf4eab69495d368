/*
 * Maps the stages of a code request onto DataLoaderViewModel's live data, with kind choosing the
 * stage: 0 marks loading and ignores its value, 1 marks success and publishes the OtpResponse on
 * errorLiveData, and any other value records the Throwable as the error state and publishes a
 * readable message on resultLiveData.
 */
package accountauthenticator

import app.listeners3.OtpResponse

import com.jalvedex.ro.solde.common.models.ResourceWrapper

import app.util5.ErrorMappers

class AuthenticatorStateObserver(
    private val viewModel: DataLoaderViewModel,
    private val kind: Int
) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        when (kind) {
            0 -> viewModel.stateLiveData.setValue(
                ResourceWrapper.loading<Any>()
            )
            1 -> {
                val it = value as OtpResponse
                viewModel.stateLiveData.setValue(
                    ResourceWrapper.success(true)
                )
                viewModel.errorLiveData.setValue(it)
            }
            else -> {
                val it = value as Throwable
                viewModel.stateLiveData.setValue(
                    ResourceWrapper.error<Any>(it)
                )
                viewModel.resultLiveData.setValue(
                    ErrorMappers.mapThrowableToError(it)
                        .getErrorMessage(viewModel.getApplication())
                )
            }
        }
    }
}
