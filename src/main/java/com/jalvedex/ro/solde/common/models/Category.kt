package com.jalvedex.ro.solde.common.models

import serialization.SerializedName
import java.io.Serializable

/**
 * No equals override, so two instances compare by identity.
 */
class Category(
    @SerializedName("id")
    var id: String,
    @SerializedName("total")
    var total: Int
):Serializable
