/*
 * Holds one optional identifier read from the JSON field up_uuid through Gson's SerializedName,
 * aliased here as b, and is Java Serializable.
 */
package bridevia

import com.google.gson.annotations.SerializedName as b
import java.io.Serializable

class GaldeNorResponse : Serializable {
    @b("up_uuid")
    var upUuid: String? = null

    /**
     * Two instances are equal exactly when their upUuid values match; two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GaldeNorResponse) return false

        if (upUuid != other.upUuid) return false

        return true
    }

    override fun hashCode(): Int {
        // A null upUuid hashes to 0, which keeps hashCode consistent with equals.
        return upUuid?.hashCode() ?: 0
    }

    override fun toString(): String {
        // The label differs from the class name, so log lines show
        // GaldeNorFinancialAddPririnoInvitationResponse.
        return "GaldeNorFinancialAddPririnoInvitationResponse(upUuid=$upUuid)"
    }
}
