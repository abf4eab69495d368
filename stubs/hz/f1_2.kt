// Stand-in for a measurement service component (internal to Play services measurement): [b_2] is
// its app id, [i] its logger; i(logger) checks the logger was created.
package hz

import android.util.Log

class f1_2(@JvmField var b_2: String?, @JvmField var i: Logger) {

    class Logger(private val tag: String) {
        fun h0(level: Int): Boolean = Log.isLoggable(tag, level)
    }

    companion object {
        @JvmStatic
        fun i(logger: Logger?) {
            if (logger == null) {
                throw IllegalStateException("Component not created")
            }
        }
    }
}
