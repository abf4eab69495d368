/*
 * Handles a picked image Uri: a null Uri with kind 0 finishes and resets the scan, otherwise the
 * scan gate opens, the message clears and the Uri is emitted.
 */
package app.ui.callbacks2

import android.net.Uri

internal class ScanUriCoroutine(
    private val kind: Int,
    private val viewModel: ScanViewModel,
    private val uri: Uri?,
) {

    suspend fun execute() {
        when (kind) {
            0 -> {
                if (uri == null) {
                    viewModel.finishScan()
                    viewModel.resetScan()
                } else {
                    viewModel.scanGate.open = true
                    viewModel.messageFlow.value = ""
                    viewModel.providerFlow.emit(uri)
                }
            }
            else -> {
                viewModel.scanGate.open = true
                viewModel.messageFlow.value = ""
                viewModel.uploadFlow.emit(uri)
            }
        }
    }
}
