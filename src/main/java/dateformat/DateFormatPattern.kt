package dateformat

/**
 * Date formats the bills screens show dates in; the theme names one by its pattern.
 */
enum class DateFormatPattern(val pattern: String) {
    DD_MMM_YYYY_SPACE_SEPARATOR("dd MMM yyyy"),
    DD_MM_YYYY_DOT_SEPARATOR("dd.MM.yyyy")
}
