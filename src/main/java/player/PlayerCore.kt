package player

import android.view.Surface
import media.FrameSize

/**
 * The state a player listener updates: the video size, the listeners told about it, the analytics
 * collector and the surface the video is drawn on.
 */
class PlayerCore {
    @JvmField
    var videoSize: FrameSize? = null

    @JvmField
    val listeners = PlayerEvents()

    @JvmField
    val eventCollector = EventCollector()

    var videoOutput: Surface? = null
        private set

    fun setVideoOutput(surface: Surface?) {
        videoOutput = surface
    }
}
