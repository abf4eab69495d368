/*
 * Serializes an enum's entries list by storing only the enum class, and when deserialized,
 * rebuilds the entries from that class's constants through readResolve.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.serialization

import kotlin.enums.enumEntries
import java.io.Serializable

class EnumEntriesProxy(entries: Array<out Enum<*>>) : Serializable {
    @JvmField
    val enumClass: Class<*>

    companion object {
        private const val serialVersionUID = 0L
    }

    init {
        val enumClass1 = entries.javaClass as Class<*>
        val componentType = enumClass1.getComponentType()
        // An array's component type is its element class, so a Color[] array yields Color.
        this.enumClass = componentType!!
    }

    /**
     * Java serialization calls this after reading and returns its result in place of the proxy.
     */
    private fun readResolve(): Any {
        val enumClass1 = enumClass
        val enumConstants = enumClass1.getEnumConstants()!!
        return entriesOf<DeprecationLevel>(enumConstants)
    }

    /** The cast erases to Array<Enum>, which any enum's constants array is; E only satisfies the bound. */
    @Suppress("UNCHECKED_CAST")
    private fun <E : Enum<E>> entriesOf(constants: Array<*>): Any = enumEntries(constants as Array<E>)
}
