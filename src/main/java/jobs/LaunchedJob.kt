package jobs

/** The job of a launched coroutine. */
typealias LaunchedJob = kotlinx.coroutines.Job
