/*
 * Gson response for daily rewards, holding a show flag, a week number and that week's per-day
 * reward items.
 */
package com.jalvedex.ro.solde.common.models.upplay.responses

import com.google.gson.annotations.SerializedName

data class UpPlayDailyRewardsResponse(
    @SerializedName("show")
    var show: Boolean,

    @SerializedName("week")
    var week: Int,

    @SerializedName("days")
    var days: List<UpPlayDayRewardItemResponse>
)
