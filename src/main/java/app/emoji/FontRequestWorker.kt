package app.emoji

import android.content.Context
import androidx.core.provider.FontRequest
import androidx.core.provider.FontsContractCompat
import androidx.emoji2.text.EmojiCompat
import java.util.concurrent.CountDownLatch

/**
 * Loads the emoji font of [request] for the [callback] waiting on it; [countDown] releases
 * whoever waits for the load to end.
 */
class FontRequestWorker(val context: Context, private val request: FontRequest) {
    val lock = Any()
    var callback: EmojiCompat.MetadataRepoLoaderCallback? = null
    private val done = CountDownLatch(1)

    /** The first font the provider returns. */
    fun fetchFonts(): FontsContractCompat.FontInfo {
        val result = FontsContractCompat.fetchFonts(context, null, request)
        if (result.statusCode != FontsContractCompat.FontFamilyResult.STATUS_OK) {
            throw RuntimeException("fetchFonts failed (" + result.statusCode + ")")
        }
        val fonts = result.fonts
        if (fonts == null || fonts.isEmpty()) {
            throw RuntimeException("fetchFonts failed (empty result)")
        }
        return fonts[0]
    }

    fun countDown() {
        done.countDown()
    }
}
