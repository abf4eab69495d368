package video.player

import l6.h0_2
import l6.l0_2
import app.factory.a0_2

/**
 * ExoPlayer listener that maps player events to the [SmartVideoPlayer]'s UI state.
 */
class PlayerListener(
    private val player: SmartVideoPlayer,
    private val exoPlayer: a0_2
) : l0_2 {

    // Playback states: 1 idle, 2 buffering, 3 ready, 4 ended.
    override fun j(state: Int) {
        // Codes outside 1 to 4 are ignored, so the UI state stays as last set.
        when (state) {
            2 -> player.dispatchUiState(PlaybackState.BUFFERING)
            // Idle and ended both map to IDLE, so a finished video looks the same as a stopped
            // one.
            1, 4 -> player.dispatchUiState(PlaybackState.IDLE)
            3 -> {
                // Ready counts as playing only when play-when-ready is set and playback isn't suppressed.
                val newState = if (exoPlayer.n0() == 3 && exoPlayer.m0()) {
                    exoPlayer.M0()
                    if (exoPlayer.o1.m == 0) {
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
    override fun F(isPlaying: Boolean) {
        if (isPlaying) {
            player.dispatchUiState(PlaybackState.PLAYING)
        }
    }

    /**
     * Any player error maps to ERROR; the error itself is not passed on.
     */
    override fun g(error: h0_2) {
        player.dispatchUiState(PlaybackState.ERROR)
    }
}
