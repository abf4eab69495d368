/*
 * Video source for a url that cannot be played, with its reason.
 */
package video.player

import app.util6.VideoSource

data class InvalidSource(val reason: String) : VideoSource() {
    override fun toString(): String = "Invalid(reason=$reason)"
}
