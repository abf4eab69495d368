package pipeline

import camera.FrameProxy

/** Turns the frames acquired for the capture in progress into its result. */
interface ImageProcessingNode {
    /** The capture in progress, null when none is. */
    val currentRequest: ProcessingRequest?

    fun onImage(image: FrameProxy)
}
