/*
 * Maps one click to an action on the authorization dialog by id. Ids 0 and any unknown id dismiss
 * the dialog, 2 runs account deletion, and 1 asks for confirmation before a PIN reset.
 */
package app.authorization

import android.view.View
import app.profile.ui.ConfirmationSheet
import com.upromania.galdenor.R

class AuthClickListener(private val dialog: AuthorizationDialogFragment, val id: Int) : View.OnClickListener {

    override fun onClick(it: View?) {
        when (id) {
            0 -> dialog.dismiss()
            1 -> {
                val title = dialog.getString(R.string.galdenor_authorization_pin_reset_prompt_title)
                val body = dialog.getString(R.string.galdenor_authorization_pin_reset_prompt_message)
                val str = ""
                // Confirming the sheet runs AuthViewModelLazy with id 1, which sends the reset
                // request.
                val confirmCallback = AuthViewModelLazy(dialog, 1)
                ConfirmationSheet.newInstance(title, body, confirmCallback).show(dialog.getParentFragmentManager(), str)
            }
            2 -> dialog.onAccountDeleted()
            else -> dialog.dismiss()
        }
    }
}
