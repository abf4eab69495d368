package video.player

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

/**
 * ExoPlayer listener that maps player events to the [SmartVideoPlayer]'s UI state.
 */
class PlayerListener(
    private val player: SmartVideoPlayer,
    private val exoPlayer: ExoPlayer
) : Player.Listener {

    // Playback states: 1 idle, 2 buffering, 3 ready, 4 ended.
    override fun onPlaybackStateChanged(state: Int) {
        // Codes outside 1 to 4 are ignored, so the UI state stays as last set.
        when (state) {
            2 -> player.dispatchUiState(PlaybackState.BUFFERING)
            // Idle and ended both map to IDLE, so a finished video looks the same as a stopped
            // one.
            1, 4 -> player.dispatchUiState(PlaybackState.IDLE)
            3 -> {
                // Ready counts as playing only when play-when-ready is set and playback isn't suppressed.
                val newState = if (exoPlayer.playbackState == 3 && exoPlayer.playWhenReady) {
                    if (exoPlayer.playbackSuppressionReason == Player.PLAYBACK_SUPPRESSION_REASON_NONE) {
                        PlaybackState.PLAYING
                    } else {
                        PlaybackState.IDLE
                    }
                } else {
                    PlaybackState.IDLE
                }
                player.dispatchUiState(newState)
            }
        }
    }

    /**
     * A false value is ignored; leaving the playing state is reported only through state changes.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) {
            player.dispatchUiState(PlaybackState.PLAYING)
        }
    }

    /**
     * Any player error maps to ERROR; the error itself is not passed on.
     */
    override fun onPlayerError(error: PlaybackException) {
        player.dispatchUiState(PlaybackState.ERROR)
    }
}
