package viewmodel

import android.app.Activity
import com.crowdin.platform.Crowdin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Follows the over-the-air strings distribution for the screen a fragment shows: each trigger
 * asks the strings service to bring the host activity's texts up to date (as BaseActivity does
 * when it attaches its context) and emits once it has.
 */
class DistributionEventsTracker {

    fun trigger(activity: Activity): Flow<Unit> = flow {
        Crowdin.forceUpdate(activity)
        emit(Unit)
    }
}
