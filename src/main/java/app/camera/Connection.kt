package app.camera

/** A camera connection; [closeHandler] is told once it is closed. */
class Connection(val closeHandler: CloseHandler) {
    fun interface CloseHandler {
        fun onClosed()
    }
}
