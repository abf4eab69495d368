/*
 * Callback for a click on a mission master category, receiving that category's data.
 */
package app.missions;

import com.jalvedex.ro.solde.common.models.upplay.UpPlayMissionMasterCategoryData;

public interface MasterCategoryListener {
    void onMasterCategoryClick(UpPlayMissionMasterCategoryData masterCategory);
}
