/*
 * Immutable option entry with an id, integer type, drawable icon, label and descriptions.
 */
package app.options

import androidx.annotation.DrawableRes

data class OptionItem(
    val id: String? = null,
    val type: Int,
    @DrawableRes val optionIcon: Int,
    val optionLabel: String,
    val optionShortDescription: String? = null,
    val optionDescription: String? = null
)
