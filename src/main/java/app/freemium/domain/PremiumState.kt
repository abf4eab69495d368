package app.freemium.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the user's plan gives on premium providers: nothing, or unlimited access. It travels with
 * the account sheet state, so it is Parcelable.
 */
sealed interface PremiumState : Parcelable {
    @Parcelize
    object None : PremiumState

    @Parcelize
    object UnlimitedAccess : PremiumState
}
