package com.jalvedex.ro.solde.common.models

/**
 * The days of a subscription's weekly schedule, in the order they are listed; value is the day's
 * key in TimeScheduleModel.
 */
enum class SubscriptionSchedule(val value: String) {
    Monday("monday"),
    Tuesday("tuesday"),
    Wednesday("wednesday"),
    Thursday("thursday"),
    Friday("friday"),
    Saturday("saturday"),
    Sunday("sunday")
}
