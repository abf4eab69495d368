package app.data.state

/**
 * One state of an image load sent to the UI: a loaded [Resource] or a [Placeholder] drawable.
 */
abstract class ImageState
