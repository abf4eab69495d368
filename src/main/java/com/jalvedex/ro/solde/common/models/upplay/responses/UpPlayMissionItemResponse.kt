/*
 * Gson decodes one mission into this class by matching each JSON key in @SerializedName to a
 * property, and decodes tags and checkpoints into their own response classes.
 */
package com.jalvedex.ro.solde.common.models.upplay.responses

import com.google.gson.annotations.SerializedName

/**
 * current, max, tags and checkpoints may be null; current is a Double and max an Int, so comparing
 * them needs a conversion.
 */
data class UpPlayMissionItemResponse(
  @SerializedName("id")
  var id: Int,
  @SerializedName("name")
  var name: String,
  @SerializedName("description")
  var description: String,
  @SerializedName("image")
  var image: String,
  @SerializedName("platform")
  var platform: String,
  @SerializedName("link")
  var link: String,
  @SerializedName("reward")
  var reward: Int,
  @SerializedName("days")
  var days: Int,
  @SerializedName("progress")
  var progress: Int,
  @SerializedName("current")
  var current: Double?,
  @SerializedName("max")
  var max: Int?,
  @SerializedName("collected")
  var collected: Int,
  @SerializedName("tags")
  var tags: List<UpPlayMissionTagItemResponse>?,
  @SerializedName("checkpoints")
  var checkpoints: List<UpPlayMissionCheckpointItemResponse>?
)
