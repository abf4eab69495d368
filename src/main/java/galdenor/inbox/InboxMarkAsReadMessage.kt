/*
 * Carries the id of one inbox message plus a fixed action value, for Gson to serialize as a
 * request body.
 */
package galdenor.inbox

import com.google.gson.annotations.SerializedName

internal class InboxMarkAsReadMessage(
    @SerializedName("id") val id: Int
) {
    /**
     * The serialized action here is "view", which does not match the class name; it is constant,
     * so equality depends only on id.
     */
    @SerializedName("action")
    val action = "view"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InboxMarkAsReadMessage) return false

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
        return "GaldeNorInboxMarkAsReadMessage(id=$id, action=$action)"
    }

    // json : {"id": id, "action": "view"}
}
