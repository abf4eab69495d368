/*
 * A single WebChromeClient that serves two web fragments, chosen by kind. Kind 0 casts owner to
 * BenefitPartnerWebFragment, kind 1 casts it to BenefitWebFragment, and any other kind gets the
 * platform default. For a file chooser it stores the page's callback on the fragment and opens a
 * media picker, and the picked intent goes back through the fragment's callback class. For a
 * permission request it stores the request and launches a runtime permission request for the
 * matching Android permissions. The custom view and video poster hooks always defer to the
 * superclass.
 */
package app.partner

import android.Manifest
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import benefitweb.BenefitAction
import app.webchrome.BenefitCallback
import app.webchrome.AnimaFelixFragment as BenefitWebFragment
import chooser.ChooserMode
import dialogs.WebDialogListener
import picker.MediaPickerBuilder

// kind selects which owner this client serves
class PartnerChromeClient(
    private val owner: Any,
    private val kind: Int,
) : WebChromeClient() {

    /**
     * Returning true tells WebView the app will answer filePathCallback later. That is why the
     * callback is kept on the fragment until the picker result arrives.
     */
    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?,
    ): Boolean {
        // Any kind other than 0 or 1 returns the superclass result, which by default is false, so
        // the chooser is left unhandled.
        when (kind) {
            0 -> {
                // This cast throws ClassCastException if kind 0 is paired with a different owner
                // type.
                val webFragment = owner as BenefitPartnerWebFragment
                webFragment.filePathCallback = filePathCallback
                val context = webFragment.w1()

                // The picker offers both chooser modes and multiple selection. Its dialog listener
                // runs BackPressAction kind 1, and the chosen intent goes to PartnerWebCallback
                // kind 3, which sets cameraLaunched and starts fileChooserLauncher.
                val builder = MediaPickerBuilder(context)
                builder.chooserMode = ChooserMode.BOTH
                builder.allowMultiple = true
                builder.dialogListener = WebDialogListener(BackPressAction(webFragment, 1))

                builder.show(PartnerWebCallback(webFragment, 3))
                return true
            }

            1 -> {
                // Same flow as kind 0, but with BenefitAction and BenefitCallback in place of the
                // partner fragment's handlers.
                val webFragment = owner as BenefitWebFragment
                webFragment.filePathCallback = filePathCallback
                val context = webFragment.w1()

                val builder = MediaPickerBuilder(context)
                builder.chooserMode = ChooserMode.BOTH
                builder.allowMultiple = true
                builder.dialogListener = WebDialogListener(BenefitAction(webFragment, 1))

                builder.show(BenefitCallback(webFragment, 2))
                return true
            }

            else -> return super.onShowFileChooser(
                webView,
                filePathCallback, fileChooserParams
            )
        }
    }

    /**
     * Maps WebView resources to Android runtime permissions: video capture becomes CAMERA and
     * audio capture becomes RECORD_AUDIO. A page asking for both gives [CAMERA, RECORD_AUDIO]. A
     * page asking only for other resources gives an empty array, which is still handed to the
     * launcher.
     */
    override fun onPermissionRequest(request: PermissionRequest) {
        when (kind) {
            0 -> {
                val webFragment = owner as BenefitPartnerWebFragment
                // The request is stored before the launcher starts, so the result handler can
                // grant or deny this exact request.
                webFragment.permissionRequest = request
                val manifestPermissions =
                    ArrayList<String>()
                if (request.resources.contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE)) {
                    manifestPermissions.add(Manifest.permission.CAMERA)
                }
                if (request.resources.contains(PermissionRequest.RESOURCE_AUDIO_CAPTURE)) {
                    manifestPermissions.add(Manifest.permission.RECORD_AUDIO)
                }
                webFragment.permissionLauncher
                    .a(manifestPermissions.toTypedArray())
            }

            1 -> {
                val webFragment = owner as BenefitWebFragment
                // This fragment keeps the request in pendingPermissionRequest instead of
                // permissionRequest.
                webFragment.pendingPermissionRequest = request
                val manifestPermissions =
                    ArrayList<String>()
                if (request.resources.contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE)) {
                    manifestPermissions.add(Manifest.permission.CAMERA)
                }
                if (request.resources.contains(PermissionRequest.RESOURCE_AUDIO_CAPTURE)) {
                    manifestPermissions.add(Manifest.permission.RECORD_AUDIO)
                }
                webFragment.permissionLauncher
                    .a(manifestPermissions.toTypedArray())
            }

            else -> super.onPermissionRequest(request)
        }
    }

    /**
     * This override and the two after it have only an else branch, so every kind gets the platform
     * behaviour. Nothing here changes isCustomViewShown.
     */
    override fun onHideCustomView() {
        when (kind) {
            else -> super.onHideCustomView()
        }
    }

    override fun onShowCustomView(
        view: View,
        callback: CustomViewCallback,
    ) {
        when (kind) {
            else -> super.onShowCustomView(view, callback)
        }
    }

    override fun getDefaultVideoPoster(): Bitmap? {
        when (kind) {
            else -> return super.getDefaultVideoPoster()
        }
    }
}
