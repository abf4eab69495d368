package video.player

/**
 * A YouTube video asked for before the YouTube player was ready.
 */
data class PendingLoad(val videoId: String)
