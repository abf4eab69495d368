/*
 * Parcelable request to open an account's sync status dialog.
 */
package app.pago.syncdialog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OpenSyncStatusDialog(
    val providerId: Long,
    val accountId: Long,
): Parcelable
