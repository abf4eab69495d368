package inappupdate

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus

/**
 * The dashboard's in-app update flow over Play's [AppUpdateManager]: the update-info handler
 * (DispatchLambda 12) starts [onImmediateUpdate] or [onFlexibleUpdate] with the update info;
 * [installListener] reports a flexible download: its progress in percent to [onDownloadProgress],
 * its end to [onDismissUpdate] and then [onUpdateDownloaded] (the restart bar).
 */
class InAppUpdateManager(
    val activity: Activity,
    val manager: AppUpdateManager,
    val onImmediateUpdate: (Any?) -> Unit,
    val onFlexibleUpdate: (Any?) -> Unit,
    val onDownloadProgress: (Any?) -> Unit,
    val onDismissUpdate: () -> Any,
    val onUpdateDownloaded: () -> Any,
) {

    val installListener: InstallStateUpdatedListener = InstallStateUpdatedListener { state ->
        when (state.installStatus()) {
            InstallStatus.DOWNLOADING -> {
                val total = state.totalBytesToDownload()
                val percent = if (total > 0) (state.bytesDownloaded() * 100 / total).toInt() else 0
                onDownloadProgress(percent)
            }
            InstallStatus.DOWNLOADED -> {
                onDismissUpdate()
                onUpdateDownloaded()
            }
            InstallStatus.FAILED, InstallStatus.CANCELED -> onDismissUpdate()
            else -> Unit
        }
    }

    /**
     * Before an update flow starts, a flexible download bar still shown is dismissed.
     */
    fun prepareForUpdate() {
        onDismissUpdate()
    }
}
