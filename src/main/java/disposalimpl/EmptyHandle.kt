package disposalimpl

import disposal.Handle

/** A handle with nothing to cancel; it always reports itself disposed. */
enum class EmptyHandle : Handle {
    INSTANCE;

    override fun dispose() {}

    override fun isDisposed(): Boolean = true
}
