/*
 * Gson-mapped result of a password reset, holding the username, auth password and password id,
 * plus a copying helper.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b

import java.io.Serializable

class ResetPassResponse(
    @b("username") var username: String,
    @b("auth_password") var auth_password: String,
    @b("password_id") var password_id: Int,
) : Serializable {
    companion object {
        /**
         * Builds a new object with the same three values, so reassigning a field on one leaves the
         * other unchanged.
         */
        fun makeConfirmResponseCopy(confirmResponse: ResetPassResponse): ResetPassResponse =
            ResetPassResponse(
                username = confirmResponse.username,
                auth_password = confirmResponse.auth_password,
                password_id = confirmResponse.password_id
            )
    }
}
