/*
 * Holds a locality's name, total, id and categories as mapped from JSON, serializable but not
 * parcelable.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import java.io.Serializable

class Locality(
    @b("name")
    var name: String,
    @b("total")
    var total: Int,
    @b("id")
    var id: String,
    @b("categories")
    var categories: List<Category>
) : Serializable
