package pipeline

/**
 * Told about a photo capture's outcome; [host] is the screen that asked for the photo.
 */
class PhotoCallback(@JvmField val host: Any)
