package types

/**
 * Kind of date filter applied to the transactions list.
 */
enum class DateFilterType {
    DATE_INTERVAL
}
