package measurement

import android.content.Context

/** The in-app measurement service: its context and its log. */
class MeasurementService(val context: Context) {
    val logger: MeasurementLog = MeasurementLog()

    companion object {
        /** Fails when a measurement component is used before it was created. */
        @JvmStatic
        fun ensureInitialized(component: Any?) {
            if (component == null) {
                throw IllegalStateException("Component not created")
            }
        }
    }
}
