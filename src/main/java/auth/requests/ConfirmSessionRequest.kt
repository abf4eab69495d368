/*
 * Gson request body pairing confirm_uuid and confirm_otp, either of which may be null.
 */
package auth.requests

import com.google.gson.annotations.SerializedName

data class ConfirmSessionRequest(
    @SerializedName("confirm_uuid")
    val confirmUuid: String?,
    @SerializedName("confirm_otp")
    val confirmOtp: String?
)
