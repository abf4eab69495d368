package app.pago.bills.ui.auth0Reconnect.container

import android.os.Bundle
import androidx.activity.compose.setContent
import app.koin.BaseComposeActivity
import app.pago.bills.PagoBillsManager
import app.auth0.reconnect.ReconnectAction
import app.inbox2.ViewModelFactory

/**
 * Reconnects a provider account through Auth0 (Auth0Intents.createAuth0Intent: the flow action is
 * its "auth0_flow_action" extra). Closes at once when the bills SDK was not configured.
 */
class PagoAuth0Activity : BaseComposeActivity() {
    /**
     * The reconnect view model, from the activity's store with the start action (the intent's
     * extra) and the activity's view model as its parameters (ReconnectAction 0).
     */
    @JvmField
    val auth0ViewModel: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, ViewModelFactory(this, 5, ReconnectAction(this, 0)))

    override fun prepareSdk() {
        PagoBillsManager.basicDalraLixManager.checkInitialization()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Not ready: the check has finished the activity already.
        if (isFinishing) return
        setContent { PagoAuth0Screen(this) }
    }

    companion object {
        /** Compose's stability flag of the class, read by the reconnect callbacks. */
        const val STABLE_FLAG = 8
    }
}
