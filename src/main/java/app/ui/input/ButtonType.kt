package app.ui.input

/**
 * The look of a button. The order is the order of the buttonType attribute's values, so a
 * layout's index picks its entry; Primary comes first.
 */
enum class ButtonType {
    Primary,
    Secondary,
    Tertiary,
    Deactivated,
    Warning,
    Error,
    Blue,
    BlueWhite,
    Alpha,
    White,
    TertiaryDeactivated,
    PrimaryCustom,
    Attention,
}
