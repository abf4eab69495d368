/*
 * Holds a named boolean flag with value equality: two instances are equal only when both name and
 * value match, and the hash combines the same two fields.
 */
package gatekeeper

class GateKeeper(
    val name: String,
    val value: Boolean,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GateKeeper) return false
        if (name != other.name) return false
        return value == other.value
    }

    override fun hashCode(): Int = name.hashCode() * 31 + (if (value) 1 else 0)

    override fun toString(): String = "GateKeeper(name=$name, value=$value)"
}
