/*
 * Holds the access and refresh token pair as Gson-mapped, mutable Serializable fields.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import java.io.Serializable

class TokenResponse(
    @b("access_token") var accessToken: String,
    @b("refresh_token") var refreshToken: String
) :
    Serializable
