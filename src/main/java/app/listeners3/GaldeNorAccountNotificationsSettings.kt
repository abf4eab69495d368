/*
 * Gson-mapped, Serializable notification setting group with an id, an optional title and
 * description, and a list of channels; getChannelsSummary turns those channels into one display
 * string.
 */
package app.listeners3

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GaldeNorAccountNotificationsSettings (
    @SerializedName("id")
    private var id: String,

    @SerializedName("title")
    private var title: String?,

    @SerializedName("description")
    private var description: String?,

    @SerializedName("channels")
    private var channels: List<GaldeNorAccountNotificationsSettingsChannel>
) : Serializable {
    fun getChannels(): List<GaldeNorAccountNotificationsSettingsChannel> {
        return channels
    }

    fun getDescription(): String? {
        return description
    }

    fun getId(): String {
        return id
    }

    /**
     * Joins every channel title with a comma and a space, whether or not the channel is active; a
     * null title becomes the text "null", so titles A and null give "A, null".
     */
    fun getChannelsSummary(): String {
        return channels.joinToString(", ") { channelLabel ->
            channelLabel.getTitle().toString()
        }
    }

    fun getTitle(): String? {
        return title
    }
}
