/*
 * Video source for a network, content or file uri played through ExoPlayer.
 */
package video.player

import android.net.Uri
import app.util6.VideoSource

data class MediaSource(val uri: Uri) : VideoSource() {
    override fun toString(): String = "Media(uri=$uri)"
}
