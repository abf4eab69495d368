/*
 * Splash screen that stops with an error dialog when a device check fails, and otherwise hands
 * startup to its view model. onCreate connects five view-model events to handlers. onStart runs a
 * chain of startup steps whose outcome goes back through result handlers, and it registers two
 * local broadcast receivers. onStop dismisses any shown presenter and unregisters those receivers,
 * so registration follows the started lifecycle. openOnboarding moves on to onboarding and carries
 * the launch intent's data with it.
 */
package com.jalvedex.ro.solde.galdenor.ui.splash

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.authorization.AuthorizationDialogFragment
import ui.base.BaseActivity
import bottomsheet.BottomSheetListener
import com.jalvedex.ro.solde.galdenor.ui.onboarding.GaldeNorOnboardingActivity
import com.google.android.gms.internal.measurement.b2_2
import com.upromania.galdenor.R
import config.Flags
import consumers.ConsumerAdapter
import barcode.DelegatingHandler as FunctionAdapter
import actions.ObserverAdapter
import app.onboarding.OnboardingViewModel
import app.onboarding.SplashActionHandler
import app.onboarding.SplashErrorListener
import app.onboarding.SplashStepHandler
import app.onboarding.SplashReceiver
import app.onboarding.SplashResultHandler
import app.onboarding.ResultRouter
import operators.ChainedSingle
import app.util5.AppUtils
import security.DeviceIntegrity
import app.rules.SessionRegistry
import sources.CallableSingle
import tasks.SettingsTask
import terms.TermsListener

class GaldeNorSplashActivity : BaseActivity<OnboardingViewModel>(OnboardingViewModel::class), BottomSheetListener, TermsListener {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Dismissed in onStop when not null; nothing in this class assigns it.
     */
    var presenter: AuthorizationDialogFragment? = null
    override val layoutId: Int = R.layout.galdenor_activity_splash

    /**
     * Kept as a field because unregisterReceiver in onStop must get the same instance that onStart
     * registered.
     */
    val accountDeletedReceiver = SplashReceiver(this, 0)

    val sslErrorReceiver = SplashReceiver(this, 1)

    /**
     * CLEAR_TOP removes any activities above an existing onboarding instance, and finish removes
     * the splash, so back does not return here.
     */
    fun openOnboarding() {
        val intent = Intent(this@GaldeNorSplashActivity, GaldeNorOnboardingActivity::class.java)
        intent.data = getIntent().data
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Shows an error dialog instead of starting when either device check fails.
        if (DeviceIntegrity.isCompromised() || DeviceIntegrity.isModified()) {
            showErrorDialog(b2_2.g(getString(R.string.galdenor_error_generic_title), " [1]"), "", SplashErrorListener(this, 0))
            // Returning here skips the observer setup below, so none of the five events gets a
            // handler.
            return
        }

        // Observed with this activity as lifecycle owner, so handlers run only while it is active
        // and are removed when it is destroyed.
        viewModel.errorEvent.observe(this, ObserverAdapter(SplashActionHandler(this, 0), 13))
        viewModel.maintenanceEvent.observe(this, ObserverAdapter(SplashActionHandler(this, 1), 13))
        viewModel.legalDocumentEvent.observe(this, ObserverAdapter(SplashActionHandler(this, 2), 13))
        viewModel.dismissEvent.observe(this, ObserverAdapter(SplashActionHandler(this, 3), 13))
        viewModel.successEvent.observe(this, ObserverAdapter(SplashActionHandler(this, 4), 13))
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // True only when a session exists, its remote maintenance config is enabled and debug mode
        // is off. For example, enabled with debug mode on gives false, and no session also gives
        // false.
        viewModel.maintenanceEvent.value =
            SessionRegistry.getCurrentSession()?.remoteMaintenanceConfig?.enabled == true && !Flags.isDebugMode
    }

    override fun onStart() {
        super.onStart()

        viewModel.run {
            // Loaded once before the chain starts and captured by the last step; the subscription
            // goes into disposables so the view model can dispose of it.
            val userProfile = AppUtils.loadUserProfile(context)
            // Startup steps run one after another; success and error go back to the view model.
            disposables.add(
                ChainedSingle(
                    ChainedSingle(
                        ChainedSingle(
                            ChainedSingle(
                                CallableSingle(SettingsTask(settingsStore, 22), 1),
                                FunctionAdapter(SplashResultHandler(this, 13), 26),
                                0,
                            ),
                            FunctionAdapter(this, 27),
                            0,
                        ),
                        ResultRouter,
                        0,
                    ),
                    FunctionAdapter(SplashStepHandler(this, 0, userProfile), 25),
                    0,
                )
                    .subscribe(ConsumerAdapter(SplashResultHandler(this, 1), 9), ConsumerAdapter(SplashResultHandler(this, 2), 10)),
            )
        }
        // Receivers stay registered only between onStart and onStop, and local broadcasts reach
        // them only from within this app's process.
        LocalBroadcastManager.getInstance(this).registerReceiver(accountDeletedReceiver, IntentFilter("com.jalvedex.ro.solde.AccountDeleted"))
        LocalBroadcastManager.getInstance(this).registerReceiver(sslErrorReceiver, IntentFilter("com.jalvedex.ro.solde.SslCertificateInvalid"))
    }

    override fun onStop() {
        super.onStop()

        presenter?.dismiss()

        LocalBroadcastManager.getInstance(this).unregisterReceiver(accountDeletedReceiver)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(sslErrorReceiver)
    }
}
