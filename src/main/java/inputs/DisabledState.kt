package inputs

/**
 * How an input of the bills forms takes edits: typed into, greyed out, or shown but set only from
 * code. Read from XML by ordinal.
 */
enum class DisabledState {
    ENABLED,
    DISABLED,
    READ_ONLY
}
