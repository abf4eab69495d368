/*
 * Gson decodes one mission tag into this class, and both colours arrive as strings that nothing
 * here parses.
 */
package com.jalvedex.ro.solde.common.models.upplay.responses

import com.google.gson.annotations.SerializedName

data class UpPlayMissionTagItemResponse(
  @SerializedName("name")
  var name: String,
  @SerializedName("foreground_color")
  var foregroundColor: String,
  @SerializedName("background_color")
  var backgroundColor: String
)
