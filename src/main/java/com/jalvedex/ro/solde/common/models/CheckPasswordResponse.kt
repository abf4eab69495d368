/*
 * Response carrying a nullable password id returned after a password check.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName

data class CheckPasswordResponse(
    @SerializedName("password_id") val passwordId: Int?
)
