package scan

import com.google.zxing.ResultPoint
import com.google.zxing.ResultPointCallback
import com.google.zxing.common.BitMatrix
import kotlin.math.abs

/**
 * Looks for the 1:1:1 black-white-black alignment mark of a 2D code inside one window of the
 * image. The row scan itself is done by the caller (app.dispatch.MixedHelper.detectBarcode), which
 * hands each run of counts to [matchesPattern] and [checkCandidate].
 */
class PatternFinder(
    private val image: BitMatrix,
    val startX: Int,
    val startY: Int,
    val width: Int,
    val height: Int,
    private val moduleSize: Float,
    private val resultPointCallback: ResultPointCallback?,
) {

    /** The marks seen once so far; a mark seen twice is returned by [checkCandidate]. */
    val candidates: MutableList<AlignmentMark> = ArrayList(5)

    private val crossCheckStateCount = IntArray(3)

    /** Whether the three run lengths are each within half a module of [moduleSize]. */
    fun matchesPattern(stateCount: IntArray): Boolean {
        val maxVariance = moduleSize / 2.0f
        for (index in 0 until 3) {
            if (abs(moduleSize - stateCount[index]) >= maxVariance) {
                return false
            }
        }
        return true
    }

    /**
     * Checks the run ending at column [j] of row [i] vertically; returns the mark when the same
     * mark was already seen, else keeps it as a candidate and returns null.
     */
    fun checkCandidate(i: Int, j: Int, stateCount: IntArray): AlignmentMark? {
        val stateCountTotal = stateCount[0] + stateCount[1] + stateCount[2]
        val centerJ = centerFromEnd(stateCount, j)
        val centerI = crossCheckVertical(i, centerJ.toInt(), 2 * stateCount[1], stateCountTotal)
        if (!centerI.isNaN()) {
            val estimatedModuleSize = (stateCount[0] + stateCount[1] + stateCount[2]) / 3.0f
            for (center in candidates) {
                if (center.aboutEquals(estimatedModuleSize, centerI, centerJ)) {
                    return center.combineEstimate(centerI, centerJ, estimatedModuleSize)
                }
            }
            val point = AlignmentMark(centerJ, centerI, estimatedModuleSize)
            candidates.add(point)
            resultPointCallback?.foundPossibleResultPoint(point as ResultPoint)
        }
        return null
    }

    private fun centerFromEnd(stateCount: IntArray, end: Int): Float =
        (end - stateCount[2]) - stateCount[1] / 2.0f

    private fun crossCheckVertical(startI: Int, centerJ: Int, maxCount: Int, originalStateCountTotal: Int): Float {
        val maxI = image.height
        val stateCount = crossCheckStateCount
        stateCount[0] = 0
        stateCount[1] = 0
        stateCount[2] = 0

        // Up from the centre: the black middle, then the white above it
        var i = startI
        while (i >= 0 && image.get(centerJ, i) && stateCount[1] <= maxCount) {
            stateCount[1]++
            i--
        }
        if (i < 0 || stateCount[1] > maxCount) {
            return Float.NaN
        }
        while (i >= 0 && !image.get(centerJ, i) && stateCount[0] <= maxCount) {
            stateCount[0]++
            i--
        }
        if (stateCount[0] > maxCount) {
            return Float.NaN
        }

        // Down from the centre
        i = startI + 1
        while (i < maxI && image.get(centerJ, i) && stateCount[1] <= maxCount) {
            stateCount[1]++
            i++
        }
        if (i == maxI || stateCount[1] > maxCount) {
            return Float.NaN
        }
        while (i < maxI && !image.get(centerJ, i) && stateCount[2] <= maxCount) {
            stateCount[2]++
            i++
        }
        if (stateCount[2] > maxCount) {
            return Float.NaN
        }

        val stateCountTotal = stateCount[0] + stateCount[1] + stateCount[2]
        if (5 * abs(stateCountTotal - originalStateCountTotal) >= 2 * originalStateCountTotal) {
            return Float.NaN
        }
        return if (matchesPattern(stateCount)) centerFromEnd(stateCount, i) else Float.NaN
    }
}
