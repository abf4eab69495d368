/*
 * Immutable description of one selectable list option, sharing one static diff callback.
 */
package app.options

import subscription.model.MultiTypeDiffCallback

data class ListOptionItem(
    val id: String,
    val type: String,
    val optionTitle: String,
    val optionImageUrl: String?,
    val optionDescription: String?,
    val optionSelected: Boolean
) {
    companion object {
        @JvmField
        val diffCallback = MultiTypeDiffCallback(23)
    }
}
