/*
 * Message counts and popup type ids from JSON; the data class generates equality over all three.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b

data class AppMessagesSummary(
    @b("new")
    val newCount: Int?,
    @b("view")
    val viewCount: Int?,
    @b("popup")
    val popupTypeIds: List<Int>?
)
