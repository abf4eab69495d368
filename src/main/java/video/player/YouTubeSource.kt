/*
 * Video source naming a YouTube video by id for the YouTube view.
 */
package video.player

import app.util6.VideoSource

data class YouTubeSource(val videoId: String) : VideoSource() {
    override fun toString(): String = "YouTube(videoId=$videoId)"
}
