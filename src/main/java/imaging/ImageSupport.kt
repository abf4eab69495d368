package imaging

import androidx.media3.common.Format

/**
 * Tells how well images of a media format can be decoded, as renderer capability flags.
 */
interface ImageSupport {
    fun getImageSupportFlags(q: Format): Int
}
