/*
 * Gson decodes a top-level mission category and its list of subcategories into this class.
 */
package com.jalvedex.ro.solde.common.models.upplay.responses

import com.google.gson.annotations.SerializedName

/**
 * missions is an Int, not a list of missions.
 */
data class UpPlayMissionMasterCategoryResponse(
  @SerializedName("id")
  var id: Int,
  @SerializedName("name")
  var name: String,
  @SerializedName("missions")
  var missions: Int,
  @SerializedName("subcategories")
  var subcategories: List<UpPlayMissionSimpleCategoryResponse>
)
