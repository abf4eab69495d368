package app.bills.ui

/** Tells whether the amount range differs from the full range or any location is selected. */
internal class FilterActiveCheck(
    private val amountRange: Pair<Int, Int>,
    private val locationCount: Int,
    private val selectedLocations: Set<Long>,
) {
    /**
     * Unfiltered only when the range equals 0 to the given bound exactly and no location is
     * selected.
     */
    fun check(): Boolean =
        amountRange != (0 to locationCount) || selectedLocations.isNotEmpty()
}
