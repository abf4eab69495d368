/*
 * Hosts a WebView that loads URLs emitted by a view model, sends special links to other apps and
 * saves files to the public Downloads folder. shouldOverrideUrl decides, one URL at a time,
 * whether to fire a dial, mail or view intent, start a download through prepareDownload, or let
 * the WebView load the page. prepareDownload enqueues the download at once on Android 10 and
 * later. On older versions it parks the request in pendingDownload and asks for storage
 * permission, and the permission callback resumes it. enqueueDownload either streams the file
 * itself on an IO coroutine for one host, or hands it to the system DownloadManager along with the
 * page's cookies and user agent.
 */
package com.jalvedex.ro.solde.galdenor.ui.webview

import android.Manifest
import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.webkit.CookieManager
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.ui2.BaseFragment
import com.upromania.galdenor.R
import app.ui.binding.WebContentBinding3
import intents.buildViewIntent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.localization.LocalizedStrings
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.resolveViewModel
import web.WebViewModel
import downloads.PendingDownload
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream

/**
 * The view model type passed here is resolved by createViewModel, and its url values drive page
 * loads in onViewCreated.
 */
class GaldeNorWebFragment : BaseFragment<WebViewModel>(
    WebViewModel::class
) {

    override val layoutId: Int
        get() = R.layout.galdenor_fragment_web

    /**
     * Holds a download while the permission dialog is open. Only prepareDownload sets it, and only
     * below Android 10; the permission callback reads it and then clears it.
     */
    var pendingDownload: PendingDownload? = null

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is started.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        val pending = pendingDownload ?: return@registerForActivityResult
        // Resumes with exactly the values saved by prepareDownload.
        if (isGranted) {
            enqueueDownload(
                url = pending.url,
                userAgent = pending.userAgent,
                contentDisposition = pending.contentDisposition,
                mimeType = pending.mimeType
            )
        } else {
            Toast.makeText(
                requireContext(),
                "Permission denied. Cannot download file without storage access.",
                Toast.LENGTH_LONG
            ).show()
        }
        // Cleared on both outcomes, so a later permission result cannot replay an old download.
        pendingDownload = null
    }

    /**
     * Returns true when the event was consumed by stepping back in WebView history. False leaves
     * the event to the caller.
     */
    override fun isHandlingErrors(): Boolean {
        if ((binding as WebContentBinding3).webView.canGoBack()) {
            (binding as WebContentBinding3).webView.goBack()
            return true
        }
        return false
    }

    /**
     * Finishes the host activity only when there is no page to go back to. If reading the binding
     * throws, binding is null, the != true test passes, and the activity still finishes.
     */
    fun finishWithoutHistory() {
        val binding = (try {
            this.binding
        } catch (e: Exception) {
            null
        }) as WebContentBinding3?
        if (binding?.webView?.canGoBack() != true) {
            activity?.finish()
        }
    }

    /**
     * Entry point for every download; it does nothing when the fragment is not attached.
     */
    fun prepareDownload(url: String) {
        if (!isAdded) return

        // Reading the binding is guarded: if it throws, the divider simply stays as it is.
        val binding = (try {
            this.binding
        } catch (e: Exception) {
            null
        }) as WebContentBinding3?
        binding?.divider?.visibility = View.GONE

        // Falls back to an empty user agent when the WebView cannot be reached.
        val safeUserAgent = try {
            (this.binding as WebContentBinding3).webView.settings.userAgentString
        } catch (e: Exception) {
            ""
        }

        // The MIME type is guessed from the URL text alone. For example, ".../GetReceipt?id=5"
        // gives application/pdf, while ".../data.zip" gives an empty string, so enqueueDownload
        // sets no type.
        val finalMimeType = when {
            url.contains(".pdf", ignoreCase = true) -> "application/pdf"
            url.contains("GetReceipt", ignoreCase = true) -> "application/pdf"
            else -> ""
        }

        // Below Android 10 the storage permission has to be granted before downloading
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The content disposition is always empty from this path, so the file name comes only
            // from the URL and the MIME type.
            enqueueDownload(url, safeUserAgent, "", finalMimeType)
        } else {
            pendingDownload = PendingDownload(
                -1L, url, safeUserAgent, "", finalMimeType
            )
            // The result arrives in permissionLauncher, which reads pendingDownload, so that field
            // must be set before this call.
            permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    /**
     * Picks one of two download paths based on a substring of the URL.
     */
    fun enqueueDownload(
        url: String,
        userAgent: String,
        contentDisposition: String,
        mimeType: String
    ) {
        // URLs that match are fetched directly on the IO dispatcher with HttpURLConnection,
        // without the Cookie and User-Agent headers that the DownloadManager path adds.
        if (url.contains("api.documents.example")) {
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    val connection = java.net.URL(url).openConnection() as java.net.HttpURLConnection
                    connection.connect()

                    // Any 2xx status counts as success; any other status shows its code in a
                    // toast.
                    if (connection.responseCode in 200..299) {
                        val inputStream = connection.inputStream

                        // A null content disposition means the name is derived from the URL and
                        // the MIME type.
                        val fileName =
                            URLUtil.guessFileName(url, null, mimeType)

                        // Closes the input stream through use and returns null on any failure,
                        // which selects the failure toast below.
                        val uri = saveStreamToDownloads(
                            this@GaldeNorWebFragment, inputStream, fileName, mimeType
                        )
                        connection.disconnect()

                        // Toasts must run on the main thread. The context is checked again because
                        // the fragment may have detached during the transfer.
                        withContext(Dispatchers.Main) {
                            val context = context ?: return@withContext
                            if (uri != null) {
                                val msg =
                                    LocalizedStrings.translate(context.getString(R.string.galdenor_account_destine_insurances_download))
                                Toast.makeText(context, msg, Toast.LENGTH_LONG).show()

                            } else {
                                Toast.makeText(
                                    context,
                                    "Failed to save file to Downloads",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            val context = context ?: return@withContext
                            Toast.makeText(
                                context,
                                "Download failed: ${connection.responseCode}",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        connection.disconnect()
                    }
                } catch (e: Exception) {
                    // Any exception, such as a network or parse error, ends here and shows its
                    // message.
                    withContext(Dispatchers.Main) {
                        val context = context ?: return@withContext
                        Toast.makeText(
                            context,
                            "Error downloading file: ${e.message}",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
            // Returning here keeps the DownloadManager path from also running for the same URL.
            return
        }

        // Without a context or a DownloadManager service, the download is silently dropped.
        val context = context ?: return
        val downloadManager =
            context.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager
                ?: return

        val cleanedUrl = url.replace("blob:", "")

        // Rebuild the URL with single slashes in its path
        val correctedUrl = try {
            val uri = cleanedUrl.toUri()
            // A missing scheme defaults to https, and a missing host becomes empty.
            val scheme = uri.scheme ?: "https"
            val host = uri.host ?: ""
            val port = if (uri.port != -1) ":${uri.port}" else ""
            val path = (uri.path ?: "").replace("//", "/")
            val query = if (uri.query != null) "?${uri.query}" else ""

            "$scheme://$host$port$path$query"
        } catch (e: Exception) {
            cleanedUrl
        }

        // The Request constructor throws for URIs that are not http or https; the download is then
        // abandoned with no message.
        val request = try {
            DownloadManager.Request(correctedUrl.toUri())
        } catch (e: Exception) {
            return
        }

        // Cookies are looked up with the original url, not the corrected one.
        val cookie = CookieManager.getInstance().getCookie(url)
        request.addRequestHeader("Cookie", cookie)
        request.addRequestHeader("User-Agent", userAgent)

        // An empty MIME type leaves the request without an explicit type.
        if (mimeType.isNotEmpty()) {
            request.setMimeType(mimeType)
        }

        // Unlike the direct path, this path uses the caller's content disposition when guessing
        // the name.
        val filename = URLUtil.guessFileName(correctedUrl, contentDisposition, mimeType)

        request.setTitle(filename)
        request.setNotificationVisibility(
            DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
        )

        // Called only below Android 10.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            request.allowScanningByMediaScanner()
        }

        // Saves under the guessed name in the public Downloads directory.
        request.setDestinationInExternalPublicDir(
            Environment.DIRECTORY_DOWNLOADS, filename
        )

        // A successful enqueue shows the translated download message; any exception from enqueue
        // shows a short failure toast.
        try {
            downloadManager.enqueue(request)

            val context = context
            if (context != null) {
                val message = LocalizedStrings.translate(context.getString(R.string.galdenor_account_destine_insurances_download))
                Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            }
        } catch (e: Exception) {
            val context = context
            if (context != null) {
                Toast.makeText(context, "Download failed to start", Toast.LENGTH_SHORT).show()
            }
        }
    }

    companion object {

        /**
         * Save an InputStream to the device's public Downloads folder.
         * Handles API differences:
         *  - Android 10+ (Q): MediaStore API
         *  - Below Q: Direct file write
         */
        private fun saveStreamToDownloads(
            fragment: GaldeNorWebFragment,
            inputStream: InputStream,
            fileName: String,
            mimeType: String
        ): Uri? {
            // A detached fragment yields null without anything being written.
            val context = fragment.context ?: return null
            val resolver = context.contentResolver

            return try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Use MediaStore for Android 10+
                    val contentValues = ContentValues().apply {
                        put(MediaStore.Downloads.DISPLAY_NAME, fileName)
                        put(MediaStore.Downloads.MIME_TYPE, mimeType)
                        put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
                    }
                    // insert creates the Downloads entry. If it returns null, nothing is copied
                    // and null is returned.
                    val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
                    uri?.let {
                        // Both streams are closed by use once the copy finishes.
                        resolver.openOutputStream(it)?.use { output: OutputStream ->
                            inputStream.use { it.copyTo(output) }
                        }
                    }
                    uri
                } else {
                    // Direct file access for older versions
                    val downloadsDir = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS
                    )
                    // Creates the Downloads folder when it is missing.
                    if (!downloadsDir.exists()) {
                        downloadsDir.mkdirs()
                    }
                    // FileOutputStream overwrites any existing file with the same name.
                    val file = File(downloadsDir, fileName)
                    FileOutputStream(file).use { outputStream ->
                        inputStream.use { it.copyTo(outputStream) }
                    }
                    // Return a FileProvider URI
                    FileProvider.getUriForFile(
                        context, "${context.packageName}.fileprovider", file
                    )
                }
            } catch (e: Exception) {
                // Every failure is logged and mapped to null, which callers treat as a failed
                // save.
                Log.e("GaldeNorWebActivity", "Failed to save file", e)
                null
            }
        }

        const val DEFAULT_CODE = 0

        /**
         * True for the links shouldOverrideUrl hands to another app (dialer, mail, Play).
         */
        fun isExternalUrl(url: String): Boolean {
            // Uses the same three tests as the first three branches of shouldOverrideUrl, so the
            // two must change together.
            return url.startsWith("tel:") || url.startsWith("mailto:") || url.contains("play.google.com")
        }

        /**
         * Check if a URL is likely a file download based on its extension or a "download" marker
         */
        private fun isDownloadUrl(url: String): Boolean {
            return try {
                val uri = url.toUri()
                val path = uri.path ?: ""
                path.endsWith(".pdf", ignoreCase = true) ||
                        path.endsWith(".zip", ignoreCase = true) ||
                        url.contains("download", ignoreCase = true)
            } catch (e: Exception) {
                false
            }
        }

        /**
         * True means the URL was handled here; false means the WebView should load it itself.
         */
        fun shouldOverrideUrl(
            activity: GaldeNorWebFragment,
            webView: WebView,
            url: String
        ): Boolean {

            try {
                when {

                    // When no dialer exists the error is swallowed, and true is still returned, so
                    // the WebView never tries to load tel: itself.
                    url.startsWith("tel:") -> {
                        try {
                            val goToPhone = Intent(Intent.ACTION_DIAL, url.toUri())
                            activity.startActivity(goToPhone)
                        } catch (e: ActivityNotFoundException) {
                            // ignored
                        }
                        return true
                    }

                    url.startsWith("mailto:") -> {
                        try {
                            val goToEmail = url.buildViewIntent()
                            activity.startActivity(goToEmail)
                        } catch (e: ActivityNotFoundException) {
                            // ignored
                        }
                        return true
                    }

                    // Falls back to loading the Play link in the WebView when no app can open it.
                    url.contains("play.google.com") -> {
                        try {
                            val goToGoogle = url.buildViewIntent()
                            activity.startActivity(goToGoogle)
                        } catch (e: ActivityNotFoundException) {
                            webView.loadUrl(url)
                        }
                        return true
                    }

                    // This branch comes before the http branch, so http and https download links
                    // are taken out of the WebView.
                    isDownloadUrl(url) -> {

                        try {
                            val binding = (try {
                                activity.binding
                            } catch (e: Exception) {
                                null
                            }) as WebContentBinding3?
                            binding?.divider?.visibility = View.GONE

                            activity.prepareDownload(url)

                            return true
                        } catch (e: Exception) {

                            // If starting the download throws, false lets the WebView try the URL.
                            return false
                        }
                    }

                    // Ordinary pages load in the WebView. Other schemes fall through to the same
                    // false result.
                    url.startsWith("http:") || url.startsWith("https:") -> {
                        return false
                    }
                }
            } catch (_: Exception) {
                // Any unexpected exception also lets the WebView handle the URL.
                return false
            }
            return false
        }

    }

    /**
     * Opens an external link the way a tapped link opens (see shouldOverrideUrl).
     */
    fun openExternalUrl(url: String) {
        // Ignores the result, so a URL matching no branch is neither opened nor loaded.
        shouldOverrideUrl(this, (binding as WebContentBinding3).webView, url)
    }

    @OptIn(KoinInternalApi::class)
    override fun createViewModel(): WebViewModel {
        // Uses the activity's ViewModelStore, so the view model is shared at activity scope and
        // outlives this fragment's recreation.
        val viewModelStore = requireActivity().viewModelStore
        val extras = defaultViewModelCreationExtras
        val scope = getKoinScope()
        return resolveViewModel(
            WebViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = null,
            scope = scope,
            parameters = null
        )
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val webView = (binding as WebContentBinding3).webView

        // JavaScript and DOM storage are on, and file access from file URLs is off. Compatibility
        // mode allows some mixed HTTP content on HTTPS pages.
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            saveFormData = true
            allowContentAccess = true
            allowFileAccess = true
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            setSupportZoom(true)
            mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        webView.isClickable = true
        webView.webChromeClient = WebChromeClient()

        // Stores third-party cookies, which enqueueDownload later reads from the same
        // CookieManager.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)

        // Both the download listener and the web view client are given this fragment.
        webView.setDownloadListener(GaldeNorDownloadListener(this))

        webView.webViewClient = GaldeNorWebViewClient(this)

        // Each emitted URL is loaded. The observer is tied to the view lifecycle, so it stops when
        // the view is destroyed.
        viewModel.url.observe(viewLifecycleOwner) { url ->
            (binding as WebContentBinding3).webView.loadUrl(url)
        }
    }

}
