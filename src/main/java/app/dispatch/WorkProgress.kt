package app.dispatch

import androidx.work.Data

/**
 * Holds the id of a work item and its progress data.
 */
class WorkProgress(@JvmField val workSpecId: String, @JvmField val progress: Data)
