/*
 * Picks one of the scan view model's flows by caseIndex and collects it into a
 * CameraEventCollector built for the activity with its own index. For any index outside 0 to 18,
 * it runs a StartedStateBlock under the activity's lifecycle instead. Each instance handles a
 * single case, so watching several streams takes one observer per index, each in its own
 * coroutine, because every branch suspends for as long as its collection or lifecycle loop lasts.
 */
package app.ui.callbacks2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.pago.bills.ui.cameraAcitivty.CameraActivity
import app.ui.observers.StartedStateBlock

class CameraActivityObserver(
    private val activity: CameraActivity,
    private val caseIndex: Int
) {

    /**
     * Suspends until the chosen flow completes or the calling coroutine is cancelled; in the
     * lifecycle branch, repeatOnLifecycle cancels the block whenever the activity falls below
     * STARTED and returns only once the activity is destroyed.
     */
    suspend fun run() {
        when (caseIndex) {

            // Cases 0 through 9 give the collector caseIndex plus one, so case 0 passes 1 and case
            // 9 passes 10.
            0 -> activity.scanViewModel().flash.collect(
                CameraEventCollector(activity, 1)
            )

            1 -> activity.scanViewModel().provider.collect(
                CameraEventCollector(activity, 2)
            )

            2 -> activity.scanViewModel().attempts.collect(
                CameraEventCollector(activity, 3)
            )

            3 -> activity.scanViewModel().message.collect(
                CameraEventCollector(activity, 4)
            )

            4 -> activity.scanViewModel().preview.collect(
                CameraEventCollector(activity, 5)
            )

            5 -> activity.scanViewModel().capture.collect(
                CameraEventCollector(activity, 6)
            )

            6 -> activity.scanViewModel().upload.collect(
                CameraEventCollector(activity, 7)
            )

            7 -> activity.scanViewModel().analyzer.frames.collect(
                CameraEventCollector(activity, 8)
            )

            8 -> activity.scanViewModel().torch.collect(
                CameraEventCollector(activity, 9)
            )

            9 -> activity.scanViewModel().analyzer.codes.collect(
                CameraEventCollector(activity, 10)
            )

            // Case 10 wraps around and passes 0 to the collector.
            10 -> activity.scanViewModel().scanMessageState.collect(
                CameraEventCollector(activity, 0)
            )

            // From case 11 to 18 the collector index equals caseIndex.
            11 -> activity.scanViewModel().cameraTypeState.collect(
                CameraEventCollector(activity, 11)
            )

            12 -> activity.scanViewModel().result.collect(
                CameraEventCollector(activity, 12)
            )

            13 -> activity.scanViewModel().countdown.collect(
                CameraEventCollector(activity, 13)
            )

            14 -> activity.scanViewModel().error.collect(
                CameraEventCollector(activity, 14)
            )

            15 -> activity.scanViewModel().loading.collect(
                CameraEventCollector(activity, 15)
            )

            16 -> activity.scanViewModel().event.collect(
                CameraEventCollector(activity, 16)
            )

            17 -> activity.scanViewModel().navigation.collect(
                CameraEventCollector(activity, 17)
            )

            18 -> activity.scanViewModel().dialog.collect(
                CameraEventCollector(activity, 18)
            )

            // Runs the block each time the activity reaches STARTED
            else -> activity.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                StartedStateBlock(activity, null, 11)
            )
        }
    }
}
