package app.dispatch3

import logging.AppLogger

/**
 * The dashboard's callbacks that need nothing from their caller: kinds 4 and 5 name a card in the
 * digitization message, a failure (kinds 0 and 1: the sync and session requests, 21: the wallet)
 * is logged, and the other kinds only take note of the value.
 */
class CallbackFactory(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            4, 5 -> value.toString()
            else -> {
                if (value is Throwable) {
                    AppLogger.log("dashboard callback $kind failed: ${value.message}")
                }
                Unit
            }
        }
    }
}
