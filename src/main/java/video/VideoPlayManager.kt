package video

import android.content.Context
import video.player.PlaybackState
import video.player.SmartVideoPlayer

/**
 * The one video player of the home list. It plays one video at a time; [videoId] names the video
 * it holds and [state] what the player shows for it.
 */
class VideoPlayManager(context: Context) {
    val player = SmartVideoPlayer(context)

    var videoId: String? = null
        private set

    var state: PlaybackState = PlaybackState.IDLE

    /** Starts [videoUrl] under [videoId], unless that video is already playing or loading. */
    fun playOrPrepare(videoId: String, videoUrl: String) {
        if (videoId == this.videoId && (state == PlaybackState.PLAYING || state == PlaybackState.BUFFERING)) {
            return
        }
        this.videoId = videoId
        state = PlaybackState.BUFFERING
        player.loadVideoUrl(videoUrl)
    }

    /** Stops playback; with [release] the player's resources are freed as well. */
    fun pause(release: Boolean) {
        player.stopPlayback()
        if (release) {
            player.releaseExoPlayer()
        }
        state = PlaybackState.IDLE
    }
}
