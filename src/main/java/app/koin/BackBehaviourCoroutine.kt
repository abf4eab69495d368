/*
 * Runs the collectors that turn the activity view model's loading and sheet flows into dialogs.
 * Kinds 0, 1 and 2 each collect one flow into a SheetEventCollector of the same kind. Any other
 * kind, such as the 3 passed by BaseComposeActivity.onCreateView, launches all three under the
 * activity lifecycle.
 */
package app.koin

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

class BackBehaviourCoroutine(
    val activity: BaseComposeActivity,
    val kind: Int,
) {
    suspend fun run() {
        when (kind) {
            0 -> {
                // collect suspends until the flow ends or the coroutine is cancelled, so each kind
                // needs its own launch to run alongside the others.
                activity.viewModel.showLoading.collect(SheetEventCollector(activity, 0))
            }
            1 -> {
                activity.viewModel.introSheetEvents.collect(SheetEventCollector(activity, 1))
            }
            2 -> {
                activity.viewModel.bottomSheetEvents.collect(SheetEventCollector(activity, 2))
            }
            else -> {
                // While started, the activity shows the sheets and the loading dialog its view
                // model asks for (kinds 0, 1 and 2).
                activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    launch { BackBehaviourCoroutine(activity, 0).run() }
                    launch { BackBehaviourCoroutine(activity, 1).run() }
                    launch { BackBehaviourCoroutine(activity, 2).run() }
                }
            }
        }
    }
}
