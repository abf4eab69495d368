/*
 * Handles the button taps of the 3DS inbox details sheet, with the branch picked by the kind fixed
 * at construction. Kind 0 only closes the sheet. Kinds 1 and 2 open an authorization dialog whose
 * success callback hands the token on to ActionCallback, except that kind 1 loads transaction
 * details directly for types other than a confirm transaction. Any other kind loads an inbox page
 * and closes the sheet.
 */
package app.inbox2

import androidx.core.os.bundleOf
import app.authorization.AuthorizationDialogFragment
import com.upromania.galdenor.R
import galdenor.inbox.InboxMessageType

class ButtonClickListener(
    val owner: InboxMessage3dsDetailsSheet,
    val kind: Int
) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View) {
        when (kind) {
            0 -> {
                owner.dismissSheet()
            }
            1 -> {
                val uiState = owner.binding?.uiState ?: return
                val id = uiState.id?.toInt() ?: return
                when (uiState.messageType) {
                    InboxMessageType.CONFIRM_TRANSACTION -> {
                        val title = owner.getString(R.string.auth_title_accept_transaction)
                        val message = owner.getString(R.string.auth_text_dialog_accept_transaction_password_check_message)
                        val dialog = AuthorizationDialogFragment().apply {
                            // The token becomes a string and goes to ActionCallback kind 2, which
                            // sends it with the message id to confirmTransaction; cancelCallback
                            // is null, so cancelling the dialog does nothing further.
                            successCallback = { token, _ -> ActionCallback(owner, 2)(token.toString()) }
                            cancelCallback = null
                            arguments = bundleOf(
                                "argDialogTitle" to title,
                                "argDialogSubtitle" to null,
                                "argBiometricsPromptTitle" to message,
                                "argDialogLocked" to false
                            )
                        }
                        // The dialog is shown through the parent fragment manager, so it is not a
                        // child of this sheet.
                        dialog.show(owner.parentFragmentManager, "")
                    }
                    else -> {
                        // Other message types skip the authorization step and only load the
                        // transaction details for the id.
                        owner.viewModel.loadTransactionDetails(id)
                    }
                }
            }
            2 -> {
                val uiState = owner.binding?.uiState ?: return
                // The id is only checked here; ActionCallback reads and converts it again once the
                // token arrives.
                if (uiState.id == null) return
                val title = owner.getString(R.string.auth_title_decline_transaction)
                val message = owner.getString(R.string.auth_text_dialog_decline_transaction_password_check_message)
                val dialog = AuthorizationDialogFragment().apply {
                    successCallback = { token, _ -> ActionCallback(owner, 3)(token.toString()) }
                    cancelCallback = null
                    arguments = bundleOf(
                        "argDialogTitle" to title,
                        "argDialogSubtitle" to null,
                        "argBiometricsPromptTitle" to message,
                        "argDialogLocked" to false
                    )
                }
                dialog.show(owner.parentFragmentManager, "")
            }
            else -> {
                val id = owner.binding?.uiState?.id?.toInt() ?: return
                owner.viewModel.loadInboxPage(id)
                // Marks the sheet as acted on before closing it, the same way ActionCallback does.
                owner.actionTaken = true
                owner.dismissSheet()
            }
        }
    }
}
