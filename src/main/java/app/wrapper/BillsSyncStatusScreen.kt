/*
 * Renders the bills sync status screen: BillsSyncStatus reads the current theme's body style and
 * hands the model, action handler and close callback to one of two layouts, both drawing
 * IntroContent at a 184 by 154 ratio. keyEventType separately maps key actions to small integer
 * codes.
 */
package app.wrapper

import android.view.KeyEvent
import androidx.compose.runtime.Composable
import app.pago.background.ActionHandler
import app.pago.ui.config.models.PagoBillsSyncStatusBodyStyle
import app.intro.model.PagoComposeIntroModel
import app.subscription.ui2.SyncAccountStatus
import app.util5.IntroContent
import callbacks.ClickAction
import format.StringFormatter
import theme.ThemeProvider

@Composable
internal fun CardSyncStatus(model: PagoComposeIntroModel, actionHandler: ActionHandler, onClose: ClickAction) {
    // The card layout puts the sync status below the intro content and passes it the model.
    IntroContent(model, actionHandler, widthRatio = 184, heightRatio = 154, closeButtonOnClickListener = onClose, bottomContent = { SyncAccountStatus(model) })
}

@Composable
internal fun BillsSyncStatus(model: PagoComposeIntroModel, actionHandler: ActionHandler, onClose: ClickAction) {
    // The configured text alignment is checked but not applied
    when (StringFormatter.textAlignment(ThemeProvider.current)) {
        "left" -> Unit
        "center" -> Unit
    }

    // A body style other than REGULAR or CARD matches neither branch, so nothing is drawn.
    when (ThemeProvider.current.billsSyncStatusScreen.bodyStyle) {
        PagoBillsSyncStatusBodyStyle.REGULAR -> RegularSyncStatus(model, actionHandler, onClose)
        PagoBillsSyncStatusBodyStyle.CARD -> CardSyncStatus(model, actionHandler, onClose)
    }
}

@Composable
internal fun RegularSyncStatus(model: PagoComposeIntroModel, actionHandler: ActionHandler, onClose: ClickAction) {
    // The regular layout puts the sync status above the intro content and builds it without the
    // model.
    IntroContent(model, actionHandler, widthRatio = 184, heightRatio = 154, closeButtonOnClickListener = onClose, topContent = { SyncAccountStatus() })
}

/**
 * Maps a key event action to a type code: 2 for key down, 1 for key up, 0 otherwise.
 */
fun keyEventType(event: KeyEvent): Int = when (event.action) {
    // Any other action, such as ACTION_MULTIPLE, falls through to 0.
    KeyEvent.ACTION_DOWN -> 2
    KeyEvent.ACTION_UP -> 1
    else -> 0
}
