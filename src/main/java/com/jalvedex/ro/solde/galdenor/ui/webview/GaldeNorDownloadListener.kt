package com.jalvedex.ro.solde.galdenor.ui.webview

import android.Manifest
import android.os.Build
import android.view.View
import android.webkit.DownloadListener
import app.ui.binding.WebContentBinding3
import downloads.PendingDownload

/**
 * The in-app web screen's download listener, split out of PartnerDownloadListener (its kind 2):
 * a file the page offers is downloaded through the system download manager.
 */
class GaldeNorDownloadListener(private val webFragment: GaldeNorWebFragment) : DownloadListener {

    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long,
    ) {
        // Nothing is done unless the fragment is added.
        if (webFragment.isAdded) {
            // the binding may be unavailable, in which case the divider is left as it is
            val binding = try {
                webFragment.binding
            } catch (ignored: Exception) {
                null
            }
            (binding as WebContentBinding3?)?.divider?.visibility = View.GONE
            // On Android 10 and above, the download is queued at once without a storage
            // permission request.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // The !! operators throw NullPointerException if the WebView passes null
                // for any of these.
                webFragment.enqueueDownload(
                    url!!,
                    userAgent!!,
                    contentDisposition!!,
                    mimetype!!
                )
            } else {
                // Below Android 10, the download is kept in pendingDownload while the
                // permission is requested.
                webFragment.pendingDownload = PendingDownload(
                    contentLength,
                    url!!,
                    userAgent!!,
                    contentDisposition!!,
                    mimetype!!
                )
                webFragment.permissionLauncher
                    .launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
    }
}
