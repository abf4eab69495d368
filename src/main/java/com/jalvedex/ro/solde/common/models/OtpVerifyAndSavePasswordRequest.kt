/*
 * Carries three password strings that Gson maps to the JSON keys auth_password, otp_password and
 * new_password, and it is also Serializable.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class OtpVerifyAndSavePasswordRequest(
        @SerializedName("auth_password")
        var auth_password: String,
        @SerializedName("otp_password")
        var otp_password: String,
        @SerializedName("new_password")
        var new_password: String)
    : Serializable
