package app.work.constraints

import androidx.work.Logger as WorkLogger

/**
 * Holds only the log tag shared by constraint tracking.
 */
abstract class WorkConstraintsTags {

    companion object {
        /**
         * Built once through the WorkLogger prefix, so these messages share the common tag prefix.
         */
        @JvmField
        val TAG = WorkLogger.tagWithPrefix("WorkConstraintsTracker")
    }
}
