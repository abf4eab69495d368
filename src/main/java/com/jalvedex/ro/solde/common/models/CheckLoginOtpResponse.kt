/*
 * Response telling whether the login code was valid and whether it was resent.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName

data class CheckLoginOtpResponse(
    @SerializedName("valid") val valid: Boolean?,
    @SerializedName("resend") val resend: Boolean?,
)
