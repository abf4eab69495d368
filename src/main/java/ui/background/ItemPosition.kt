package ui.background

/**
 * Where a row sits in its group of rows, which decides the rounded corners of its background:
 * the only row, the first, one in the middle or the last.
 */
enum class ItemPosition {
    SINGLE,
    FIRST,
    MIDDLE,
    LAST
}
