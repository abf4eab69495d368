/*
 * Holds an announcement's numeric id and its message text as read by Gson.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import java.io.Serializable

class CardAnnouncement(
    @b("id")
    var id: Long,
    @b("message")
    var message: String
) : Serializable
