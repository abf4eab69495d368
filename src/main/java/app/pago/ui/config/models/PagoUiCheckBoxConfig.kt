/*
 * Default look of a checkbox across checked, unchecked, error and disabled states, as named text
 * styles, hex colors, backgrounds and a corner radius of 8.
 */
package app.pago.ui.config.models

/**
 * Only border has no default value and is null unless given; copy can replace single defaults.
 */
data class PagoUiCheckBoxConfig(
    val textStyle: String = "blackRegular14",
    val errorTextStyle: String = "redRegular14",
    val uncheckedColor: PagoColor = PagoColor("#C6C6C6"),
    val errorColor: PagoColor = PagoColor("#E0132B"),
    val checkedColor: PagoColor = PagoColor("#FBC400"),
    val cornerRadius: Int = 8,
    val disabledBackgroundColor: PagoBackground = PagoBackground("#E5E5E5"),
    val errorBackgroundColor: PagoBackground = PagoBackground("#FCE7EA"),
    val backgroundColor: PagoBackground = PagoBackground("#FFECA9"),
    val border: PagoBorder? = null
)
