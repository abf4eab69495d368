/*
 * Drives push-token registration and the signed-partner token flow on UserSessionManager, with the
 * branch picked by kind. Kind 0 stores and registers a push token. Kind 2 publishes partner
 * settings and, for a signed account, subscribes to the token flow, building handlers of this
 * class and of DashboardResultHandler for the start, success and error steps. Kinds 1 and 3 raise
 * purchaseResult when a request starts, and the remaining kinds lower it and publish the token
 * response. showLoading is carried into every handler built here, so one flag governs the whole
 * chain.
 */
package app.dispatch3

import payment.token.GaldeNorPagoTokenResponse as PagoTokenResponse
import app.util5.AppUtils.applyIoMainObservable
import consumers.ConsumerAdapter as FunctionConsumer
import io.reactivex.rxjava3.core.Single
import app.partners.AccountPartnerSettings

class DashboardStateHandler(
    val viewModel: UserSessionManager,
    val showLoading: Boolean,
    val kind: Int,
) : (Any?) -> Unit {

    constructor(showLoading: Boolean, viewModel: UserSessionManager, kind: Int) : this(viewModel, showLoading, kind)

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // A null token leaves the registration state unchanged and registers nothing.
                val token = value as String?
                if (token != null) {
                    // Both fields are set before registerPushToken is called.
                    viewModel.isRegistrationPending = false
                    viewModel.registrationId = token
                    viewModel.registerPushToken(showLoading)
                }
            }
            1 -> {
                // Without showLoading, the start of a request shows no loading state.
                if (showLoading) {
                    viewModel.purchaseResult.setValue(true)
                }
            }
            2 -> {
                val settings = value as AccountPartnerSettings?
                viewModel.purchaseResult.setValue(false)
                // Settings are published even when null. A null or unsigned value then ends the
                // branch without requesting a token.
                viewModel.syncEvent.setValue(settings)
                val isSigned = settings?.signed == true
                if (isSigned) {
                    // defer builds the token observable only on subscription, so each subscription
                    // asks the flow again.
                    val source = Single.defer { viewModel.taskToken.observePagoTokenFlow().applyIoMainObservable() }
                        .doOnSubscribe(FunctionConsumer(DashboardStateHandler(showLoading, viewModel, 3), 4))
                    // The subscription is added to disposables. Success goes to kind 4 of this
                    // class, and errors go to kind 5 of DashboardResultHandler, which lowers
                    // purchaseResult and maps the error.
                    viewModel.disposables.add(
                        source.subscribe(
                            FunctionConsumer(DashboardStateHandler(viewModel, showLoading, 4), 6),
                            FunctionConsumer(DashboardResultHandler(viewModel, showLoading, 5), 7)
                        )
                    )
                } else if (showLoading) {
                    // An unsigned account with showLoading signals statusEvent instead of fetching
                    // a token.
                    viewModel.statusEvent.setValue(true)
                }
            }
            3 -> {
                if (showLoading) {
                    viewModel.purchaseResult.setValue(true)
                }
            }
            else -> {
                // A null response is still published to profileEvent.
                val tokenResponse = value as PagoTokenResponse?
                viewModel.purchaseResult.setValue(false)
                viewModel.profileEvent.setValue(tokenResponse)
                if (showLoading) {
                    viewModel.messageEvent.setValue(true)
                }
            }
        }
    }
}
