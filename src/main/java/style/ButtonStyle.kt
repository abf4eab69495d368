package style

/** How a dialog's main button is drawn. */
enum class ButtonStyle {
    Primary,
    Secondary,
    Tertiary
}
