package app.pago.bills.ui.cameraAcitivty

import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.LifecycleOwner
import app.pago.bills.domain.models.camera.ScanDependencies
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor

/**
 * Binds the camera to [owner]'s lifecycle: the preview (on the camera screen's preview view) and
 * the frame analysis, replacing whatever was bound before.
 */
fun ScanDependencies.bindToLifecycle(
    provider: ProcessCameraProvider,
    owner: LifecycleOwner,
    selector: CameraSelector
): Camera {
    val useCases = ArrayList<UseCase>()
    val activity = owner as? CameraActivity
    if (activity != null) {
        val preview = Preview.Builder().setTargetRotation(rotation).build()
        preview.surfaceProvider = activity.binding.cameraPreview.surfaceProvider
        useCases.add(preview)
    }
    val analysis = activity?.viewModel?.imageAnalysis ?: ImageAnalysis.Builder()
        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
        .setTargetRotation(rotation)
        .build()
    // The screen's live barcode analyzer replaces this one once the camera has started.
    analysis.setAnalyzer(activity?.executor ?: Dispatchers.Default.asExecutor(), imageAnalyzerUseCase)
    useCases.add(analysis)
    provider.unbindAll()
    return provider.bindToLifecycle(owner, selector, *useCases.toTypedArray())
}
