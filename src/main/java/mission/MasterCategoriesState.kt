package mission

import com.jalvedex.ro.solde.common.models.upplay.UpPlayMissionMasterCategoryData

/**
 * The mission list's master-category row (view type 2): every master category, the selected one
 * marked. A list holds one such row, so its id is a fixed negative number no mission has.
 */
data class MasterCategoriesState(
    val categories: List<UpPlayMissionMasterCategoryData>,
) : ViewState(2) {
    override val missionId: Int
        get() = -2
}
