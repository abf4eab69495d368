/*
 * A Koin qualifier keyed by a string, with equality and hash taken from that string alone.
 */
package app.reference

import org.koin.core.qualifier.Qualifier

class Tag(
    override val value: String,

) : Qualifier {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Tag

        if (this.value != other.value) return false


        return true
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        return result
    }

    override fun toString(): String {
        // Returns the raw value with no class name around it.
        return "$value"
    }


}
