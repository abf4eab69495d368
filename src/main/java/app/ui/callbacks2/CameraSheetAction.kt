/*
 * Runs one of several camera-sheet actions, chosen by kind. Each kind calls K1(false, false,
 * false) on the sheet held in a shared Ref only if it is set. Kind 0 first stops the camera and
 * then finishes the scan, kinds 1 and 2 resume scanning, and any other kind finishes without
 * stopping the camera.
 */
package app.ui.callbacks2

import app.pago.bills.ui.cameraAcitivty.CameraActivity
import app.ui.intro.IntroDialogFragment
import kotlin.jvm.internal.Ref

class CameraSheetAction(
    @JvmField val sheetRef: Ref.ObjectRef<IntroDialogFragment>,
    @JvmField val activity: CameraActivity,
    @JvmField val kind: Int
) : () -> Unit {
    /**
     * This constructor always uses kind 0.
     */
    constructor(
        activity: CameraActivity,
        sheetRef: Ref.ObjectRef<IntroDialogFragment>
    ) : this(sheetRef, activity, 0)

    override fun invoke() {
        when (kind) {
            0 -> {
                activity.stopCamera()
                sheetRef.element?.K1(false, false, false)
                activity.scanViewModel.finishScan()
            }

            1 -> {
                sheetRef.element?.K1(false, false, false)
                activity.scanViewModel.resumeScan()
            }

            2 -> {
                sheetRef.element?.K1(false, false, false)
                activity.scanViewModel.resumeScan()
            }

            else -> {
                sheetRef.element?.K1(false, false, false)
                activity.scanViewModel.finishScan()
            }
        }
    }
}
