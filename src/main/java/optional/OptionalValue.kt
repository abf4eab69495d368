package optional

/** A value that may be absent, as the activity's flow state carries it (null: not set). */
data class OptionalValue(val value: Boolean?)
