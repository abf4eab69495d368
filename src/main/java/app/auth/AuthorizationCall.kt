package app.auth

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Supplier
import com.jalvedex.ro.solde.common.models.TokenResponse

/**
 * Exchanges the stored refresh token for new tokens, sending the token that the PIN or biometric
 * check produced as X-Up-Auth (the refresh grant with the app scope, as the sign-in calls use).
 * kind is kept as the callers give it.
 */
class AuthorizationCall(
    val service: ApiHolder,
    val authorizationToken: String,
    val refreshToken: String,
    val kind: Int,
) : Supplier<SingleSource<TokenResponse>> {
    override fun get(): SingleSource<TokenResponse> {
        return service.api.refreshTokenWithAuth(authorizationToken, refreshToken, "app", "refresh_token")
    }
}
