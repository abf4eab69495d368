/*
 * Runs the follow-up to one result delivered to the 3DS inbox details sheet, with the branch
 * picked by the kind fixed at construction. Kinds 0 and 1 mark the sheet as acted on and close it,
 * kind 1 after hiding the confirm and cancel buttons; kind 2 and any other kind send an
 * authorization token with the message id to the view model.
 */
package app.inbox2

import android.view.View
import galdenor.inbox.InboxMessageItem

class ActionCallback(
    val owner: InboxMessage3dsDetailsSheet,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                val success = result as Boolean?
                if (success != true) return
                owner.actionTaken = true
                owner.dismissSheet()
            }
            1 -> {
                val data = result as InboxMessageItem?
                if (data == null) return
                owner.actionTaken = true
                owner.binding?.confirmButton?.visibility = View.GONE
                owner.binding?.cancelButton?.visibility = View.GONE
                owner.dismissSheet()
            }
            2 -> {
                val encryptedAuthorizationToken = result as String
                // The id comes from the bound UI state; if the binding, state or id is missing,
                // the token is dropped and no request is sent.
                val id = owner.binding?.uiState?.id?.toInt() ?: return
                owner.viewModel.confirmTransaction(id, encryptedAuthorizationToken)
            }
            else -> {
                val encryptedAuthorizationToken = result as String
                val id = owner.binding?.uiState?.id?.toInt() ?: return
                owner.viewModel.acceptOffer(id, encryptedAuthorizationToken)
            }
        }
    }
}
