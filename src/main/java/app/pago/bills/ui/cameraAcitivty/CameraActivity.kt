/*
 * Runs a camera screen that scans barcodes from the live back camera and can also show an image
 * picked from the gallery. onStart waits for the preview view to be laid out, then binds the
 * camera through the view model's scan dependencies. Once the camera is bound, its callback wires
 * the flash toggle and starts barcode analysis, and onResume also starts analysis.
 * cameraPresenterHolder is set only after binding, so the setupCameraPresenter call made from
 * onCreate finds it still null and returns early. The screen switches between a capture state and
 * a preview state by changing view visibility, and configuration changes replay work the view
 * model has left pending.
 */
package app.pago.bills.ui.cameraAcitivty

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Surface
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.pago.bills.domain.models.camera.ImageScanErrorModel
import app.pago.bills.domain.models.camera.ScanDependencies
import barcode.BarcodeAnalyzer
import app.koin.BaseActivity
import app.pago.bills.domain.models.camera.CameraType
import org.koin.core.parameter.parametersOf
import providers.MultiCaseLambda
import app.pago.bills.PagoBillsManager
import camera.CameraBackPressedCallback
import camera.CameraViewModel
import com.bumptech.glide.Glide
import com.upromania.galdenor.R
import databinding.PagoBillsCameraActivityBinding
import dialog.DialogData
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.core.content.ContextCompat
import androidx.activity.result.ActivityResultLauncher
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.activity.result.PickVisualMediaRequest
import java.io.ByteArrayOutputStream
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.launch
import style.ButtonStyle
import androidx.camera.core.Camera

class CameraActivity : BaseActivity() {

    /**
     * Holds the camera bound in startCamera; it stays null until the provider listener has run.
     */
    var cameraPresenterHolder: Camera? = null

    lateinit var binding: PagoBillsCameraActivityBinding
    lateinit var galleryActivityLauncher: ActivityResultLauncher<PickVisualMediaRequest>
    lateinit var cameraLauncher: ImageCapture

    val executor: ExecutorService = Executors.newSingleThreadExecutor()
    val viewModel: CameraViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The provider id falls back to 0 when the extra is absent, and the camera type falls back
        // to BARCODE. Enum valueOf throws IllegalArgumentException for a string that names no
        // constant. Because the lazy uses NONE, it must only be touched from the main thread.
        MultiCaseLambda(this, 4, { parametersOf(intent.getLongExtra("PROVIDER_ID", 0L), CameraType.valueOf(intent.getStringExtra("CAMERA_TYPE") ?: CameraType.BARCODE.name)) }).invoke() as CameraViewModel
    }

    /** The same view model, under the name the result and click handlers use. */
    val scanViewModel: CameraViewModel
        get() = viewModel

    // Callback for handling the back press event.
    val backPressCallback = CameraBackPressedCallback(false)

    /**
     * Binds the back camera asynchronously and calls onStarted only after the bound camera has
     * been stored.
     */
    fun startCamera(dependencies: ScanDependencies, onStarted: () -> Unit) {
        // Selector for the back-facing lens
        val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
        val providerFuture = ProcessCameraProvider.getInstance(this)
        // Under the lock, the first call stores the init future and later calls reuse it, so
        // initialisation starts only once even if startCamera runs again.
        // The listener runs once the future has completed, so get() returns without waiting.
        providerFuture.addListener({
            // The activity is passed as lifecycle owner, and both steps run on the main executor,
            // so onStarted can touch views.
            cameraPresenterHolder = dependencies.bindToLifecycle(providerFuture.get(), this, cameraSelector)
            onStarted()
        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * Resolves the model's string resource ids into dialog text; the secondary button text stays
     * null unless the model supplies one.
     */
    fun createErrorDialog(model: ImageScanErrorModel): DialogData {
        val title = getString(model.title)
        val message = getString(model.message)
        val confirmText = getString(R.string.pago_gallery_no_barcode_intro_confirm_button)
        val buttonStyle = ButtonStyle.Primary
        val secondaryText = model.secondaryBtnText?.let { getString(it) }
        return DialogData(
            null,
            "bills/img_gallery_no_barcode_detected",
            title,
            message,
            confirmText,
            secondaryText,
            null
        )
    }

    /**
     * Delegates to the bills manager's initialisation check.
     */
    override fun prepareSdk() {
        PagoBillsManager.basicDalraLixManager.checkInitialization()
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Only on API 27 is orientation forced to sensor portrait, and this happens before
        // super.onCreate.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
        super.onCreate(savedInstanceState)

        binding = PagoBillsCameraActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        onBackPressedDispatcher.addCallback(this, backPressCallback)

        // Result launchers must be registered before the activity is started, which is why this is
        // done in onCreate. A cancelled picker delivers a null uri, which is ignored.
        galleryActivityLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                loadImage(uri)
            }
        }

        setupCameraPresenter()
        binding.backButton.setOnClickListener { finish() }
        binding.retakePicture.setOnClickListener { showPreviewState() }
        binding.chooseFromGallery.setOnClickListener { showGallery() }

        // Keeps the title in sync with the view model's scan message until lifecycleScope is
        // cancelled on destroy.
        lifecycleScope.launch {
            viewModel.scanMessage.collect { binding.titleView.text = it }
        }
        WindowStyle.configure(window, null)
        // Every fresh creation opens in the live capture state.
        showPreviewState()
    }

    override fun onDestroy() {
        executor.shutdown()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, and again from the onStart callback once the camera is bound.
        startBarcodeAnalysis()
    }

    override fun onStart() {
        super.onStart()
        // Posting defers startCamera until the preview view is attached, so its display can be
        // read.
        binding.cameraPreview.post {
            startCamera(viewModel.scanDependencies) {
                setupCameraPresenter()
                startBarcodeAnalysis()
            }
        }
    }

    fun startBarcodeAnalysis() {
        val metrics = DisplayMetrics()
        // The display is null while the view is detached; the metrics then stay at zero, and the
        // 16:9 branch below is chosen.
        binding.cameraPreview.display?.getRealMetrics(metrics)
        val rotation = binding.cameraPreview.display?.rotation ?: Surface.ROTATION_0
        val related = viewModel
        val widthPixels = metrics.widthPixels
        val heightPixels = metrics.heightPixels
        val analyser = BarcodeAnalyzer(
            related.maxScans,
            { hasMaximumScansReached -> related.hasMaximumScansReached(hasMaximumScansReached) },
            { barcodeData, imageProxy -> related.processBarcode(barcodeData, imageProxy) }
        )
        // Example: 1080x2340 gives 2.167, which is 0.389 from 16:9 and 0.833 from 4:3, so the
        // value is 1. A 1536x2048 display gives 1.333, so the value is 0. With zero sizes,
        // floating division yields NaN rather than throwing, and the size check decides the
        // result.
        val screenAspectRatio = widthPixels.coerceAtLeast(heightPixels).toDouble() / widthPixels.coerceAtMost(heightPixels)
        // 0 selects 4:3, 1 selects 16:9 (also used when the display size is unknown)
        val aspectRatio = if (widthPixels <= 0 || heightPixels <= 0 ||
            !(Math.abs(screenAspectRatio - 4.0 / 3.0) <= Math.abs(screenAspectRatio - 16.0 / 9.0))
        ) {
            1
        } else {
            0
        }
        related.viewModelScope.launch {
            related.bindBarcodeAnalysis(analyser, aspectRatio, rotation)
        }
    }

    fun setupCameraPresenter() {
        // Does nothing until startCamera has bound a camera.
        val cameraPresenter = cameraPresenterHolder ?: return
        val cameraInfo = cameraPresenter.cameraInfo
        // The flash toggle only works when the camera has a flash unit
        if (cameraInfo.hasFlashUnit()) {
            // On a camera without a flash unit, no listener is attached, so the toggle has no
            // effect.
            binding.flashButton.setOnCheckedChangeListener { _, isChecked ->
                viewModel.onFlashButtonToggled(isChecked)
            }
        }
    }

    fun showGallery() {
        val launcher = galleryActivityLauncher
        val request = PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
        launcher.launch(request)
    }

    fun loadImage(uri: Uri) {
        // If the resolver returns no stream, the screen stays as it was. Otherwise the whole image
        // is read into memory, with the buffer starting at 8192 bytes or the stream's available()
        // estimate if that is larger.
        contentResolver.openInputStream(uri)?.use { inputStream ->
            val buffer = ByteArrayOutputStream(Math.max(8192, inputStream.available()))
            inputStream.copyTo(buffer)
            val bytes = buffer.toByteArray()
            val imagePreview = binding.imagePreview
            Glide.with(imagePreview.context)
                .load(bytes)
                .into(imagePreview)

            binding.previewState.visibility = View.VISIBLE
            binding.captureState.visibility = View.GONE
            // INVISIBLE hides the animation but keeps its layout space.
            binding.lottieAnimView.visibility = View.INVISIBLE
        }
    }

    /**
     * Switches back to the live capture state and restarts scanning.
     */
    fun showPreviewState() {
        binding.previewState.visibility = View.GONE
        binding.captureState.visibility = View.VISIBLE
        binding.lottieAnimView.visibility = View.VISIBLE
        val related = viewModel
        // The title picks this up through the scanMessage collector started in onCreate.
        related.scanMessage.value = related.stringProvider.getString(R.string.pago_scan_message)
        val scanHandler = related.scanHandler
        // The pause flag is cleared before resume is launched on the handler's own scope.
        scanHandler.isPaused = false
        scanHandler.scope.launch { scanHandler.resume() }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val related = viewModel
        val orientation = newConfig.orientation
        // Each piece of pending work is launched separately in the view model scope, so it runs
        // after this method returns.
        related.viewModelScope.launch { related.updateOrientation(orientation) }
        if (related.showingError) {
            related.viewModelScope.launch { related.showScanError() }
        }
        if (related.pendingRefresh) {
            // The flag is cleared before the restart is launched, so a later configuration change
            // does not restart the scan again.
            related.pendingRefresh = false
            related.viewModelScope.launch { related.restartScan() }
        }
        val uri = related.pendingImageUri
        if (uri != null) {
            // The uri is cleared first, so each pending image is processed only once.
            related.pendingImageUri = null
            related.viewModelScope.launch { related.processImage(uri) }
        }
    }

    companion object {
        const val MODE_DEFAULT = 0
    }
}
