/*
 * Gson request body naming, by its integer "id", the item being claimed.
 */
package com.jalvedex.ro.solde.common.models.upplay.requests

import com.google.gson.annotations.SerializedName

data class UpPlayClaimForIdRequest(
    @SerializedName("id")
    var id: Int
)
