package chooser

/** What the web pages' file picker offers: the phone's files, the camera, or both. */
enum class ChooserMode {
    GALLERY,
    CAMERA,
    BOTH
}
