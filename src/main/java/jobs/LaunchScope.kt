package jobs

/** The scope an event handler's coroutine runs in. */
typealias LaunchScope = kotlinx.coroutines.CoroutineScope
