package app.pago.sync

/**
 * How far the data preload of one key (BasicDalraLixManager.getPreloadStatusFlowFor) has got.
 */
sealed class PreloadStatus {
    object Loading : PreloadStatus()

    object Success : PreloadStatus()

    data class Error(val throwable: Throwable) : PreloadStatus()
}
