package app.dispatch1

import app.recreate.Callbacks

/** A task over two values, picked by [kind]: 26 hands the recreated screen's token to its callbacks. */
class PairTask(@JvmField val first: Any?, @JvmField val kind: Int, @JvmField val second: Any?) : Runnable {
    override fun run() {
        when (kind) {
            26 -> (first as Callbacks).currentlyRecreatingToken = second
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
