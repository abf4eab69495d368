package com.jalvedex.ro.solde.common.models.upplay

/**
 * A master mission category as a selectable option. Not a data class: the selection flag changes
 * while the object is a map key, so identity is what counts.
 */
class UpPlayMissionMasterCategoryData(
    val id: Int,
    val label: String?,
    var isSelected: Boolean
)
