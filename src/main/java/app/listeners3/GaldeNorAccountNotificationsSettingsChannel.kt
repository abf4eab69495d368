/*
 * Serializable notification channel mapped by Gson; its active flag is the only field that can be
 * changed after parsing.
 */
package app.listeners3

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GaldeNorAccountNotificationsSettingsChannel (
    @SerializedName("id")
    private var id: String,

    @SerializedName("title")
    private var title: String?,

    @SerializedName("active")
    private var active: Boolean
) : Serializable {
    fun isActive(): Boolean {
        return active
    }

    fun getId(): String {
        return id
    }

    fun getTitle(): String? {
        return title
    }

    /**
     * Changes this instance in place, so any list holding this channel sees the new flag.
     */
    fun setActive(active: Boolean) {
        this.active = active
    }
}
