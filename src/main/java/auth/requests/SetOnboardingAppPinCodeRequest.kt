/*
 * Gson request body carrying one non-null string under the security_code key.
 */
package auth.requests

import com.google.gson.annotations.SerializedName

data class SetOnboardingAppPinCodeRequest(
    @SerializedName("security_code")
    val securityCodeArgonOnSha256: String
)
