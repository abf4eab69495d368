package graphics

/**
 * A value after [values.ValueConversions.convert]: it keeps the raw value it was made from.
 */
data class ConvertedValue(val raw: Any?)
