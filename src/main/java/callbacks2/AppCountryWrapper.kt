/*
 * Pairs one country config with whether the selector shows it checked.
 */
package callbacks2

import app.config3.CountryItemConfig

data class AppCountryWrapper(
    val countryItemConfig: CountryItemConfig,
    var isSelected: Boolean
)
