/*
 * Gson model for one day's reward entry. Its getters map the numeric id to string resources, one
 * set for display and one for analytics.
 */
package com.jalvedex.ro.solde.common.models.upplay.responses

import androidx.annotation.StringRes
import com.google.gson.annotations.SerializedName
import com.upromania.galdenor.R

data class UpPlayDayRewardItemResponse(
    @SerializedName("id")
    var id: Int,

    @SerializedName("reward")
    var reward: Int,

    @SerializedName("current")
    var current: Boolean,

    @SerializedName("accepted")
    var accepted: Boolean,

    @SerializedName("day")
    var day: String
){

    /**
     * Maps id 1 to 7 onto Monday to Sunday, so id 3 gives the Wednesday string. Any other id, such
     * as 0 or 8, gives null, so callers get a nullable resource id.
     */
    val dayName
        @StringRes get() = when(id) {
            1 -> R.string.week_day_monday
            2 -> R.string.week_day_tuesday
            3 -> R.string.week_day_wednesday
            4 -> R.string.week_day_thursday
            5 -> R.string.week_day_friday
            6 -> R.string.week_day_saturday
            7 -> R.string.week_day_sunday
            else ->  null
        }

    /**
     * Uses the same id-to-day mapping as dayName but returns the analytics string resources. Ids
     * outside 1 to 7 also yield null.
     */
    val dayNameForAnalytics
        @StringRes get() = when(id) {
            1 -> R.string.week_day_monday_analytics
            2 -> R.string.week_day_tuesday_analytics
            3 -> R.string.week_day_wednesday_analytics
            4 -> R.string.week_day_thursday_analytics
            5 -> R.string.week_day_friday_analytics
            6 -> R.string.week_day_saturday_analytics
            7 -> R.string.week_day_sunday_analytics
            else -> null
        }
}
