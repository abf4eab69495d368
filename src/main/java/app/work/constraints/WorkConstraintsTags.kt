package app.work.constraints

import androidx.work.Logger

/**
 * Holds only the log tag shared by constraint tracking.
 */
abstract class WorkConstraintsTags {

    companion object {
        /**
         * Built once through the Logger prefix, so these messages share the common tag prefix.
         */
        @JvmField
        val TAG = Logger.tagWithPrefix("WorkConstraintsTracker")
    }
}
