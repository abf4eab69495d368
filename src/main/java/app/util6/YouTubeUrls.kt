package app.util6

import android.net.Uri

/**
 * The video id of a YouTube url: the path of a youtu.be link, the v parameter of a watch url, or
 * the segment after /embed/, /shorts/ or /live/; null when there is none.
 */
fun Uri.youtubeVideoId(): String? {
    val host = host.orEmpty().lowercase()
    val segments = pathSegments
    val id = when {
        host.contains("youtu.be") -> segments.firstOrNull()
        segments.firstOrNull() in listOf("embed", "shorts", "live") -> segments.getOrNull(1)
        else -> getQueryParameter("v")
    }
    return id?.takeIf { it.isNotBlank() }
}
