package com.jalvedex.ro.solde.common.models.upplay

import java.io.Serializable

/**
 * One checkpoint of a mission: its id, the progress threshold that reaches it and the coins it
 * gives.
 */
data class UpPlayMissionStepItemData(
    val id: Int,
    val threshold: Int,
    val reward: Int
) : Serializable
