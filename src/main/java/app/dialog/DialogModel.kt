package app.dialog

/**
 * A dialog the Compose screens can show; TAG tells one dialog from another.
 */
interface DialogModel {
    val TAG: String
}
