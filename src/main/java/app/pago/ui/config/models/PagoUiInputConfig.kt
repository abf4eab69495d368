/*
 * Bundles an input field's look: style names for the hints, input text and errors, icon colours,
 * underline colours for normal, focused and error states, and background, border, shadow and input
 * type, all with defaults.
 */
package app.pago.ui.config.models

import app.pago.ui.config.models.input.PagoUiInputDisplayType

/**
 * The inputType default reads the value of PagoUiInputDisplayType.DEFAULT_INPUT_TYPE, so the field
 * stores that String, not the type.
 */
data class PagoUiInputConfig(
    val isTopHintUppercase: Boolean = false,
    val topHintStyle: String = "greyRegular12",
    val inlineHintStyle: String = "greyRegular16",
    val bottomHintStyle: String = "greyRegular12",
    val inputStyle: String = "blackRegular16",
    val errorStyle: String = "redRegular12",
    val iconColor: PagoColor = PagoColor("#614C00"),
    val iconBackgroundColor: PagoBackground = PagoBackground("#FFECA9"),
    val iconBackgroundCornerRadius: Int = 8,
    val backgroundColor: PagoBackground = PagoBackground("#FFFFFF"),
    val cornerRadius: Int = 12,
    val underlineColor: PagoColor = PagoColor("#666666"),
    val underlineFocusColor: PagoColor = PagoColor("#FBC400"),
    val underlineErrorColor: PagoColor = PagoColor("#E0132B"),
    val border: PagoBorder = PagoBorder(PagoColor(null), 0),
    val shadow: PagoShadow = PagoShadow(2, 10),
    val inputType: String = PagoUiInputDisplayType.DEFAULT_INPUT_TYPE.value
)
