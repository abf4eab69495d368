/*
 * Gson model that pairs a category id string with an integer total, and is also Serializable.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Category(
    @SerializedName("id")
    var id: String,
    @SerializedName("total")
    var total: Int
):Serializable
