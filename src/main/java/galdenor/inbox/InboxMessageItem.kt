/*
 * Models one inbox message as Gson reads it, keeping status and type as raw server strings and
 * turning them into enums only on request through getInboxStatus and messageType. The fields are
 * read-only, so a status change is made by copyWithStatus, which builds a new item. Because equals
 * and hashCode cover all nine fields, such a copy never equals its source unless the status string
 * is unchanged.
 */
package galdenor.inbox

import com.google.gson.annotations.SerializedName
import subscription.model.MultiTypeDiffCallback
import java.io.Serializable

/**
 * GaldeNor Inbox message structure.
 */
class InboxMessageItem(
    @SerializedName("id") val id: Int?,
    @SerializedName("status") val status: String?,
    @SerializedName("created") val created: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("deletable") val deletable: Boolean?,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("icon") val icon: String?,
    @SerializedName("content") val content: String?
) : Serializable {

    /**
     * Returns a status of the message.
     */
    fun getInboxStatus(): InboxStatus {
        // Only the codes N, V and A map to a known state; null or any other string, including
        // lowercase forms, gives UNKNOWN.
        return when (status) {
            "N" -> InboxStatus.NEW
            "V" -> InboxStatus.VIEWED
            "A" -> InboxStatus.ACCEPTED
            else -> InboxStatus.UNKNOWN
        }
    }

    /**
     * Returns a type of the message.
     */
    val messageType: InboxMessageType get() {
        // Recomputed on every read from the raw type string. Matching is exact and case-sensitive,
        // so "OFFER" or null gives UNKNOWN.
        return when (type) {
            "offer" -> InboxMessageType.OFFER
            "3ds" -> InboxMessageType.CONFIRM_TRANSACTION
            else -> InboxMessageType.UNKNOWN
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InboxMessageItem) return false

        if (id != other.id) return false
        if (status != other.status) return false
        if (created != other.created) return false
        if (type != other.type) return false
        if (deletable != other.deletable) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (icon != other.icon) return false
        if (content != other.content) return false

        return true
    }

    override fun hashCode(): Int {
        // id is nullable; Kotlin's hashCode on a nullable receiver returns 0 for null, which
        // matches the ?: 0 used for the other fields.
        var result = id.hashCode()
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (created?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (deletable?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + (content?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GaldeNorInboxMessageItem(id=$id, apiStatus=$status, createdAt=$created, " +
            "apiType=$type, deletable=$deletable, title=$title, description=$description, " +
            "icon=$icon, content=$content)"
    }

    companion object {

        @JvmField
        val FACTORY = MultiTypeDiffCallback(8)

        /**
         * Copies every field except status. For example, copyWithStatus(item,
         * "V").getInboxStatus() returns VIEWED whatever the original status was.
         */
        internal fun copyWithStatus(item: InboxMessageItem, status: String) =
            InboxMessageItem(
                item.id,
                status,
                item.created,
                item.type,
                item.deletable,
                item.title,
                item.description,
                item.icon,
                item.content
            )
    }

}
