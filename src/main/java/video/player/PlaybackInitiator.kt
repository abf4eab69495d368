package video.player

/**
 * Who asked for a playback; loads made through the player's public calls come from the user.
 */
enum class PlaybackInitiator {
    USER
}
