/*
 * A DialogModel with an optional intro and a plain completion callback; TAG defaults to
 * "IntroSuccess".
 */
package app.navigation3

import app.dialog.DialogModel
import app.intro.model.PagoComposeIntroModel

data class SuccessIntroDialog(
    val intro: PagoComposeIntroModel?,
    val onComplete: () -> Unit,
    override val TAG: String = "IntroSuccess",
) : DialogModel
