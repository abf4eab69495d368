/*
 * Holds default styling for a talon view: label styles for hint and filled states, background,
 * left, right and highlight colors, and button configurations for next, previous, disabled and
 * zoom actions.
 */
package app.pago.ui.config.models

/**
 * Unlike the navbar config, this class is not Parcelable. The four button defaults share text
 * color, regular font, zero shadow and zero corner radius, and differ only in background. As a
 * data class, copy() can swap one button and keep the rest.
 */
data class PagoTalon(
    val hintLabelStyle: String = "greyRegular9",
    val filledLabelStyle: String = "blackRegular9",
    val talonBackgroundColor: PagoColor = PagoColor("#FFECA9"),
    val talonLeftColor: PagoColor = PagoColor("#F9FCF8"),
    val talonRightColor: PagoColor = PagoColor("#FEFEF4"),
    val highlightColor: PagoColor = PagoColor("#FBC400"),
    val nextButton: PagoUiButtonConfig = PagoUiButtonConfig(
        backgroundColor = PagoBackground("#FBC400"),
        textColor = PagoColor("#222222"),
        font = "regular",
        shadow = PagoShadow(0, 0),
        cornerRadius = 0
    ),
    val prevButton: PagoUiButtonConfig = PagoUiButtonConfig(
        backgroundColor = PagoBackground("#E3B203"),
        textColor = PagoColor("#222222"),
        font = "regular",
        shadow = PagoShadow(0, 0),
        cornerRadius = 0
    ),
    val disabledButton: PagoUiButtonConfig = PagoUiButtonConfig(
        backgroundColor = PagoBackground("#E5E5E5"),
        textColor = PagoColor("#222222"),
        font = "regular",
        shadow = PagoShadow(0, 0),
        cornerRadius = 0
    ),
    val zoomButton: PagoUiButtonConfig = PagoUiButtonConfig(
        backgroundColor = PagoBackground("#E5E5E5"),
        textColor = PagoColor("#222222"),
        font = "regular",
        shadow = PagoShadow(0, 0),
        cornerRadius = 0
    )
)
