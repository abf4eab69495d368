package k4

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import app.account.invoices.AccountInvoicesFragment
import app.cashback.InvoiceListItem
import io.reactivex.rxjava3.functions.Consumer

/**
 * The answer to a storage permission request made for a download. Kind 8 (the invoices screen):
 * once the permission is granted, the invoice at [url] is queued with the system download manager
 * under its content name; a refusal downloads nothing.
 */
class PartnerContactBinder(
    private val fragment: AccountInvoicesFragment,
    private val url: String,
    private val invoice: InvoiceListItem,
    private val kind: Int
) : Consumer<Boolean> {

    override fun accept(granted: Boolean) {
        if (!granted) return
        val context = fragment.context ?: return
        val fileName = invoice.contentName ?: invoice.title ?: invoice.id
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle(fileName)
            .setDescription(invoice.partnerName ?: "")
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        invoice.contentType?.let { request.setMimeType(it) }
        (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
    }
}
