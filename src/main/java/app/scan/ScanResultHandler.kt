/*
 * Receives the camera activity's result and routes it by result code: a scanned barcode goes to
 * the callback, an error response is shown through the activity view model, and result code 100
 * opens one of two sync screens through the sync callback. Other result codes are ignored, and a
 * missing extra leads to no action, with a warning logged only when RESULT_OK carries no barcode.
 */
package app.scan

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import app.pago.bills.domain.models.sync.SyncAccountStatusModel
import app.pago.core.sdkApi.PagoErrorResponse
import app.koin.BaseFragment
import app.extensions.w1
import kotlinx.coroutines.launch
import logging.PagoLogger
import app.pago.syncdialog.OpenSyncStatusDialog
import app.pago.syncdialog.SyncAccountCallback
import viewmodel.ActivityViewModel

/**
 * Handles results from the camera activity (registered by
 * [CameraScanHelper.registerCameraLauncher]). Covers all three result codes:
 * barcode success, generic error, and sync-needed intent.
 */
class ScanResultHandler(
    private val onBarcodeScanned: (String) -> Unit,
    @Suppress("UNUSED_PARAMETER") cameraScanHelper: CameraScanHelper,
    private val fragment: BaseFragment,
    private val syncAccountBehaviour: SyncAccountCallback,
    private val viewModel: ActivityViewModel,
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        val intent = result.data
        // The tag is set again before each log call, so every line here is logged under ScanFlow.
        PagoLogger.tag("ScanFlow")
        PagoLogger.d("getCameraActivityLauncher result: resultCode=${result.resultCode}")
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                val barcode = intent?.getStringExtra("BARCODE")
                if (barcode != null) {
                    PagoLogger.tag("ScanFlow")
                    PagoLogger.d("getCameraActivityLauncher: barcode=$barcode")
                    onBarcodeScanned(barcode)
                } else {
                    PagoLogger.tag("ScanFlow")
                    PagoLogger.w("getCameraActivityLauncher: RESULT_OK but barcode is null")
                }
            }
            Activity.RESULT_CANCELED -> {
                val error = intent?.getParcelableExtra<PagoErrorResponse>("ERROR")
                if (error != null) {
                    // The error is shown from a coroutine in the fragment's lifecycleScope, which
                    // is cancelled when the fragment's lifecycle is destroyed.
                    fragment.lifecycleScope.launch { viewModel.showError(error) }
                }
            }
            // The camera asks to continue with the account sync flow.
            100 -> {
                val p2Request = intent?.getParcelableExtra<OpenSyncStatusDialog>("SYNC_STATUS_LOADING")
                // Read with -1 as default, so a missing id comes back as -1 and is rejected below;
                // it is null only when the intent is null.
                val providerId = intent?.getLongExtra("SYNC_STATUS_PROVIDER_ID", -1)
                val syncAccountStatusModel = intent?.getParcelableExtra<SyncAccountStatusModel.ParcelableSyncAccountStatusModel>(
                    "SYNC_STATUS_INITIAL_STATUS"
                )

                // A sync request wins over the status screen; the status screen needs both a
                // provider id other than -1 and an initial status, and otherwise nothing happens.
                when {
                    p2Request != null -> syncAccountBehaviour.navigateToSync(fragment.w1(), p2Request, true)
                    providerId != null && providerId != -1L && syncAccountStatusModel != null ->
                        syncAccountBehaviour.navigateToSyncStatus(fragment.w1(), providerId, syncAccountStatusModel)
                }
            }
        }
    }
}
