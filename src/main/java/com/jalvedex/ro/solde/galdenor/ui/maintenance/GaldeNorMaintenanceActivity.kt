/*
 * Shows the maintenance screen and watches the view model's maintenanceConfig. Each onResume
 * either loads the config again from the current session's remote maintenance url, sending success
 * and failure to separate MaintenanceResultHandler instances, or clears it when no url is set.
 * Back is honoured only when the loaded config allows dismissal.
 */
package com.jalvedex.ro.solde.galdenor.ui.maintenance

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import ui.base.BaseActivity
import app.ui.binding.MaintenanceResultBinding
import consumers.ConsumerAdapter
import com.upromania.galdenor.R
import app.rules.SessionRegistry
import app.fingerprint.CallbackAdapter
import actions.ObserverAdapter
import io.reactivex.rxjava3.core.Single
import maintenancevm.MaintenanceResultHandler
import maintenancevm.MaintenanceViewModel
import queries.PartnerQuery

class GaldeNorMaintenanceActivity : BaseActivity<MaintenanceViewModel>(MaintenanceViewModel::class) {
    override val layoutId: Int = R.layout.galdenor_activity_maintenance

    lateinit var binding: MaintenanceResultBinding

    override fun onBackPressed() {
        val config = viewModel.maintenanceConfig.value
        // Back press is ignored unless the maintenance screen may be dismissed
        if (config != null && config.dismiss == true) {
            // Setting this before leaving makes the onboarding activity's onResume set
            // pendingEvent to false, even while the remote maintenance flag is on.
            MaintenanceViewModel.bypassMaintenance = true
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.inflate(layoutInflater, layoutId, null, true)
        // Lets LiveData used in the layout's bindings update with this activity's lifecycle.
        binding.lifecycleOwner = this
        setContentView(binding.root)

        viewModel.maintenanceConfig.observe(
            this@GaldeNorMaintenanceActivity,
            ObserverAdapter(CallbackAdapter(this, 21), 17)
        )
    }

    override fun onResume() {
        super.onResume()
        val maintenanceViewModel = viewModel
        val maintenanceUrl = SessionRegistry.getCurrentSession()?.remoteMaintenanceConfig?.url
        if (!maintenanceUrl.isNullOrEmpty()) {
            // With defer, the query is built only at subscribe time, so each resume sends a fresh
            // request. The subscription is kept in the view model's disposables.
            val request: Single<out Any> = Single.defer(PartnerQuery(maintenanceViewModel.repository, 1, maintenanceUrl))
            maintenanceViewModel.disposables.add(
                request.subscribe(
                    ConsumerAdapter(MaintenanceResultHandler(maintenanceViewModel, 0), 19),
                    ConsumerAdapter(MaintenanceResultHandler(maintenanceViewModel, 1), 20)
                )
            )
            return
        }
        // With no url the config is null, so later back presses are ignored until a config is
        // loaded.
        maintenanceViewModel.maintenanceConfig.value = null
    }
}
