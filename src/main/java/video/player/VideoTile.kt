package video.player

/**
 * The item a player shows a video for: the video's key, its last UI state, and the host that
 * redraws the item when the state changes.
 */
class VideoTile(val host: VideoTileHost) {
    var videoKey: String? = null
    var uiState: PlaybackState? = null
}
