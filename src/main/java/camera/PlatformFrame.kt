package camera

import android.media.Image

/** A frame backed directly by a platform [Image]. */
class PlatformFrame(override val image: Image) : FrameProxy {
    override fun close() {
        image.close()
    }
}
