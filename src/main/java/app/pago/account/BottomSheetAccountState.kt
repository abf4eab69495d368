package app.pago.account

import android.os.Parcelable
import app.freemium.domain.PremiumState
import kotlinx.parcelize.Parcelize

/**
 * Represents a snapshot of the account state used to
 * build the contents of the bottom sheet.
 *
 * @param accountId The identifier of the account.
 * @param providerName The name of the account provider.
 * @param providerLogo Optional logo of the account provider, shown in the header.
 * @param isPremiumProvider Indicates whether the account's provider is marked as premium.
 * @param premiumState Represents the premium state.
 */
@Parcelize
data class BottomSheetAccountState(
    val accountId: Long,
    val providerName: String?,
    val providerLogo: String?,
    val isPremiumProvider: Boolean,
    val premiumState: PremiumState
) : Parcelable
