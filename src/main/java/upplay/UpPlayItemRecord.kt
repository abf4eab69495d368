package upplay

import analytics.tracking.ListItem
import com.jalvedex.ro.solde.common.models.upplay.UpPlayMissionItemData
import mission.MissionItem

/**
 * A mission as a tracked list item. Kinds 0 and 1 hold a MissionItem (a mission row with its list
 * index), any other kind a bare UpPlayMissionItemData.
 */
class UpPlayItemRecord(
    @JvmField val data: Any,
    @JvmField val kind: Int,
) : ListItem {

    private val mission: UpPlayMissionItemData
        get() = when (kind) {
            0, 1 -> (data as MissionItem).missionData
            else -> data as UpPlayMissionItemData
        }

    override fun getNumericId(): Long = mission.id.toLong()

    override fun getListType(): String? = null

    override fun getIndex(): Int = when (kind) {
        0, 1 -> (data as MissionItem).listIndexForAnalytics
        else -> 0
    }

    override fun getId(): String = mission.id.toString()

    override fun getName(): String = mission.title
}
