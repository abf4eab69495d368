package com.jalvedex.ro.solde.common.models

import androidx.annotation.StringRes
import com.upromania.galdenor.R

/**
 * The billing periods a subscription price can have: value is the server's period_code, resInt the
 * label shown for it.
 */
enum class SubscriptionPeriod(val value: String, @StringRes val resInt: Int) {
    WEEKLY("weekly", R.string.subscription_period_weekly),
    TOWWEEKS("two_weeks", R.string.subscription_period_two_weeks),
    MONTHLY("monthly", R.string.subscription_period_monthly),
    THREEMONTHS("three_months", R.string.subscription_period_three_months),
    SIXMONTHS("six_months", R.string.subscription_period_six_months),
    YEARLY("yearly", R.string.subscription_period_yearly);

    companion object {
        fun getByCode(code: String): SubscriptionPeriod? = values().firstOrNull { it.value == code }
    }
}
