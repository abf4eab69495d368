/*
 * Turns values from several flows into changes on a CameraActivity, with one collector instance
 * per flow and mode choosing the branch. Each branch casts the emitted value to the type its flow
 * carries, so pairing a collector with the wrong flow throws a cast exception on the first
 * emission. Branches update views in activity.binding, rebind the action and capture buttons
 * before passing an image Uri to processImage, show intro sheets through DialogShower, or start
 * scanning. Other branches put extras into an Intent, set a result code and finish the activity.
 * All state lives in the activity; the collector keeps nothing beyond its two constructor values.
 */
package app.ui.callbacks2

import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.View
import android.view.animation.AlphaAnimation
import app.capture.ResultCallback
import app.coroutines.ConstantIntFunction
import app.coroutines.DispatchLambda
import app.financials.transactions.ClickActionListener
import app.imaging.ImageCodecAdapter
import app.pago.background.ActionHandler
import app.pago.bills.domain.models.camera.CameraType
import app.pago.bills.domain.models.camera.ImageScanErrorModel
import app.pago.bills.domain.models.camera.ScanDependencies
import app.pago.bills.ui.cameraAcitivty.CameraActivity
import app.pago.core.sdkApi.PagoErrorResponse
import app.pago.syncdialog.OpenSyncStatusDialog
import app.pago.syncdialog.OpenSyncStatusDialogWithInitialState
import app.ui.input.ButtonType
import app.ui.intro.IntroDialogFragment
import model.PagoIntroModel
import app.util6.DialogShower
import app.ui.viewutils.applyText
import app.util5.setAnimationCallbacks
import com.upromania.galdenor.R
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * emit changes views and listeners directly, so collection has to run on the main thread while the
 * activity is alive.
 */
class CameraEventCollector(
    val activity: CameraActivity,
    // Selects which flow this collector handles
    val mode: Int
) : FlowCollector<Any?> {

    /**
     * Dispatch depends on mode alone, not on the runtime type of value. Modes 0 through 17 have
     * their own branches, and every other Int, negative ones included, falls through to the
     * image-saving branch at the end.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val attempts = value as String
                activity.binding.helpIcon.applyText(attempts, 2)
            }
            1 -> {
                val enabled = value as Boolean
                // Every step is a safe call, so when presenterHolder, its presenter or
                // flashControl is null, the flag is dropped without error.
                val presenter = activity.presenterHolder?.presenter
                val flashControl = presenter?.flashControl
                flashControl?.setEnabled(enabled)
            }
            2 -> {
                // The cast allows null, and a null Uri is ignored, leaving the buttons and text
                // unchanged.
                val uri = value as Uri?
                if (uri != null) {
                    val binding = activity.binding
                    // Both buttons get new listeners and the action button a new label before
                    // processing starts. Mode 7 repeats this with listener 5, a
                    // ClickActionListener carrying the Uri, and the retake text instead of repick.
                    binding.actionButton.setOnClickListener(CameraClickListener(activity, 1))
                    binding.captureButton.setOnClickListener(CameraClickListener(activity, 2))
                    binding.actionButton.text = activity.getString(R.string.pago_scan_repick)
                    activity.processImage(uri)
                }
            }
            3 -> {
                val orientation = value as Int
                // The Int goes straight into requestedOrientation, so it must be one of the
                // ActivityInfo screen orientation constants.
                activity.requestedOrientation = orientation
            }
            4 -> {
                val text = value as String
                val binding = activity.binding
                val view = binding.titleText
                val listener = CameraTextAction(activity, text, 0)
                // Fades the title from opaque to transparent over 200 ms, and fillAfter keeps it
                // transparent afterwards. The text reaches CameraTextAction, wrapped in
                // DispatchLambda, only when the fade ends.
                val fadeOut = AlphaAnimation(1.0f, 0.0f)
                fadeOut.setAnimationCallbacks(end = DispatchLambda(listener, 20))
                fadeOut.duration = 200L
                fadeOut.fillAfter = true
                view.startAnimation(fadeOut)
            }
            5 -> {
                // The value only signals an event; the cast just checks that it is Unit.
                val unit = value as Unit
                val provider = ConstantIntFunction(14)

                val galleryIntroModels = arrayOf(
                    PagoIntroModel(
                        imageAsset = "bills/img_gallery_intro",
                        headline = activity.getString(R.string.pago_camera_gallery_intro_title),
                        text = activity.getString(R.string.pago_camera_gallery_intro_description),
                        actionText = activity.getString(R.string.pago_camera_gallery_intro_confirm_button),
                        actionButtonType = ButtonType.Primary,
                        tertiaryActionText = activity.getString(R.string.pago_camera_gallery_intro_cancel_button)
                    )
                )

                // The holder starts empty and is passed to CameraSheetAction before the sheet
                // exists. element is filled only after construction, so the negative action can
                // reach its own sheet but must not run before that assignment.
                val dialogHolder = Ref.ObjectRef<IntroDialogFragment>()
                var introDialog: IntroDialogFragment = ImageCodecAdapter.newIntroSheet(
                    introModels = a90.o_2.a(galleryIntroModels),
                    positiveButtonAction = CameraSetupAction(activity, 3),
                    negativeButtonAction = CameraSheetAction(dialogHolder, activity, 3),
                    buttonBackgroundColor = provider,
                    useColorBackground = true
                )
                val scanActionProvider = CameraSetupAction(activity, 4)
                // The continue callback is set after construction rather than through
                // newIntroSheet. It uses mode 4 of CameraSetupAction, while the positive button
                // uses mode 3.
                introDialog.onContinueCallback = scanActionProvider
                dialogHolder.element = introDialog

                // Reads the sheet back out of the holder; it is the same instance as introDialog.
                val introSheet = dialogHolder.element
                val fm2 = activity.supportFragmentManager
                DialogShower.show(introSheet, fm2)
            }
            6 -> {
                val unit = value as Unit
                activity.webOverlayHost()
            }
            7 -> {
                // Unlike mode 2, this cast does not allow null, so a null emission throws here.
                val uri = value as Uri
                val binding = activity.binding
                binding.actionButton.setOnClickListener(CameraClickListener(activity, 5))
                binding.captureButton.setOnClickListener(ClickActionListener(activity, 8, uri))
                binding.actionButton.text = activity.getString(R.string.pago_scan_retake)
                activity.processImage(uri)
            }
            8 -> {
                val status = value as OpenSyncStatusDialog
                val resultIntent = Intent()
                resultIntent.putExtra("SYNC_STATUS_LOADING", status)
                // Modes 8 and 10 both finish with result code 100. The caller tells them apart by
                // which extras are present: SYNC_STATUS_LOADING here, the provider id and initial
                // status in mode 10.
                activity.setResult(100, resultIntent)
                activity.finish()
            }
            9 -> {
                val error = value as PagoErrorResponse
                val errorIntent = Intent()
                errorIntent.putExtra("ERROR", error)
                // Code 0 equals Activity.RESULT_CANCELED, and the error is returned under the
                // ERROR key.
                activity.setResult(0, errorIntent)
                activity.finish()
            }
            10 -> {
                val dialogWithInitialState = value as OpenSyncStatusDialogWithInitialState
                val initialStateIntent = Intent()
                initialStateIntent.putExtra("SYNC_STATUS_PROVIDER_ID", dialogWithInitialState.providerId)
                initialStateIntent.putExtra("SYNC_STATUS_INITIAL_STATUS", dialogWithInitialState.statusModel)
                activity.setResult(100, initialStateIntent)
                activity.finish()
            }
            11 -> {
                val cameraType = value as CameraType
                val binding = activity.binding
                // The when covers all four CameraType values; ALL_ANALYZER changes nothing.
                when (cameraType) {
                    CameraType.QR -> {
                        binding.closeIcon.visibility = View.VISIBLE
                        // The QR runnable is posted on the separator view with a 500 ms delay, so
                        // it runs only after this emit has returned.
                        binding.separator.postDelayed(
                            CameraViewRunnable(binding, 1),
                            500L
                        )
                    }
                    CameraType.CAPTURE -> {
                        binding.infoIcon.visibility = View.VISIBLE
                        binding.closeIcon.visibility = View.VISIBLE
                    }
                    CameraType.BARCODE -> {
                        binding.closeIcon.visibility = View.VISIBLE
                        // The scan line is set to animate and show, and invalidate forces a redraw
                        // so the new flags take effect.
                        binding.scanLine.animating = true
                        binding.scanLine.lineVisible = true
                        binding.scanLine.invalidate()
                    }
                    CameraType.ALL_ANALYZER -> { }
                }
            }
            12 -> {
                val scanDependencies = value as ScanDependencies
                // Modes 12 and 13 start scanning with the same dependencies. They differ only in
                // the second argument: NoOpSupplier here, versus an ActionHandler built from the
                // dependencies and the activity in mode 13.
                activity.startScanning(scanDependencies, NoOpSupplier)
            }
            13 -> {
                val scanDependencies = value as ScanDependencies
                activity.startScanning(scanDependencies, ActionHandler(scanDependencies, 8, activity))
            }
            14 -> {
                val barcode = value as String
                val resultIntent = Intent()
                resultIntent.putExtra("BARCODE", barcode)
                // -1 equals Activity.RESULT_OK; the scanned barcode is returned under BARCODE and
                // the activity closes.
                activity.setResult(-1, resultIntent)
                activity.finish()
            }
            15 -> {
                val isLoading = value as Boolean
                // true starts the animation and shows the view; false stops it before hiding, so
                // the hidden loader does not keep animating.
                if (isLoading) {
                    activity.binding.loadingAnimation.startLoading()
                    // Hidden as View.GONE, so the loader takes no space while hidden.
                    activity.binding.loadingAnimation.setVisibility(View.VISIBLE)
                } else {
                    activity.binding.loadingAnimation.stopLoading()
                    activity.binding.loadingAnimation.setVisibility(View.GONE)
                }
            }
            16 -> {
                val imageScanErrorModel = value as ImageScanErrorModel
                // The activity turns the error into an intro model, which is wrapped in a
                // one-element array for the sheet.
                val errorModels = arrayOf(activity.createErrorIntroModel(imageScanErrorModel))
                // Uses the same late-filled holder as mode 5: the positive action and the continue
                // callback both get the holder and see the sheet only once element is assigned.
                val missingCodePointCallback = Ref.ObjectRef<IntroDialogFragment>()
                var multiPageIntroSheet = ImageCodecAdapter.newIntroSheet(
                    introModels = a90.o_2.a(errorModels),
                    positiveButtonAction = CameraSheetAction(missingCodePointCallback, activity, 1)
                )
                val faqAction = CameraSheetAction(missingCodePointCallback, activity, 2)
                multiPageIntroSheet.onContinueCallback = faqAction
                missingCodePointCallback.element = multiPageIntroSheet

                val introSheet2 = missingCodePointCallback.element
                val fm2 = activity.supportFragmentManager
                DialogShower.show(introSheet2, fm2)
            }
            17 -> {
                val imageScanErrorModel = value as ImageScanErrorModel
                val errorModels = arrayOf(activity.createErrorIntroModel(imageScanErrorModel))
                val missingCodePointCallback = Ref.ObjectRef<IntroDialogFragment>()
                // Unlike mode 16, positive and continue use CameraSetupAction without the holder.
                // Only the negative action gets the holder, through a constructor that takes the
                // activity first.
                var multiPageIntroSheet2 = ImageCodecAdapter.newIntroSheet(
                    introModels = a90.o_2.a(errorModels),
                    positiveButtonAction = CameraSetupAction(activity, 1),
                    negativeButtonAction = CameraSheetAction(activity, missingCodePointCallback)
                )
                val faqAction = CameraSetupAction(activity, 2)
                multiPageIntroSheet2.onContinueCallback = faqAction
                missingCodePointCallback.element = multiPageIntroSheet2

                val introSheet3 = missingCodePointCallback.element
                val fm2 = activity.supportFragmentManager
                DialogShower.show(introSheet3, fm2)
            }
            else -> {
                // The fallthrough branch saves a capture to MediaStore. The value is cast to
                // Boolean, so a non-Boolean emission throws before anything is written.
                val success = value as Boolean
                val currentTime = System.currentTimeMillis()
                // The file name is the current time down to milliseconds, fields separated by
                // dashes. Locale.US keeps the digits ASCII on any device locale, and two saves in
                // the same millisecond get the same name.
                val sdf = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US)
                val filename = sdf.format(currentTime)
                val contentValues = ContentValues().apply {
                    put("_display_name", filename)
                    put("mime_type", "image/jpeg")
                    // MediaStore has the relative_path column only from API 29, hence the check
                    // for versions above 28; older versions leave it out.
                    if (Build.VERSION.SDK_INT > 28) {
                        put("relative_path", "Pictures/Pago")
                    }
                }
                val resolver = activity.getContentResolver()
                val collectionUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                val insertParams = ak.b(resolver, contentValues)
                val paymentsClient = activity.paymentsClient
                // Without a paymentsClient nothing is saved, and the delayed runnable is not
                // posted either.
                if (paymentsClient != null) {
                    paymentsClient.F(insertParams, activity.captureExecutor, ResultCallback(activity, 9))
                    val binding = activity.binding
                    // Posted 300 ms later on contentLayout, after the save has been handed to
                    // captureExecutor with ResultCallback mode 9.
                    binding.contentLayout.postDelayed(CameraViewRunnable(binding, 0), 300L)
                }
            }
        }
    }
}
