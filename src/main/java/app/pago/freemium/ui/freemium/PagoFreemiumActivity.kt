package app.pago.freemium.ui.freemium

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.lifecycleScope
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.koin.BaseComposeActivity
import app.pago.dispatch.DispatchLambda
import app.pago.freemium.PagoFreemiumManager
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
            NavHost(navController, startDestination = "/") {
                DispatchLambda(this@PagoFreemiumActivity, 20).invoke(this, navController)
            }
        }
    }
}
