package video.player

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

/**
 * Listens to the YouTube player of a [SmartVideoPlayer]: once ready, the player is handed over
 * and a video queued meanwhile starts (muted); player states and errors become the view's UI
 * state.
 */
class YouTubeStateListener(private val player: SmartVideoPlayer) : AbstractYouTubePlayerListener() {

    override fun onReady(youTubePlayer: YouTubePlayer) {
        player.youTubePlayer = youTubePlayer
        val pending = player.pendingLoad ?: return
        player.pendingLoad = null
        youTubePlayer.mute()
        youTubePlayer.loadVideo(pending.videoId, 0.0f)
    }

    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
        when (state) {
            PlayerConstants.PlayerState.PLAYING -> player.dispatchUiState(PlaybackState.PLAYING)
            PlayerConstants.PlayerState.BUFFERING -> player.dispatchUiState(PlaybackState.BUFFERING)
            PlayerConstants.PlayerState.PAUSED,
            PlayerConstants.PlayerState.ENDED -> player.dispatchUiState(PlaybackState.IDLE)
            else -> Unit
        }
    }

    override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError) {
        player.dispatchUiState(PlaybackState.ERROR)
    }
}
