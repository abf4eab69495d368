package dialogs

/**
 * The web pages' file picker's dismiss action (the page's pending file callback is answered with
 * no file).
 */
class WebDialogListener(val onDismiss: () -> Any?)
