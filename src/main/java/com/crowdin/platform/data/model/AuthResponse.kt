package com.crowdin.platform.data.model

import com.google.gson.annotations.SerializedName

/**
 * The answer of the strings service's "oauth/token" call.
 */
data class AuthResponse(
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("refresh_token") val refreshToken: String,
    @SerializedName("expires_in") val expiresIn: Int,
)
