package video.player

/**
 * What a video player shows: stopped, loading, playing, or failed.
 */
enum class PlaybackState {
    IDLE,
    BUFFERING,
    PLAYING,
    ERROR
}
