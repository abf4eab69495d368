/*
 * Drives the dashboard's in-app update prompts from the update info that Play reports.
 * handleUpdateInfo branches on the availability code. It logs each step to Crashlytics as a bundle
 * string, limits the prompt to once a day through a timestamp in shared preferences, and hands the
 * info to the immediate or flexible callback, which starts the flow. While a flexible download
 * runs, installListener turns install states into percents. When the download ends, fails or is
 * canceled, the listener dismisses the progress bar through onDismissUpdate. A high-priority or
 * resumed flow first calls prepareForUpdate, so no old flexible bar stays on screen.
 */
package inappupdate

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import updatepriority.UpdatePriority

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
                // The product is taken in Long before the division, so small downloads do not
                // truncate to zero early: 25 of 100 bytes gives 2500 / 100 = 25. A total of 0 or
                // less gives 0 instead of dividing by zero.
                val percent = if (total > 0) (state.bytesDownloaded() * 100 / total).toInt() else 0
                onDownloadProgress(percent)
            }
            InstallStatus.DOWNLOADED -> {
                // The progress bar is dismissed before onUpdateDownloaded runs, so the two bars
                // are never shown together.
                onDismissUpdate()
                onUpdateDownloaded()
            }
            // Failed and canceled downloads only clear the bar. Every other install state is
            // ignored.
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

    /**
     * The update-info handler (DispatchLambda 12): availability 2 shows the prompt at most once a
     * day, as an immediate or flexible flow by priority; 3 resumes an immediate update.
     */
    fun handleUpdateInfo(updateState: AppUpdateInfo) {
        val self = this
        val immediateUpdateCallback = onImmediateUpdate
        // 1 is no update, 2 is an available update and 3 is an immediate update already in
        // progress. Any other code, 0 among them, matches no branch and does nothing.
        val code = updateState.updateAvailability()
        // Play's update info exposes whether each flow can start, not its pending intents.
        val flexibleAllowed = updateState.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)

        when (code) {
            1 -> {
                val builder = FirebaseCrashlytics.getInstance()
                val bundle = Bundle().apply {
                    putBundle(
                        "In-App Update",
                        Bundle().apply { putString("step", "manager-UPDATE_NOT_AVAILABLE") }
                    )
                }
                builder.log(bundle.toString())
            }

            2 -> {
                val context: Context = self.activity
                val prefs = context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
                // The stored value is read as epoch milliseconds. 0 means no time was stored, and
                // then the prompt is shown at once.
                val lastShown = prefs.getLong("IN_APP_UPDATES_INTERVAL_IN_DAYS", 0L)
                val oneDayMs = 24 * 60 * 60 * 1000
                // The Int day length is widened to Long in the sum. If lastShown is T, then at
                // T+23h the prompt is held back and at T+25h it is shown again.
                val shouldShow = lastShown == 0L || lastShown + oneDayMs < System.currentTimeMillis()
                run {
                    val builder = FirebaseCrashlytics.getInstance()
                    val bundle = Bundle().apply {
                        putBundle(
                            "In-App Update",
                            Bundle().apply {
                                putString("step", "manager-UPDATE_AVAILABLE-shouldShowAppUpdatePrompt=$shouldShow")
                            }
                        )
                    }
                    builder.log(bundle.toString())
                }

                if (shouldShow) {
                    val flexibleUpdateCallback = onFlexibleUpdate
                    // Only priority 5 counts as high. Every other value, 0 to 4 included, takes
                    // the low-priority path.
                    val priority = if (updateState.updatePriority() == 5) UpdatePriority.HIGH else UpdatePriority.LOW
                    when (priority) {
                        UpdatePriority.HIGH -> {
                            self.prepareForUpdate()
                            val builder = FirebaseCrashlytics.getInstance()
                            val bundle = Bundle().apply {
                                putBundle(
                                    "In-App Update",
                                    Bundle().apply { putString("step", "manager-handleHighPriorityUpdate") }
                                )
                            }
                            builder.log(bundle.toString())
                            // 1 or 2 is 3, so this check returns without throwing.
                            checkUpdateOptions(1 or 2)
                            // A high priority update goes immediate when c is set. Otherwise it
                            // falls back to flexible, and only when a flexible flow is allowed.
                            if (updateState.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                                immediateUpdateCallback.invoke(updateState)
                            } else {
                                checkUpdateOptions(1 or 2)
                                // flexibleAllowed was read once from the same update info at the
                                // start of the method.
                                if (flexibleAllowed) {
                                    flexibleUpdateCallback.invoke(updateState)
                                }
                            }
                        }

                        UpdatePriority.LOW -> {
                            val builder = FirebaseCrashlytics.getInstance()
                            val bundle = Bundle().apply {
                                putBundle(
                                    "In-App Update",
                                    Bundle().apply { putString("step", "manager-handleLowPriorityUpdate") }
                                )
                            }
                            builder.log(bundle.toString())
                            checkUpdateOptions(1 or 2)
                            // A low-priority update never starts an immediate flow. If flexible is
                            // not allowed, no prompt is shown.
                            if (flexibleAllowed) {
                                flexibleUpdateCallback.invoke(updateState)
                            }
                        }
                    }
                }
            }

            // An update already in progress is resumed without the once-a-day check.
            3 -> {
                val builder = FirebaseCrashlytics.getInstance()
                val bundle = Bundle().apply {
                    putBundle(
                        "In-App Update",
                        Bundle().apply { putString("step", "manager-DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS") }
                    )
                }
                builder.log(bundle.toString())
                self.prepareForUpdate()
                immediateUpdateCallback.invoke(updateState)
            }
        }
    }

    // Validates the update options: bit 1 is the update type, bit 2 the asset pack deletion flag.
    private fun checkUpdateOptions(setProperties: Int) {
        // Each missing bit names its property in the message. For example, 1 throws "Missing
        // required properties: allowAssetPackDeletion".
        if (setProperties != 3) {
            val missing = StringBuilder()
            if ((setProperties and 1) == 0) {
                missing.append(" appUpdateType")
            }
            if ((setProperties and 2) == 0) {
                missing.append(" allowAssetPackDeletion")
            }
            throw IllegalStateException("Missing required properties:" + missing.toString())
        }
    }
}
