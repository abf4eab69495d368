package camera

/**
 * The stream a use case was given by the camera (resolution and range).
 */
class StreamSettings
