/*
 * Maps an integer kind to one suspend emission on a ScanViewModel flow, and kinds 1 and 5 also set
 * isProcessing first.
 */
package app.ui.callbacks2

internal class ScanFlagCoroutine(
    private val kind: Int,
    private val viewModel: ScanViewModel,
) {
    suspend fun execute() {
        when (kind) {
            0 -> viewModel.attemptFlow.emit(0)
            1 -> {
                viewModel.isProcessing = true
                viewModel.attemptFlow.emit(1)
            }
            2 -> {
                // Emits to dialogFlow only when the loading value equals false.
                if (viewModel.loading.state.value == false) viewModel.dialogFlow.emit(true)
            }
            // Kinds 3 and 4 emit like 0 and 1 but leave isProcessing unchanged.
            3 -> viewModel.attemptFlow.emit(0)
            4 -> viewModel.attemptFlow.emit(1)
            5 -> {
                viewModel.isProcessing = false
                viewModel.previewFlow.emit(Unit)
            }
            else -> viewModel.captureFlow.emit(Unit)
        }
    }
}
