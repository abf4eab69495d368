package video

import android.content.Context
import video.host.PlayerStateCallback
import video.player.PlaybackState
import video.player.SmartVideoPlayer
import video.player.VideoTile
import video.player.VideoTileHost

/**
 * The one video player of the home list. It plays one video at a time; [videoId] names the video
 * it holds and [state] what the player shows for it, as the player reports it.
 */
class VideoPlayManager(context: Context) : VideoTileHost {
    val player = SmartVideoPlayer(context)

    private val tile = VideoTile(this)

    var videoId: String? = null
        private set

    var state: PlaybackState = PlaybackState.IDLE

    init {
        player.setCallback(PlayerStateCallback(tile))
    }

    /** Starts [videoUrl] under [videoId], unless that video is already playing or loading. */
    fun playOrPrepare(videoId: String, videoUrl: String) {
        if (videoId == this.videoId && (state == PlaybackState.PLAYING || state == PlaybackState.BUFFERING)) {
            return
        }
        this.videoId = videoId
        tile.videoKey = videoId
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

    /** The player reported a new state for the video it holds. */
    override fun refresh(key: String) {
        if (key == videoId) {
            state = tile.uiState ?: PlaybackState.IDLE
        }
    }
}
