package com.jalvedex.ro.solde.common.models.upplay

import java.io.Serializable

/**
 * A mission as the screens show it: title and description, the coins it gives, the days left,
 * its progress (percent, and current out of max), image, partner platform and link, its tags
 * (categories) and its checkpoints. It travels between screens as a Serializable.
 */
data class UpPlayMissionItemData(
    val id: Int,
    val title: String,
    val description: String,
    val numberOfCoins: Int,
    val daysLeft: Int,
    val progress: Int,
    val current: Double,
    val max: Int,
    val imageUrl: String,
    val platform: String?,
    val link: String?,
    val listOfCategories: List<UpPlayMissionTagItemData>?,
    val listOfCheckpoints: List<UpPlayMissionStepItemData>?
) : Serializable
