package player

import media.FrameSize

/**
 * The video's frame size changed to [size].
 */
class VideoSizeEvent(@JvmField val size: FrameSize)
