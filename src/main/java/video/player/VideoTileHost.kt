package video.player

/**
 * Redraws the item showing the video with the given key.
 */
interface VideoTileHost {
    fun refresh(key: String)
}
