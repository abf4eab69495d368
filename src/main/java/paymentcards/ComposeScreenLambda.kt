/*
 * Acts as a four-argument composable callback that draws either a top bar or a dialog for the
 * activity. A screenType of 0 takes the top bar model from the second argument, and any other
 * value takes the dialog model from the first. The third argument is the composer and the fourth
 * the changed bit mask.
 */
package paymentcards

import androidx.compose.runtime.Composer
import app.pago.payment.ui.compose.PagoPayComposeActivity
import components.ShownDialog
import app.util5.TopBarLayout
import dialog.DialogModel
import topbar.TopBarModel
import kotlin.jvm.functions.Function4

class ComposeScreenLambda(
    val activity: PagoPayComposeActivity,
    val screenType: Int
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (screenType) {
            0 -> {
                val topBarModel = p2 as TopBarModel
                val composer = p3 as Composer
                // For example, changed = 0x30 gives (6 and 0xe) or 0x40 = 0x46.
                val changed = (p4 as Number).toInt()
                // Compose changed-flags forwarded to the top bar
                TopBarLayout.ShownTopBar(topBarModel, activity.viewModel, composer, ((changed shr 3) and 0xe) or 0x40)
            }
            else -> {
                val dialogModel = p1 as DialogModel
                val composer = p3 as Composer
                // No shift here, because the dialog model is the first argument; for example,
                // changed = 0x06 gives 0x46.
                val changed = (p4 as Number).toInt()
                // Compose changed-flags forwarded to the dialog
                ShownDialog(dialogModel, activity.viewModel, composer, (changed and 0xe) or 0x40)
            }
        }
    }
}
