/*
 * Gson request body carrying the single "show" flag sent when claiming a daily reward.
 */
package com.jalvedex.ro.solde.common.models.upplay.requests

import com.google.gson.annotations.SerializedName

data class UpPlayClaimDailyRewardRequest(
    @SerializedName("show")
    var show: Boolean
)
