package values

import graphics.ConvertedValue

/**
 * Turns a raw value into a [ConvertedValue]; a value that already is one is returned as it is.
 */
object ValueConversions {
    @JvmStatic
    fun convert(value: Any?): ConvertedValue = value as? ConvertedValue ?: ConvertedValue(value)
}
