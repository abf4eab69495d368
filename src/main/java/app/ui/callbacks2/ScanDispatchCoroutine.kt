/*
 * Wraps one analyzer result with its index and flags and emits it as ScanDependencies, choosing
 * the flow from the view model's current camera type.
 */
package app.ui.callbacks2

import app.barcode.BarcodeImageAnalyzer
import app.pago.bills.domain.models.camera.CameraType
import app.pago.bills.domain.models.camera.ScanDependencies

internal class ScanDispatchCoroutine(
    private val viewModel: ScanViewModel,
    private val request: BarcodeImageAnalyzer,
    private val index: Int,
    private val flags: Int,
) {
    suspend fun execute() {
        // CAPTURE sends the result to resultFlow, and every other camera type sends it to
        // countdownFlow.
        if (viewModel.cameraTypeState.state.value == CameraType.CAPTURE) {
            viewModel.resultFlow.emit(
                ScanDependencies(request, index, viewModel.cameraTypeState.state.value, flags),
            )
        } else {
            viewModel.countdownFlow.emit(
                ScanDependencies(request, index, viewModel.cameraTypeState.state.value, flags),
            )
        }
    }
}
