/*
 * Holds an error type, an optional message and a numeric uuid, with value equality over all three.
 */
package app.freemium.state

class FreemiumAuthorizationError(
    val errorType: FreemiumErrorType?,
    val errorMessage: String?,
    val uuid: Long,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as FreemiumAuthorizationError

        if (this.errorType != other.errorType) return false
        if (this.errorMessage != other.errorMessage) return false
        // The uuid takes part in equality, so two errors with the same type and message but
        // different uuid values compare unequal.
        if (this.uuid != other.uuid) return false

        return true
    }

    override fun hashCode(): Int {
        // A null type or message contributes 0, and the Long uuid goes through Long.hashCode.
        var result = errorType?.hashCode() ?: 0
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        result = 31 * result + uuid.hashCode()
        return result
    }

    override fun toString(): String {
        return "FreemiumAuthorizationError(errorType=${errorType}, errorMessage=${errorMessage}, uuid=${uuid})"
    }
}
