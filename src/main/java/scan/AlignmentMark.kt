package scan

import com.google.zxing.ResultPoint
import kotlin.math.abs

/**
 * A found alignment mark of a 2D code: its centre and the module size measured around it.
 */
class AlignmentMark(x: Float, y: Float, val estimatedModuleSize: Float) : ResultPoint(x, y) {

    /** Whether a candidate at (centerI, centerJ) of size moduleSize is this same mark. */
    fun aboutEquals(moduleSize: Float, centerI: Float, centerJ: Float): Boolean {
        if (abs(centerI - y) <= moduleSize && abs(centerJ - x) <= moduleSize) {
            val sizeDiff = abs(moduleSize - estimatedModuleSize)
            return sizeDiff <= 1.0f || sizeDiff <= estimatedModuleSize
        }
        return false
    }

    /** The mark placed at the mean of this one and the new sighting. */
    fun combineEstimate(i: Float, j: Float, newModuleSize: Float): AlignmentMark =
        AlignmentMark((x + j) / 2.0f, (y + i) / 2.0f, (estimatedModuleSize + newModuleSize) / 2.0f)
}
