/*
 * Gson-mapped notification entry with an id, a type and an active flag, Java-serializable only.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import java.io.Serializable

class Notification(@b("id") var id: Int, @b("type") var type: String, @b("active") var active: Boolean) : Serializable
