package accountauthenticator

import app.listeners3.OtpResponse

import com.jalvedex.ro.solde.common.models.ResourceWrapper

import app.util5.ErrorMappers

/**
 * Kind 0 marks loading. Kind 1 marks success and publishes the OtpResponse on errorLiveData, which
 * the fragment reads as the code. Otherwise the state becomes an error and a localized message
 * goes to resultLiveData, which the fragment shows as a toast.
 */
class AuthenticatorStateObserver(
    private val kind: Int,
    private val viewModel: DataLoaderViewModel
) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        when (kind) {
            0 -> viewModel.stateLiveData.k(
                ResourceWrapper.loading()
            )
            1 -> {
                val it = value as OtpResponse
                viewModel.stateLiveData.k(
                    ResourceWrapper.success(true)
                )
                viewModel.errorLiveData.k(it)
            }
            else -> {
                val it = value as Throwable
                viewModel.stateLiveData.k(
                    ResourceWrapper.error(it)
                )
                viewModel.resultLiveData.k(
                    ErrorMappers.mapThrowableToError(it)
                        .getMessage(viewModel.getApplication())
                )
            }
        }
    }
}
