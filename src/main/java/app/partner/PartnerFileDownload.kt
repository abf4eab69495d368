package app.partner

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.webkit.CookieManager
import android.webkit.URLUtil
import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.functions.Consumer

/**
 * A file a benefit web page offers, downloaded once the storage permission is answered: when it
 * is granted the file is handed to the system download manager (with the page's cookies and user
 * agent, shown in the notification while and after it loads, saved under Downloads by the name
 * the page gives it); refused, nothing is downloaded. [kind] is kept as the listeners give it (one
 * per web page).
 */
class PartnerFileDownload(
    private val fragment: Fragment,
    private val url: String?,
    private val userAgent: String?,
    private val contentDisposition: String?,
    private val mimetype: String?,
    private val contentLength: Long,
    private val kind: Int
) : Consumer<Boolean> {

    override fun accept(granted: Boolean) {
        val context = fragment.context ?: return
        if (!granted || url == null) return
        val fileName = URLUtil.guessFileName(url, contentDisposition, mimetype)
        val request = DownloadManager.Request(Uri.parse(url))
            .setMimeType(mimetype)
            .addRequestHeader("cookie", CookieManager.getInstance().getCookie(url))
            .addRequestHeader("User-Agent", userAgent)
            .setTitle(fileName)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
    }
}
