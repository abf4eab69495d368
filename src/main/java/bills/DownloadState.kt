package bills

/** Whether the bill history has been fetched in this screen's saved state. */
enum class DownloadState {
    NOT_DOWNLOADED,
    DOWNLOADED,
}
