package media

/**
 * The size of the video frames a player renders.
 */
data class FrameSize(val width: Int, val height: Int)
