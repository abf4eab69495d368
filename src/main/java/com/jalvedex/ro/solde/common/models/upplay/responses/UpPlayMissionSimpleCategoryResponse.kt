/*
 * Gson decodes a flat category entry, which, unlike the master category, carries no subcategory
 * list.
 */
package com.jalvedex.ro.solde.common.models.upplay.responses

import com.google.gson.annotations.SerializedName

data class UpPlayMissionSimpleCategoryResponse(
  @SerializedName("id")
  var id: Int,
  @SerializedName("name")
  var name: String,
  @SerializedName("missions")
  var missions: Int
)
