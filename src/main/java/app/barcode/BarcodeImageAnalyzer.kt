/*
 * Sends each CameraX analysis frame to an ML Kit barcode scanner and reports the barcodes or the
 * error through optional callbacks run on the main thread. Each outcome closes the frame, whether
 * the scan succeeds, fails, finds no image or throws, so CameraX can deliver the next frame.
 */
package app.barcode

import android.annotation.SuppressLint
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import app.coroutines.DispatchLambda
import logging.PagoLogger
import com.google.android.gms.tasks.TaskExecutors
import com.google.mlkit.vision.common.InputImage

class BarcodeImageAnalyzer(
    val barcodeScannerUseCase: BarcodeScannerUseCase,
    val onBarcodesDetected: DispatchLambda?,
    val onError: ((Exception) -> Unit)?
) : ImageAnalysis.Analyzer {

    @SuppressLint("UnsafeOptInUsageError")
    override fun analyze(imageProxy: ImageProxy) {
        try {
            if(imageProxy.image != null){
                val image = requireNotNull(imageProxy.image)
                val imageValue = InputImage.fromMediaImage(
                    image,
                    imageProxy.imageInfo.rotationDegrees
                )

                // Scanning is asynchronous, so the frame is closed inside the listeners and not
                // after this call returns.
                barcodeScannerUseCase.getScanner().process(imageValue)
                    .addOnSuccessListener(TaskExecutors.MAIN_THREAD, { barcodes ->
                        onBarcodesDetected?.invoke(barcodes)
                        imageProxy.close()
                    })
                    .addOnFailureListener(TaskExecutors.MAIN_THREAD, { e ->
                        onError?.invoke(e)
                        // The frame is closed before logging, so a throwing onError callback would
                        // leave it open.
                        imageProxy.close()
                        PagoLogger.e(message = "CameraX - scan failed: ${e.message}")
                    })
            } else {
                imageProxy.close()
                PagoLogger.e(message = "CameraX - image is null")
            }
        } catch (e: Exception){
            e.printStackTrace()
            // This catch closes frames for errors thrown before the listeners are attached, such
            // as an unsupported image format.
            imageProxy.close()
            PagoLogger.e(message = "CameraX - exception: ${e.message} cause:${e.cause}")
        }
    }
}
