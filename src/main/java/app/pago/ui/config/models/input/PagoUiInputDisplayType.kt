/*
 * Maps each input display style to its string value; fromValue returns the matching constant, or
 * null for an unknown string.
 */
package app.pago.ui.config.models.input

enum class PagoUiInputDisplayType(val value: String) {
    DEFAULT_INPUT_TYPE("underlined"),
    INSIDE_BORDERED_INPUT_TYPE("insideBordered");

    companion object {
        fun fromValue(value: String): PagoUiInputDisplayType? {
            return values().find { it.value == value }
        }
    }

}
