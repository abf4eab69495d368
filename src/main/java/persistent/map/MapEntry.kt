/*
 * Holds one key and value as a Map.Entry. Kind 0 gives equals, hashCode and toString the Map.Entry
 * contract, so the entry equals any entry with an equal key and value. Any other kind keeps Object
 * identity and the default text.
 */
package persistent.map

open class MapEntry(val entryKey: Any?, val kind: Int, val entryValue: Any?) : Map.Entry<Any?, Any?> {

    final override val key: Any?
        get() = when (kind) {
            0 -> entryKey
            else -> entryKey
        }

    override val value: Any?
        get() = when (kind) {
            0 -> entryValue
            else -> entryValue
        }

    override fun equals(other: Any?): Boolean {
        return when (kind) {
            0 -> {
                val entry = other as? Map.Entry<*, *>
                entry != null && entry.key == entryKey && entry.value == value
            }
            else -> super.equals(other)
        }
    }

    override fun hashCode(): Int {
        return when (kind) {
            0 -> {
                // A null key or value hashes as 0. For example, key 3 with value 5 gives 3 xor 5 =
                // 6.
                val keyHash = entryKey?.hashCode() ?: 0
                val currentValue = value
                (currentValue?.hashCode() ?: 0) xor keyHash
            }
            else -> super.hashCode()
        }
    }

    override fun toString(): String {
        return when (kind) {
            0 -> "$entryKey=$value"
            else -> super.toString()
        }
    }
}
