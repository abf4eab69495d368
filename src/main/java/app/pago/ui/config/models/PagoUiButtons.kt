/*
 * Holds the default button styling: two shared margins plus one PagoUiButtonConfig for each named
 * button variant. Each variant combines a background, a text color, a font name, a shadow and a
 * corner radius. Every default is a constructor argument, so a caller can replace any single
 * variant by name and keep the rest. Nothing in this file reads or applies these values.
 */
package app.pago.ui.config.models

/**
 * All eleven variants default to font "regular", PagoShadow(0, 0) and cornerRadius 8, so their
 * defaults differ only in the two colors. whiteButton and attentionButton have identical defaults
 * but are separate properties, so overriding one leaves the other unchanged. Kotlin evaluates
 * default arguments on each construction, so each instance built without arguments gets its own
 * config objects. Because this is a data class, copy(warningButton = ...) replaces one variant and
 * keeps the others. equals compares both margins and all eleven configs.
 */
data class PagoUiButtons(
    val marginHorizontal : Int = 24,
    val marginBottom : Int = 12,
    /** botones color de fondo: FBC400, color texto: 222222 **/
    val primaryButton : PagoUiButtonConfig = PagoUiButtonConfig(
        backgroundColor = PagoBackground("#FBC400"),
        textColor = PagoColor("#222222"),
        font = "regular",
        shadow = PagoShadow(0, 0),
        cornerRadius = 8
    ),
    /** botones color de fondo: FFECA9, color texto: 614C00 **/
    val primarySmallButton : PagoUiButtonConfig = PagoUiButtonConfig(
        backgroundColor = PagoBackground("#FFECA9"),
        textColor= PagoColor("#614C00"),
        font = "regular",
        shadow = PagoShadow(0, 0),
        cornerRadius = 8
    ),
    val secondaryButton : PagoUiButtonConfig = PagoUiButtonConfig(
        backgroundColor = PagoBackground("#00FFFFFF"),
        textColor = PagoColor("#FFECA9"),
        font = "regular",
        shadow = PagoShadow(0, 0),
        cornerRadius = 8
    ),
    val tertiaryButton : PagoUiButtonConfig = PagoUiButtonConfig(
        backgroundColor = PagoBackground("#00FFFFFF"),
        textColor = PagoColor("#036FD3"),
        font = "regular",
        shadow = PagoShadow(0, 0),
        cornerRadius = 8
    ),
    val tertiaryDeactivatedButton : PagoUiButtonConfig = PagoUiButtonConfig(
        backgroundColor = PagoBackground("#00FFFFFF"),
        textColor = PagoColor("#666666"),
        font = "regular",
        shadow = PagoShadow(0, 0),
        cornerRadius = 8
    ),
    val deactivatedButton : PagoUiButtonConfig = PagoUiButtonConfig(
        backgroundColor = PagoBackground("#E5E5E5"),
        textColor = PagoColor("#666666"),
        font = "regular",
        shadow = PagoShadow(0, 0),
        cornerRadius = 8
    ),
    val warningButton : PagoUiButtonConfig = PagoUiButtonConfig(
        backgroundColor = PagoBackground("#E0132B"),
        textColor = PagoColor("#FFFFFF"),
        font = "regular",
        shadow = PagoShadow(0, 0),
        cornerRadius = 8
    ),
    val warningSmallButton : PagoUiButtonConfig = PagoUiButtonConfig(
        backgroundColor = PagoBackground("#FCE7EA"),
        textColor = PagoColor("#E0132B"),
        font = "regular",
        shadow = PagoShadow(0, 0),
        cornerRadius = 8
    ),
    val whiteButton : PagoUiButtonConfig = PagoUiButtonConfig(
        backgroundColor = PagoBackground("#FFFFFF"),
        textColor = PagoColor("#222222"),
        font = "regular",
        shadow = PagoShadow(0, 0),
        cornerRadius = 8
    ),
    val attentionButton : PagoUiButtonConfig = PagoUiButtonConfig(
        backgroundColor = PagoBackground("#FFFFFF"),
        textColor = PagoColor("#222222"),
        font = "regular",
        shadow = PagoShadow(0, 0),
        cornerRadius = 8
    ),
    val primaryCustomButton : PagoUiButtonConfig = PagoUiButtonConfig(
        backgroundColor = PagoBackground("#2CC84D"),
        textColor = PagoColor("#FFFFFF"),
        font = "regular",
        shadow = PagoShadow(0, 0),
        cornerRadius = 8
    )
)
