/*
 * A NavigationHost that can also open a screen for one UpPlayMissionItemData.
 */
package app.ui.mission;

import com.jalvedex.ro.solde.common.models.upplay.UpPlayMissionItemData;

import navigation.NavigationHost;

public interface MissionNavigator extends NavigationHost {
    void showMission(UpPlayMissionItemData data);
}
