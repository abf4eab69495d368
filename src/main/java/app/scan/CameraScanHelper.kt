package app.scan

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.pago.bills.domain.models.camera.CameraType
import app.pago.bills.ui.cameraAcitivty.CameraActivity
import app.koin.BaseFragment
import app.ui.input.ButtonType
import com.upromania.galdenor.R
import dialogs.show
import model.PagoIntroModel
import fragment.PermissionHostFragment
import app.intro.model.PermissionIntroDetails
import permission.PermissionUseCase
import sheets.newIntroSheet
import strings.StringWrapper
import app.pago.syncdialog.SyncAccountCallback
import viewmodel.ActivityViewModel

/**
 * Helpers for the barcode scanning flow.
 */
class CameraScanHelper {

    /**
     * All three are lateinit, so setDependencies must run before any launch, dialog or intro
     * method. Otherwise the first access throws UninitializedPropertyAccessException.
     */
    lateinit var cameraActivityLauncher: ActivityResultLauncher<Intent>
    lateinit var permissionUseCase: PermissionUseCase
    lateinit var stringWrapper: StringWrapper

    /** Registers the camera activity launcher on this fragment; results go to [ScanResultHandler]. */
    fun BaseFragment.registerCameraLauncher(
        syncAccountBehaviour: SyncAccountCallback,
        viewModel: ActivityViewModel,
        onBarcodeScanned: (String) -> Unit,
    ): ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ScanResultHandler(onBarcodeScanned, this@CameraScanHelper, this, syncAccountBehaviour, viewModel),
        )

    /** Builds the [PermissionIntroDetails] shown when camera permission is denied. */
    fun permissionDeniedDialog(): PermissionIntroDetails =
        PermissionIntroDetails(
            title = stringWrapper.getLocalizedString(R.string.pago_camera_permission_denied_title),
            message = stringWrapper.getLocalizedString(R.string.pago_camera_permission_denied_body)
        )

    fun permissionRationaleDialog(): PermissionIntroDetails =
        PermissionIntroDetails(
            title = stringWrapper.getLocalizedString(R.string.pago_permission_camera_title),
            message = stringWrapper.getLocalizedString(R.string.pago_permission_camera_message)
        )

    /**
     * This replaces all three dependencies together. The launcher should come from
     * registerCameraLauncher so results reach ScanResultHandler.
     */
    fun setDependencies(
        cameraActivityLauncher: ActivityResultLauncher<Intent>,
        permissionUseCase: PermissionUseCase,
        stringWrapper: StringWrapper,
    ) {
        this.cameraActivityLauncher = cameraActivityLauncher
        this.permissionUseCase = permissionUseCase
        this.stringWrapper = stringWrapper
    }

    /** Launches the in-app camera in BARCODE mode with the given [providerId]. */
    fun launchBarcodeCamera(context: Context, providerId: Long) {
        val launcher = cameraActivityLauncher
        val intent = Intent(context, CameraActivity::class.java)
        // The camera type travels as a string, so the receiving activity must parse the same text
        // form.
        intent.putExtra("CAMERA_TYPE", CameraType.BARCODE.toString())
        intent.putExtra("PROVIDER_ID", providerId)
        // Results come back asynchronously through the launcher's callback, not from this call.
        launcher.launch(intent)
    }

    /**
     * Shows the "Your details are safe" intro sheet once per permission when the use case has a
     * rationale; otherwise hands over to the permission use case right away.
     */
    fun showDataSafetyIntro(fragment: Fragment) {
        val useCase = permissionUseCase
        val permission = useCase.permission
        val listener = PermissionHostFragment(fragment)

        // An empty rationale skips both the intro and the preference flag. The flag stays unset,
        // so the intro can still appear later once a rationale exists.
        if (useCase.rationale == "") {
            useCase.onPermissionResult(listener)
            return
        }

        val stringWrapper = useCase.stringWrapper
        val preferenceStore = useCase.mPermSettings.headquarters
        // The flag is stored per permission and defaults to showing the page.
        if (preferenceStore.preferences?.getBoolean("SHOULD_SHOW_YOUR_DETAILS_ARE_SAFE_PAGE" + permission.name, true) ?: true) {
            val preferences = preferenceStore.preferences
            if (preferences != null) {
                // The flag is cleared before the sheet appears, so the intro is not repeated even
                // if the user closes it without continuing. apply() writes asynchronously.
                val editor = preferences.edit()
                editor.putBoolean("SHOULD_SHOW_YOUR_DETAILS_ARE_SAFE_PAGE" + permission.name, false)
                editor.apply()
            }

            val drawable = "img_data_safety"
            val title = stringWrapper.getLocalizedString(R.string.pago_your_details_safe_title)
            val body = useCase.rationale
            val buttonText = stringWrapper.getLocalizedString(R.string.pago_continue)

            // Dismissing and continuing both lead to onPermissionResult, so the permission flow
            // goes on however the sheet closes.
            val sheet = newIntroSheet(
                arrayListOf(PagoIntroModel(btnType = ButtonType.Primary, imageCodec = drawable, titleCodec = title, body = body, buttonText = buttonText)),
                onDismissCallback = { useCase.onPermissionResult(listener) },
            )
            sheet.onContinueCallback = { useCase.onPermissionResult(listener) }
            sheet.show(listener.manager())
        } else {
            useCase.onPermissionResult(listener)
        }
    }

    /**
     * No preference flag limits this intro, so it is shown on every call.
     */
    fun showScanPayLaterIntro(fragmentManager: FragmentManager, callback: () -> Unit) {
        val stringWrapper = stringWrapper
        val title = stringWrapper.getLocalizedString(R.string.pago_scan_and_pay_later_intro_title)
        val body = stringWrapper.getLocalizedString(R.string.pago_scan_and_pay_later_intro_body)
        val buttonText = stringWrapper.getLocalizedString(R.string.pago_continue)

        val drawable = "bills/img_scan_pay_later"

        val sheet = newIntroSheet(
            arrayListOf(PagoIntroModel(btnType = ButtonType.Primary, imageCodec = drawable, titleCodec = title, body = body, buttonText = buttonText)),
            clickAction = callback, dismissAll = true
        )
        sheet.show(fragmentManager)
    }

    /**
     * The provider screens' form of [registerCameraLauncher]: the fragment registering the launcher,
     * the sync navigation owner, the activity view model and what to do with a scanned barcode.
     */
    @JvmName("registerCameraLauncherFor")
    fun registerCameraLauncher(
        fragment: BaseFragment,
        viewModelOwner: SyncAccountCallback,
        activityViewModel: ActivityViewModel,
        navigateToResult: (String) -> Unit,
    ): ActivityResultLauncher<Intent> {
        hostFragment = fragment
        return fragment.registerCameraLauncher(viewModelOwner, activityViewModel, navigateToResult)
    }

    /** The fragment the provider screens' launcher was registered on. */
    private var hostFragment: Fragment? = null

    /**
     * Checks the camera permission again and asks for it when it is missing (the provider list, after
     * a refusal): the data safety intro first when there is a rationale, then the permission request.
     */
    fun checkRequestCameraPermissions() {
        hostFragment?.let { showDataSafetyIntro(it) }
    }
}
