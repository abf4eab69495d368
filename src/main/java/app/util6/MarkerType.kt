package app.util6

/**
 * The size an image is loaded at: known at once, or resolved later from the layout.
 */
abstract class MarkerType
