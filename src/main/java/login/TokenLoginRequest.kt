package login

import app.analytics.ConsentAnalytics
import auth.requests.ConfirmSessionRequest
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Supplier
import session.SessionStartResponse

/**
 * The login by link (the onboarding's openAuth): confirms the pending session with the uuid the
 * link carries ([confirmUuid]) or with a one-time code ([confirmOtp]), as the code confirmation
 * screen does; the answer carries the session's token. Built when subscribed to (Single.defer).
 * [kind] is kept as the callers give it.
 */
class TokenLoginRequest(
    private val repository: ConsentAnalytics,
    private val confirmUuid: String?,
    private val confirmOtp: String?,
    val kind: Int
) : Supplier<SingleSource<SessionStartResponse>> {

    override fun get(): SingleSource<SessionStartResponse> =
        repository.consentStore.updateSession(ConfirmSessionRequest(confirmUuid, confirmOtp))
}
