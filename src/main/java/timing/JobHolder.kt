package timing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * A deadline timer of the sync screens: the owner launches [job] in [scope], waits [deadline]
 * milliseconds and then runs [block]; cancelling [job] stops the timer.
 */
class JobHolder(
    val deadline: Long,
    val block: suspend () -> Unit,
    val scope: CoroutineScope,
) {
    var job: Job? = null
}
