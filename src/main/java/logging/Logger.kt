package logging

import timber.log.Timber

/** The app's formatted debug log (format with %s placeholders), as the map screens write it. */
class Logger private constructor() {

    fun log(format: String, vararg args: Any?) {
        Timber.d(format, *args)
    }

    companion object {
        @JvmStatic
        val instance = Logger()
    }
}
