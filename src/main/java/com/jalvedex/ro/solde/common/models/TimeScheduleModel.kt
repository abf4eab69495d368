/*
 * Holds a weekly schedule with one nullable text per weekday and turns a single day into a
 * localized display line. getTimeSchedule compares the given day key with the SubscriptionSchedule
 * values. It then fills the shared flexible_benefits_world_class_schedule_item string resource
 * with the translated day name and that day's text. The seven branches differ only in the day
 * resource and the field they read.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import android.content.Context
import android.os.Parcelable
import com.upromania.galdenor.R
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
class TimeScheduleModel(
    @b("sunday") val sunday: String?,
    @b("monday") val monday: String?,
    @b("tuesday") val tuesday: String?,
    @b("wednesday") val wednesday: String?,
    @b("thursday") val thursday: String?,
    @b("friday") val friday: String?,
    @b("saturday") val saturday: String?
) : Parcelable, Serializable {
    /**
     * Matching uses equals, so it is exact and case-sensitive. A key that matches none of the
     * seven values throws, so callers must pass only SubscriptionSchedule values.
     */
    fun getTimeSchedule(day: String, context: Context): String {
        // Branches are tried top to bottom, starting with Monday, and the first match wins.
        return when {

            day.equals(SubscriptionSchedule.Monday.value) -> {
                // The day's field may be null and is passed to the format as it is.
                context.getString(
                    R.string.flexible_benefits_world_class_schedule_item,
                    context.getString(R.string.monday),
                    monday
                )
            }

            day.equals(SubscriptionSchedule.Tuesday.value) -> {
                context.getString(
                    R.string.flexible_benefits_world_class_schedule_item,
                    context.getString(R.string.tuesday),
                    tuesday
                )
            }

            day.equals(SubscriptionSchedule.Wednesday.value) -> {
                context.getString(
                    R.string.flexible_benefits_world_class_schedule_item,
                    context.getString(R.string.wednesday),
                    wednesday
                )
            }

            day.equals(SubscriptionSchedule.Thursday.value) -> {
                context.getString(
                    R.string.flexible_benefits_world_class_schedule_item,
                    context.getString(R.string.thursday),
                    thursday
                )
            }
            day.equals(SubscriptionSchedule.Friday.value) -> {
                context.getString(
                    R.string.flexible_benefits_world_class_schedule_item,
                    context.getString(R.string.friday),
                    friday
                )
            }

            day.equals(SubscriptionSchedule.Saturday.value) -> {
                context.getString(
                    R.string.flexible_benefits_world_class_schedule_item,
                    context.getString(R.string.saturday),
                    saturday
                )
            }

            // Sunday is checked last even though its field is declared first; the order of checks
            // does not change the result unless two schedule values share a string.
            day.equals(SubscriptionSchedule.Sunday.value) -> {
                context.getString(
                    R.string.flexible_benefits_world_class_schedule_item,
                    context.getString(R.string.sunday),
                    sunday
                )
            }

            else -> {
                // Reached for any other day string, including one written in a different letter
                // case.
                throw IllegalStateException()
            }
        }
    }
}
