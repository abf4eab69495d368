package evterio

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.webkit.URLUtil
import androidx.fragment.app.Fragment
import app.cashback.DestineInsuranceContent
import io.reactivex.rxjava3.functions.Consumer

/**
 * The insurance policy document, downloaded once the storage permission is answered: granted, the
 * document at [url] is handed to the system download manager (shown in the notification while and
 * after it loads, saved under Downloads by the content's name, or the name the url gives); refused,
 * nothing is downloaded. [kind] is kept as the sheet gives it.
 */
class PolicyDocumentDownload(
    private val fragment: Fragment,
    private val url: String,
    private val content: DestineInsuranceContent,
    private val kind: Int
) : Consumer<Boolean> {

    override fun accept(granted: Boolean) {
        val context = fragment.context ?: return
        if (!granted) return
        val fileName = content.contentName?.takeIf { it.isNotEmpty() }
            ?: URLUtil.guessFileName(url, null, content.contentType)
        val request = DownloadManager.Request(Uri.parse(url))
            .setMimeType(content.contentType)
            .setTitle(fileName)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
    }
}
