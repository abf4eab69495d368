package app.pago.freemium.ui.freemium

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.lifecycleScope
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.dialog.DialogModel
import app.koin.BaseComposeActivity
import app.pago.dispatch.DispatchLambda
import app.pago.freemium.PagoFreemiumManager
import app.util5.ShownDialogHost
import deeplink.Deeplink
import freemium.FreemiumStateLoader
import freemium.FreemiumViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The freemium (subscriptions) SDK's screens, in Compose: the subscription screen ("/") and the
 * subscription period choice (the routes DispatchLambda kind 20 adds).
 */
class PagoFreemiumActivity : BaseComposeActivity() {

    /** Created on first read of its value. */
    val freemiumViewModelDelegate: Lazy<FreemiumViewModel> = viewModel()

    val freemiumViewModel: FreemiumViewModel
        get() = freemiumViewModelDelegate.value

    override fun prepareSdk() {
        PagoFreemiumManager.basicDalraLixManager.checkInitialization()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The deeplink the flow was started with (the SDK manager's "deeplink_action") preselects a plan.
        val deeplink = intent.getParcelableExtra<Deeplink>("deeplink_action")
        if (deeplink != null) lifecycleScope.launch { FreemiumStateLoader(deeplink, freemiumViewModel)() }
        setContent {
            val navController = rememberNavController()
            // The dialogs the screens post (a plan's change-tier screen, a payment's outcome) show
            // over them until closed or replaced.
            var shownDialog by remember { mutableStateOf<DialogModel?>(null) }
            LaunchedEffect(Unit) {
                for (event in viewModel.navigationEvents) (event?.first as? DialogModel)?.let { shownDialog = it }
            }
            Box {
                NavHost(navController, startDestination = "/") {
                    DispatchLambda(this@PagoFreemiumActivity, 20).invoke(this, navController)
                }
                shownDialog?.let { ShownDialogHost.showDialog(it, viewModel, freemiumViewModel) { shownDialog = null } }
            }
        }
    }
}
