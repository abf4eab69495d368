/*
 * Stores requests keyed by the mask id, revision and hash of each request's definition; equality
 * and hashing use only a random id drawn per instance.
 */
package registry

import app.util5.MappingKeys
import factory.Request
import java.util.UUID

class RequestRegistry {
    /**
     * A fresh random UUID is drawn for each instance, so two separately built registries never
     * compare equal.
     */
    val id: String = UUID.randomUUID().toString()
    val seen = hashSetOf<String>()
    val entries = hashMapOf<String, Request>()
    val tags = hashSetOf<String>()
    val history = arrayListOf<String>()

    fun register(request: Request) {
        val maskId = request.definition.maskId
        val maskRevision = request.definition.maskRevision
        val maskHash = request.definition.maskHash
        val key = MappingKeys.of(
            maskId,
            maskRevision,
            maskHash
        )

        // A request whose three mask values match an existing key replaces the earlier entry.
        entries[key] = request
    }

    /**
     * Contents are ignored: only id is compared, which matches hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestRegistry) return false
        if (id != other.id) return false
        return true
    }

    override fun hashCode(): Int = id.hashCode()
}
