/*
 * Routes Koin log messages to Logcat under the "[Koin]" tag. Level ordinals 0 to 3 become debug,
 * info, warn and error, and any higher ordinal also logs as error. Mode 0 drops everything.
 */
package app.logging

import android.util.Log
import org.koin.core.logger.Level
import org.koin.core.logger.Logger

/**
 * Koin logger that writes to Logcat. With [mode] 0 every message is discarded.
 */
class KoinLogger(
    val mode: Int,
) : Logger() {
    override fun display(
        level: Level,
        msg: String,
    ) {
        when (mode) {
            0 -> return
            else ->
                when (level.ordinal) {
                    0 -> Log.d(TAG, msg)
                    1 -> Log.i(TAG, msg)
                    2 -> Log.w(TAG, msg)
                    3 -> Log.e(TAG, msg)
                    else -> Log.e(TAG, msg)
                }
        }
    }

    companion object {
        private const val TAG = "[Koin]"
    }
}
