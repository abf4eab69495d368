package listeners

import android.view.View
import app.dispatch.ResultHolder
import app.pago.ui.components.PagoEditText
import app.styling.ThemeViewStyler

/**
 * The password dialog's continue button (kind 0): the keyboard is hidden and the typed password
 * goes to [onSubmit]. [dialogState] is the dialog's shared state, [button] the tapped button.
 */
class PasswordSubmitListener(
    private val button: View,
    private val dialogState: ResultHolder,
    private val passwordInput: PagoEditText,
    private val onSubmit: (String) -> Unit,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                (dialogState.themeStyler as ThemeViewStyler).cancelAnimation(passwordInput)
                onSubmit(passwordInput.getText())
            }
        }
    }
}
