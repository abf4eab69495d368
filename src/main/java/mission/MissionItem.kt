/*
 * Wraps mission data and its analytics list position, taking missionId from the data's id.
 */
package mission

import com.jalvedex.ro.solde.common.models.upplay.UpPlayMissionItemData

data class MissionItem(
       val missionData: UpPlayMissionItemData, val listIndexForAnalytics: Int
) : ViewState(4) {
   override val missionId: Int
       get() = missionData.id
}
