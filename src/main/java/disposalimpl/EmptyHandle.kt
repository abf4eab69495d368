package disposalimpl

import disposal.Handle

/** A handle with nothing to cancel. */
enum class EmptyHandle : Handle {
    INSTANCE;

    override fun dispose() {}
}
