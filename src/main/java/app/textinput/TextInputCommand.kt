package app.textinput

/** What a text field asks of the keyboard and the input method, queued until the next frame. */
enum class TextInputCommand {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard
}
