/*
 * Shows a failed PagoResult through the scan view model's activity error display.
 */
package barcode

import app.pago.core.sdkApi.PagoResult

internal class ScanErrorHandler(
    private val viewModel: BarcodeInfoViewModel,
) {
    suspend operator fun invoke(error: PagoResult.Error) {
        viewModel.activityViewModel.showError(error)
    }
}
