package camera

import android.media.Image

/** One acquired camera frame; closing it returns the image to its reader. */
interface FrameProxy : AutoCloseable {
    val image: Image

    override fun close()
}
