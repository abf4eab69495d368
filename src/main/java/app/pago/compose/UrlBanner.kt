/*
 * Draws a fixed-height animation that is resolved from a URL string, looping it or playing it
 * once.
 */
package app.pago.compose

import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import animation.UrlSpec
import app.util5.AnimationView
import app.util5.rememberAnimation
import app.util6.DimensionUtils

abstract class UrlBanner {
    companion object {
        /**
         * JvmField exposes this as a static field on UrlBanner, so Java callers can read it
         * without going through Companion.
         */
        @JvmField
        val bannerHeight = 226F

        @Composable
        fun Content(url: String, isExpanded: Boolean = true) {
            // The URL is resolved first, and the result is wrapped in UrlSpec and passed to
            // rememberAnimation.
            val scale = DimensionUtils.resolveUrl(url)
            val bitmap = rememberAnimation(UrlSpec(scale)).value
            // Repeats without end when expanded, plays once otherwise.
            AnimationView(
                bitmap,
                c_2.d(Modifier, bannerHeight),
                if (isExpanded) Int.MAX_VALUE else 1
            )
        }
    }
}
