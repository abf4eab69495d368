package app.freemium.domain

import android.os.Parcelable

/**
 * How far the user's plan lets them reach premium providers: FullAccess, UnlimitedAccess or
 * CampaignAccess. It travels between screens, so it is Parcelable.
 */
sealed interface AccountFilter : Parcelable
