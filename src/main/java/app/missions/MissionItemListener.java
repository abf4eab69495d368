/*
 * Callback for a click on a mission item, receiving that mission's data.
 */
package app.missions;

import com.jalvedex.ro.solde.common.models.upplay.UpPlayMissionItemData;

public interface MissionItemListener {
    void onMissionItemClick(UpPlayMissionItemData mission);
}
