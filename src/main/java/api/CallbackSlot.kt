package api

/** Holds a registered listener and the key it was registered under; both are cleared on removal. */
class CallbackSlot(
    @Volatile var listener: Any?,
    @Volatile var key: Any?
)
