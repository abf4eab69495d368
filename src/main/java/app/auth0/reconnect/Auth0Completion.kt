/*
 * Reacts to each value from the view model's flows, by mode. Mode 0 takes a Boolean end result,
 * reports a successful reconnect to the bills manager and finishes the activity with that result
 * as an extra. Any other mode takes an intro model and shows it as a sheet whose primary,
 * secondary and continue callbacks are ReconnectActions.
 */
package app.auth0.reconnect

import android.app.Activity
import android.content.Intent
import app.pago.bills.PagoBillsManager
import app.pago.bills.ui.auth0Reconnect.container.PagoAuth0Activity
import model.PagoIntroModel
import app.imaging.IntroSheetFactory
import app.util6.DialogShower
import kotlinx.coroutines.flow.FlowCollector

class Auth0Completion(
    private val activity: PagoAuth0Activity,
    private val mode: Int,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        when (mode) {
            0 -> {
                // This cast throws if a non-Boolean arrives, so mode 0 must be paired with
                // eventFlow, as Auth0StateCollector does.
                val success = value as Boolean
                if (success) {
                    PagoBillsManager.notifyAuth0ReconnectCompleted()
                }
                val intent = Intent().apply {
                    putExtra("auth0_flow_success", success)
                }
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }

            else -> {
                val model = value as PagoIntroModel
                val sheet = IntroSheetFactory.newIntroSheet(
                    introModels = listOf(model),
                    onPrimaryClick = ReconnectAction(activity, 1),
                    onSecondaryClick = ReconnectAction(activity, 2),
                    dismissOnAction = true,
                )
                sheet.onContinueCallback = ReconnectAction(activity, 3)
                DialogShower.show(sheet, activity.supportFragmentManager)
            }
        }
    }
}
