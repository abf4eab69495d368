package mission

import com.jalvedex.ro.solde.common.models.upplay.UpPlayMissionSimpleCategoryData

/**
 * The mission list's subcategory row (view type 3): the selected master category's subcategories,
 * the selected one marked. A list holds one such row, so its id is a fixed negative number no
 * mission has.
 */
data class SimpleCategoriesState(
    val categories: List<UpPlayMissionSimpleCategoryData>,
) : ViewState(3) {
    override val missionId: Int
        get() = -3
}
