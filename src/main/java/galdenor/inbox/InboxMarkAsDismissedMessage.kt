/*
 * Carries the id of one inbox message plus a fixed action value, for Gson to serialize as a
 * request body.
 */
package galdenor.inbox

import com.google.gson.annotations.SerializedName

internal class InboxMarkAsDismissedMessage(
    @SerializedName("id") val id: Int
) {
    /**
     * This value is the same in every instance, so equality depends only on id, while hashCode
     * still mixes in this string after the id.
     */
    @SerializedName("action")
    val action = "dismiss"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InboxMarkAsDismissedMessage) return false

        if (id != other.id) return false
        if (action != other.action) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + action.hashCode()
        return result
    }

    override fun toString(): String {
        return "GaldeNorInboxMarkAsDismissedMessage(id=$id, action=$action)"
    }

    // json : {"id": id, "action": "dismiss"}

}
