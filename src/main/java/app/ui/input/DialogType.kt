package app.ui.input

/** The kind of a bills confirmation dialog; it picks the style of the confirm button. */
enum class DialogType(val buttonType: ButtonType) {
    /** A destructive confirmation (deleting an account). */
    Warning(ButtonType.Attention),
}
