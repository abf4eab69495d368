package app.pago.bills.ui.container

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.createGraph
import androidx.navigation.fragment.dialog
import androidx.navigation.fragment.fragment
import app.pago.bills.ui.barcodeInfo.BarcodeInfoFragment
import app.pago.bills.ui.bills.mainScreen.MainScreenFragment
import app.pago.bills.ui.location.LocationListFragment
import app.pago.bills.ui.locationDetail.LocationDetailFragment
import app.pago.bills.ui.locationNoConsume.LocationNoConsumeFragment
import app.pago.bills.ui.onboarding.OnboardingFragment
import app.pago.bills.ui.provider.ProviderListFragment
import app.pago.bills.ui.provider.paymentMethod.PaymentMethodFragment
import app.pago.bills.ui.scanAndPayLater.GarveLixFragment
import app.pago.bills.ui.syncAccount.SyncAccountFragment
import app.pago.bills.ui.safePayment.SecureDetailsFragment
import app.pago.bills.ui.settings.SettingsFragment
import app.pago.bills.ui.webView.PagoWebViewFragment
import app.pago.buffer.ui.LocationTypeFragment
import account.partners.AccountPartnerSettingsFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import app.imaging.IntroSheetFactory
import app.koin.BaseActivity
import app.pago.bills.PagoBillsManager
import com.google.android.material.appbar.MaterialToolbar
import com.upromania.galdenor.R
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import sysavik.BillsActivityCollector
import viewmodel.ActivityViewModel

/**
 * The bills SDK's screen host, started by PagoBillsSdkManager with the start action as its
 * "deeplink_action" extra. Closes at once when the SDK was not configured (BaseActivity).
 * While started it does what its screens ask through their shared [ActivityViewModel]: open a
 * screen (or pop back to one), go up, set the title, show the loading dialog and intro sheets.
 */
class PagoBillsActivity : BaseActivity() {
    override fun prepareSdk() {
        PagoBillsManager.basicDalraLixManager.checkInitialization()
    }

    /** The view model the screens share with this host. */
    private val screensViewModel: ActivityViewModel by viewModel()

    /** The host's views as its collectors (BillsActivityCollector) name them. */
    val binding by lazy { PagoBillsBinding(this) }

    /** The toolbar's own back arrow again, in the theme's colour (BillsActivityCollector 1). */
    fun restoreNavigationIcon() = styleToolbar(binding.toolbar)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Not ready: the check has finished the activity already.
        if (isFinishing) return
        setContentView(R.layout.activity_pago_bills)
        val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        styleToolbar(toolbar)
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content) as NavHostFragment
        val navController = navHost.navController
        navController.graph = billsGraph(navController)
        appBarConfiguration = AppBarConfiguration(navController.graph)
        setupActionBarWithNavController(navController, appBarConfiguration)
        // Each screen starts under the app's name; a screen that names its title sets it after.
        navController.addOnDestinationChangedListener { _, _, _ ->
            screensViewModel.toolbarTitle.value = null
            supportActionBar?.title = title
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) { collectScreenRequests(navController) }
        }
    }

    /** The bills screens, from the main screen, and the actions their view models navigate by. */
    private fun billsGraph(navController: NavController) =
        navController.createGraph(R.id.pago_bills, R.id.mainScreenFragment) {
            fragment<MainScreenFragment>(R.id.mainScreenFragment)
            fragment<OnboardingFragment>(R.id.onboardingFragment)
            fragment<SyncAccountFragment>(R.id.syncAccountFragment)
            fragment<LocationDetailFragment>(R.id.locationDetailFragment)
            fragment<LocationTypeFragment>(R.id.locationTypeFragment)
            fragment<LocationListFragment>(R.id.locationListFragment)
            fragment<LocationNoConsumeFragment>(R.id.locationNoConsumeFragment)
            fragment<ProviderListFragment>(R.id.providerListFragment)
            fragment<PaymentMethodFragment>(R.id.paymentMethodFragment)
            fragment<BarcodeInfoFragment>(R.id.barcodeInfoFragment)
            fragment<GarveLixFragment>(R.id.garveLixFragment)
            fragment<SettingsFragment>(R.id.settingsFragment)
            fragment<SecureDetailsFragment>(R.id.secureDetailsFragment)
            fragment<PagoWebViewFragment>(R.id.pagoWebViewFragment)
            // The consents given for the bills: the Pago partner's settings sheet, as the dashboard opens it (DashboardCallback 16).
            dialog<AccountPartnerSettingsFragment>(R.id.consentsFragment) {
                argument("argPartnerName") { defaultValue = "pago" }
            }
            action(R.id.actionToOnboardingFragment) { destinationId = R.id.onboardingFragment }
            action(R.id.actionToSyncAccount) { destinationId = R.id.syncAccountFragment }
            // Connecting a supplier is signing in to it: the sync screen with the provider's id.
            action(R.id.action_toConnectSupplier) { destinationId = R.id.syncAccountFragment }
            // Back to a fresh main screen.
            action(R.id.action_pagoSyncAccountToBusiness) {
                destinationId = R.id.mainScreenFragment
                navOptions { popUpTo(R.id.mainScreenFragment) { inclusive = true } }
            }
            action(R.id.actionToLocationDetail) { destinationId = R.id.locationDetailFragment }
            action(R.id.actionToLocationType) { destinationId = R.id.locationTypeFragment }
            action(R.id.actionToLocationList) { destinationId = R.id.locationListFragment }
            action(R.id.actionToNoConsumeLocation) { destinationId = R.id.locationNoConsumeFragment }
            action(R.id.actionToProviderList) { destinationId = R.id.providerListFragment }
            action(R.id.action_toPaymentMethod) { destinationId = R.id.paymentMethodFragment }
            action(R.id.action_global_toBarcodeInfo) { destinationId = R.id.barcodeInfoFragment }
            action(R.id.actionToGarveLix) { destinationId = R.id.garveLixFragment }
            action(R.id.actionToSettings) { destinationId = R.id.settingsFragment }
            action(R.id.actionToSecureDetails) { destinationId = R.id.secureDetailsFragment }
            action(R.id.action_global_toWebView) { destinationId = R.id.pagoWebViewFragment }
            action(R.id.actionSettingsToConsents) { destinationId = R.id.consentsFragment }
        }

    private suspend fun collectScreenRequests(navController: NavController) = coroutineScope {
        launch {
            for (event in screensViewModel.navigationEvents) {
                val (target, dropCurrent) = event ?: continue
                if (dropCurrent) navController.popBackStack()
                when (target) {
                    is NavDirections -> navController.navigate(target)
                    is Int -> navController.popBackStack(target, false)
                }
            }
        }
        launch { screensViewModel.navigateUpEvents.collect { navController.navigateUp() } }
        launch { screensViewModel.popBackStackEvents.collect { navController.popBackStack() } }
        launch { screensViewModel.toolbarTitle.collect { title -> if (title != null) supportActionBar?.title = title } }
        // The screen's background (BillsActivityCollector 2), the loading dialog (7) and the items sheet (8).
        launch { screensViewModel.backgroundState.collect(BillsActivityCollector(this@PagoBillsActivity, 2)) }
        launch { screensViewModel.overlayVisibility.collect(BillsActivityCollector(this@PagoBillsActivity, 7)) }
        launch { screensViewModel.bottomSheetEvents.collect(BillsActivityCollector(this@PagoBillsActivity, 8)) }
        launch {
            screensViewModel.modalState.collect { model ->
                // One sheet at a time: a sheet still up (after a restart) is not shown twice.
                if (model != null && supportFragmentManager.findFragmentByTag(INTRO_SHEET_TAG) == null) {
                    // Its main button runs the model's main action; however it closes (Back too), the modal is
                    // closed with it, so that the next one (the same error again) shows.
                    IntroSheetFactory.newIntroSheet(
                        listOf(model),
                        requester = { screensViewModel.onModalClosed() },
                        onOptin = { model.primaryAction?.invoke() },
                    ).apply { onPauseCallback = { screensViewModel.onModalClosed() } }
                        .show(supportFragmentManager, INTRO_SHEET_TAG)
                }
            }
        }
    }

    private companion object {
        const val INTRO_SHEET_TAG = "pago_intro_sheet"
    }
}

/** The host's views (activity_pago_bills) under the names its collectors read. */
class PagoBillsBinding(activity: PagoBillsActivity) {
    val rootLayout: LinearLayout = activity.findViewById(R.id.rootLayout)
    val toolbar: MaterialToolbar = activity.findViewById(R.id.toolbar)
    val container: View = activity.findViewById(R.id.nav_host_fragment_content)
    val logoView: ImageView = activity.findViewById(R.id.logoView)
}
