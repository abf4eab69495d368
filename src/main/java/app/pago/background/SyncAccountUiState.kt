/*
 * Holds the sync screen's display values. The two visibility fields turn the availability flags
 * into View.VISIBLE or View.GONE once, when the state is created.
 */
package app.pago.background

import android.view.View

data class SyncAccountUiState(
    val providerName: String,
    val isRecoveryAvailable: Boolean,
    val isCreateAccountAvailable: Boolean,
    val inputFieldDetailsListVisibility: Int,
    val logoUrl: String
) {
    val recoveryVisibility: Int = if (isRecoveryAvailable) View.VISIBLE else View.GONE
    val createAccountVisibility: Int = if (isCreateAccountAvailable) View.VISIBLE else View.GONE
}
