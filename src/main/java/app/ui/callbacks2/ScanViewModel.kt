package app.ui.callbacks2

import android.content.Context
import android.net.Uri
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.flow.AccountRepository
import app.auth.flow.ProviderRepository
import app.barcode.BarcodeImageAnalyzer
import app.barcode.BarcodeScannerUseCase
import app.bills.flow.ProviderLogos
import app.coroutines.DispatchLambda
import app.pago.bills.domain.models.camera.CameraType
import app.pago.bills.domain.models.camera.ImageScanErrorModel
import app.pago.bills.domain.models.camera.ScanDependencies
import app.pago.bills.domain.models.provider.FullProviderModel
import app.pago.locale.LocalizedResources
import app.pago.syncdialog.SyncAccountUseCase
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.upromania.galdenor.R
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The bill camera's view model (Koin factory with the provider id and camera type): it holds the
 * scan state of the camera screen, turns scanned codes into the provider's invoices and reports
 * the screen's events through its flows.
 */
class ScanViewModel(
    val providerId: Long,
    val providerRepository: ProviderRepository,
    val cameraType: CameraType,
    val providerLogos: ProviderLogos,
    val resources: LocalizedResources,
    val scanner: BarcodeScannerUseCase,
    val accountRepository: AccountRepository,
    val dispatcher: CoroutineDispatcher,
    val syncAccount: SyncAccountUseCase,
) : ViewModel() {

    /** A value the screen observes, with its current state. */
    class StateHolder<T>(initial: T) {
        val state = MutableStateFlow(initial)
    }

    /** Lets one scanned code through at a time: closed while a code is being handled. */
    class ScanGate {
        var open = true

        var isActive: Boolean
            get() = open
            set(value) {
                open = value
            }
    }

    /** Pauses and resumes the live scan. */
    inner class ScanHandler {
        var isPaused = false
        val scope: CoroutineScope
            get() = viewModelScope

        suspend fun resume() {
            if (!isPaused) {
                scanGate.open = true
                attemptFlow.emit(0)
            }
        }
    }

    /** Looks up the provider the camera scans for. */
    inner class ScanParams {
        fun getFullProvider(id: Long): FullProviderModel = providerRepository.findProviderById(id)
    }

    /** Screen strings in the app's language. */
    inner class StringProvider {
        fun getString(id: Int): String = resources.getLocalizedString(id)
    }

    val scanParams = ScanParams()
    val stringProvider = StringProvider()
    val scanHandler = ScanHandler()
    val scanGate = ScanGate()

    /** The provider id this camera was opened for. */
    val creationTime: Long
        get() = providerId

    lateinit var fullProviderModel: FullProviderModel

    /** The title shown above the camera preview. */
    val scanMessage = MutableStateFlow("")
    val messageFlow: MutableStateFlow<String>
        get() = scanMessage

    /** The provider's logo address, shown on the scan frame. */
    val scanMessageFlow = MutableStateFlow("")

    val cameraTypeState = StateHolder(cameraType)
    val loading = StateHolder(false)
    val synchronization = MutableStateFlow(false)
    val flashEnabled = MutableStateFlow(false)

    val resultFlow = MutableSharedFlow<ScanDependencies>()
    val countdownFlow = MutableSharedFlow<ScanDependencies>()
    val providerFlow = MutableSharedFlow<Uri?>()
    val uploadFlow = MutableSharedFlow<Uri?>()
    val errorFlow = MutableSharedFlow<String>()
    val navigationFlow = MutableSharedFlow<ImageScanErrorModel>()
    val eventFlow = MutableSharedFlow<ImageScanErrorModel>()
    val attemptFlow = MutableSharedFlow<Int>()
    val dialogFlow = MutableSharedFlow<Boolean>()
    val previewFlow = MutableSharedFlow<Unit>()
    val captureFlow = MutableSharedFlow<Unit>()
    val barcodeFlow = MutableSharedFlow<String>()

    var isProcessing = false

    /** At most this many codes are read from the live preview before the screen asks to retry. */
    val maxScans = MAX_SCANS
    private var scanCount = 0

    // Screen work put off until the activity is shown again (set while it is in the background).
    var showingError = false
    var pendingRefresh = false
    var pendingImageUri: Uri? = null

    private val analysisExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    /** The frame analysis bound with the camera; its analyzer is set by bindBarcodeAnalysis. */
    val imageAnalysis: ImageAnalysis = ImageAnalysis.Builder()
        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
        .build()

    /** What the camera binds: the ML Kit analyzer (codes go to processScannedCode), ratio, type. */
    var scanDependencies = ScanDependencies(
        BarcodeImageAnalyzer(scanner, DispatchLambda(this, 21), null),
        ASPECT_RATIO_16_9,
        cameraType,
        0
    )

    fun setScanMessage(id: Int) {
        scanMessage.value = resources.getLocalizedString(id)
    }

    /**
     * Looks the scanned code up among the provider's invoices; when the lookup fails the code
     * belongs to another provider and [onMismatch] runs. One code is handled at a time.
     */
    fun processScannedCode(code: String, onMismatch: Function1<Continuation<Unit>, Any?>) {
        if (!scanGate.open) return
        scanGate.open = false
        viewModelScope.launch {
            try {
                barcodeFlow.emit(code)
                ProviderUriEmitter(this@ScanViewModel, code, 0).run()
            } catch (e: Exception) {
                @Suppress("UNCHECKED_CAST")
                (onMismatch as suspend () -> Unit).invoke()
                scanGate.open = true
            }
        }
    }

    /** Reads the codes of a picked image; none found or another provider's run the matching callback. */
    internal fun scanImage(uri: Uri, context: Context, onNoBarcode: ScanErrorCoroutine, onOtherProvider: ScanErrorCoroutine) {
        viewModelScope.launch {
            val codes = try {
                val task = scanner.getScanner().process(InputImage.fromFilePath(context, uri))
                suspendCancellableCoroutine { continuation ->
                    task.addOnSuccessListener { continuation.resume(it) }
                    task.addOnFailureListener { continuation.resumeWithException(it) }
                }
            } catch (e: Exception) {
                emptyList<Barcode>()
            }
            val code = codes.firstNotNullOfOrNull { it.rawValue?.trim() }
            if (code == null) {
                onNoBarcode.execute()
                return@launch
            }
            scanGate.open = true
            @Suppress("UNCHECKED_CAST")
            processScannedCode(code, suspend {
                (ProviderMismatchCoroutine(this@ScanViewModel, null) as suspend () -> Unit).invoke()
                onOtherProvider.execute()
            } as Function1<Continuation<Unit>, Any?>)
        }
    }

    /** Called by the live analyzer with true once maxScans codes were read without a result. */
    fun hasMaximumScansReached(reached: Boolean) {
        if (reached) {
            scanHandler.isPaused = true
            setScanMessage(R.string.pago_scan_no_barcode_title)
        }
    }

    /** A code read from the live preview; the frame is closed here. */
    fun processBarcode(barcodeData: String, imageProxy: ImageProxy) {
        imageProxy.close()
        if (scanHandler.isPaused) return
        scanCount++
        processScannedCode(barcodeData, ProviderMismatchCoroutine(this, null))
    }

    /** Sets the analyzer and target rotation of the bound analysis; the ratio applies on the next bind. */
    suspend fun bindBarcodeAnalysis(analyzer: ImageAnalysis.Analyzer, aspectRatio: Int, rotation: Int) {
        scanDependencies = scanDependencies.copy(aspectRatio = aspectRatio, rotation = rotation)
        imageAnalysis.targetRotation = rotation
        imageAnalysis.setAnalyzer(analysisExecutor, analyzer)
    }

    fun onFlashButtonToggled(enabled: Boolean) {
        flashEnabled.value = enabled
    }

    suspend fun updateSynchronization(enabled: Boolean) {
        synchronization.emit(enabled)
    }

    suspend fun updateOrientation(orientation: Int) {
        scanDependencies = scanDependencies.copy(rotation = orientation)
    }

    suspend fun showScanError() {
        showingError = false
        navigationFlow.emit(
            ImageScanErrorModel(
                R.string.pago_gallery_no_barcode_intro_title,
                R.string.pago_gallery_no_barcode_intro_description,
                R.string.pago_gallery_no_barcode_intro_cancel_button,
            )
        )
    }

    suspend fun restartScan() {
        resetScan()
        scanHandler.resume()
    }

    suspend fun processImage(uri: Uri) {
        scanGate.open = true
        messageFlow.value = ""
        uploadFlow.emit(uri)
    }

    fun finishScan() {
        isProcessing = false
        loading.state.value = false
    }

    fun resetScan() {
        scanCount = 0
        scanHandler.isPaused = false
        scanGate.open = true
    }

    override fun onCleared() {
        imageAnalysis.clearAnalyzer()
        analysisExecutor.shutdown()
        super.onCleared()
    }

    companion object {
        const val MAX_SCANS = 10
        const val ASPECT_RATIO_16_9 = 1
    }
}
