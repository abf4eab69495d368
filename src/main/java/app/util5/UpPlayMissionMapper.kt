/*
 * Converts a mission response into the mission display model, and packs four checkpoint bounds
 * into a Compose Constraints value. The mapper copies most fields directly, renames a few, and
 * maps tags and checkpoints item by item. packCapacities clamps the four values to the ranges
 * Constraints can encode before packing them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util5

import com.jalvedex.ro.solde.common.models.upplay.UpPlayMissionItemData
import com.jalvedex.ro.solde.common.models.upplay.UpPlayMissionStepItemData
import com.jalvedex.ro.solde.common.models.upplay.UpPlayMissionTagItemData
import com.jalvedex.ro.solde.common.models.upplay.responses.UpPlayMissionItemResponse

object UpPlayMissionMapper {
    /**
     * JvmStatic exposes this as a static method to Java callers.
     */
    @JvmStatic
    fun toMissionItemData(response: UpPlayMissionItemResponse): UpPlayMissionItemData = with(response) {
        // A null current becomes 0.0 and a null max becomes 0; null tag or checkpoint lists stay
        // null rather than becoming empty.
        return UpPlayMissionItemData(
            id = id,
            title = name,
            description = description,
            numberOfCoins = reward,
            daysLeft = days,
            progress = progress,
            current = current?.toDouble() ?: 0.0,
            max = max?.toInt() ?: 0,
            imageUrl = image,
            platform = platform,
            link = link,
            listOfCategories = tags?.map { tagResponse ->
                UpPlayMissionTagItemData(
                    name = tagResponse.name,
                    foregroundColor = tagResponse.foregroundColor,
                    backgroundColor = tagResponse.backgroundColor
                )
            },
            listOfCheckpoints = checkpoints?.map { checkpointResponse ->
                UpPlayMissionStepItemData(
                    id = checkpointResponse.id,
                    threshold = checkpointResponse.threshold,
                    reward = checkpointResponse.reward
                )
            }
        )
    }

    /**
     * Arguments fill createConstraints in order as minimum width, maximum width, minimum height
     * and maximum height; Int.MAX_VALUE in reward or nextCheckpoint stays unbounded.
     */
    fun packCapacities(previousCheckpoint: Int, reward: Int, target: Int, nextCheckpoint: Int): Long {
        var maxCapacity = 262142
        val targetAdjust = target.coerceAtMost(262142)

        val nextCheckpointAdjusted: Int = if (nextCheckpoint == Int.MAX_VALUE) {
            Int.MAX_VALUE
        } else {
            nextCheckpoint.coerceAtMost(maxCapacity)
        }
        // An unbounded next checkpoint falls back to the clamped target when picking the size
        // tier.
        val effectiveCheckpoint = if (nextCheckpointAdjusted == Int.MAX_VALUE) {
            targetAdjust
        } else {
            nextCheckpointAdjusted
        }

        // The larger the second bound, the fewer bits remain for the first pair of values.
        maxCapacity = when {
            // Smaller second bounds leave a larger cap for the first pair: a checkpoint of 10000
            // gives 65534, so a reward of 100000 is cut to 65534.
            effectiveCheckpoint < 8191 -> 262142
            effectiveCheckpoint < 32767 -> 65534
            effectiveCheckpoint < 65535 -> 32766
            effectiveCheckpoint < 262143 -> 8190
            else -> throw IllegalArgumentException("Can't represent a size of $effectiveCheckpoint in Constraints")
        }
        val effectiveReward = if (reward != Int.MAX_VALUE) reward.coerceAtMost(maxCapacity) else Int.MAX_VALUE

        // Returns the packed Long that backs the Constraints.
        return androidx.compose.ui.unit.createConstraints(
            previousCheckpoint.coerceAtMost(maxCapacity),
            effectiveReward,
            targetAdjust,
            nextCheckpointAdjusted
        ).value
    }
}
