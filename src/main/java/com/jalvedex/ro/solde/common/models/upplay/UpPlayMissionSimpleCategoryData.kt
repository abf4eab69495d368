package com.jalvedex.ro.solde.common.models.upplay

import androidx.annotation.StringRes

/**
 * A mission subcategory as a selectable option. Its label is the server's name or, for the
 * entries the app adds itself (such as "All"), a string resource.
 */
class UpPlayMissionSimpleCategoryData(
    val id: Int,
    val label: String?,
    @StringRes val labelResId: Int? = null,
    var isSelected: Boolean
)
