/*
 * Gson model for one mission checkpoint, holding its id, its threshold and the reward attached to
 * it.
 */
package com.jalvedex.ro.solde.common.models.upplay.responses

import com.google.gson.annotations.SerializedName

data class UpPlayMissionCheckpointItemResponse(
    @SerializedName("id")
    var id: Int,

    @SerializedName("threshold")
    var threshold: Int,

    @SerializedName("reward")
    var reward: Int
)
