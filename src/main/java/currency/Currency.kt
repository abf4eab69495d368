package currency

/**
 * Currency the amounts are shown in, by the code the theme config gives.
 */
enum class Currency(val code: String) {
    LEI("LEI")
}
