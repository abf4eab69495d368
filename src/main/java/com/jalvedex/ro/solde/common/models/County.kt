/*
 * Holds one county's Gson-mapped name, counters, id and localities, and supports only Java
 * serialization.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import java.io.Serializable

class County(
    @b("name")
    var name: String,
    @b("product")
    var product: Int,
    @b("total")
    var total: Int,
    @b("id")
    var id: String,
    @b("localities")
    var localities: List<Locality>,
) : Serializable
