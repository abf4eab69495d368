package downloads

/**
 * A file download that waits for the storage permission: what the web view reported for it.
 */
data class PendingDownload(
    val contentLength: Long,
    val url: String,
    val userAgent: String,
    val contentDisposition: String,
    val mimeType: String,
)
