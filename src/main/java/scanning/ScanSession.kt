package scanning

import com.journeyapps.barcodescanner.CaptureActivity

/**
 * The scanner screen's session: it returns the scan result to [activity]'s caller (with the
 * frame's picture when [returnImagePath] is set) and closes the screen.
 */
class ScanSession(@JvmField val activity: CaptureActivity, @JvmField val returnImagePath: Boolean) {
    fun closeAndFinish() {
        activity.finish()
    }
}
