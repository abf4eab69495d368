package app.ui.input

/**
 * The size of a button: the buttonSize attribute gives 1 for Small, 2 for Normal and 3 for Custom.
 */
enum class ButtonSize {
    Small,
    Normal,
    Custom,
}
