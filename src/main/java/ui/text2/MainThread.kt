package ui.text2

import android.os.Handler
import android.os.Looper

/** A handler on the main looper, for work that must run on the main thread. */
object MainThread {
    @JvmField
    val handler = Handler(Looper.getMainLooper())
}
