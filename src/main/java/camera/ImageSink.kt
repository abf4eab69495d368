package camera

import capture.CapturedImage

/** Takes the captured images handed on to it. */
fun interface ImageSink {
    fun submit(output: CapturedImage)
}
