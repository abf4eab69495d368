/*
 * Request body with a login one-time code plus resend and trusted-device flags; resend defaults to
 * null.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CheckLoginOtpRequest(
    @SerializedName("otp")
    var otpCode: String?,

    @SerializedName("resend")
    var resendOtp: Boolean? = null,

    @SerializedName("trusted")
    var isDeviceTrusted: Boolean?
):Serializable
