/*
 * Provides two suspend entry points. The first feeds a connect source's state flow into a
 * FlowStepCollector built from the account controller and the sources string. The second starts a
 * checkout coroutine on the view model's IO dispatcher, then updates and resets the activity view
 * model's screen state.
 */
package garlenix

import viewmodel.ActivityViewModel
import androidx.lifecycle.viewModelScope
import checkout.CheckoutFlowLambda
import checkout.PagoCheckoutViewModel
import com.upromania.galdenor.R
import connectaccount.ConnectAccountController
import connectsource.ConnectSource
import app.intro.model.DispatchTarget
import app.ui.focus.FlowStepCollector
import kotlinx.coroutines.launch

class EbBoltAction {
    // Collects the connect state until cancelled; the flow never completes.
    suspend fun ConnectAccount(
        argId: ConnectSource,
        argAccount: ConnectAccountController,
        argSources: String
    ): Nothing {
        val flow = argId.connectState
        val action = FlowStepCollector(argAccount, 10, argSources)
        flow.collect(action)
    }

    suspend fun EbBolt(
        argId: PagoCheckoutViewModel,
        argAccount: ActivityViewModel
    ) {
        // launch returns at once, so the dispatch, title change and result reset below run without
        // waiting for the checkout coroutine.
        argId.viewModelScope.launch(argId.ioDispatcher, block = CheckoutFlowLambda(argId, null, 5))
        argAccount.dispatch(DispatchTarget)
        argAccount.setTitle(R.string.pago_payment_checkout_screen_title)
        argAccount.applyChanges()
        // The checkout result is cleared only after the changes above are applied.
        argAccount.checkoutResult.set(null)
    }

}
