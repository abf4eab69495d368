package types

/**
 * Kind of a filter group in the transactions filter sheets: a date interval, a switch or a
 * multiple choice. Its switch map (DateIntervalMapping) writes three ordinal slots.
 */
enum class DateFilterType {
    DATE_INTERVAL,
    SWITCH,
    MULTISELECT
}
