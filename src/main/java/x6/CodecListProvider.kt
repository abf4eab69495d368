package x6

import android.media.MediaCodecInfo

/**
 * The device's media codecs, one by one, and what a codec's capabilities support or require.
 */
interface CodecListProvider {
    fun getCodecCount(): Int

    fun getCodecInfo(index: Int): MediaCodecInfo?

    /** Whether secure decoders are listed on their own rather than derived from plain ones. */
    fun isReady(): Boolean

    fun supportsFeature(name: String?, mime: String?, capabilities: MediaCodecInfo.CodecCapabilities?): Boolean

    fun requiresFeature(name: String?, capabilities: MediaCodecInfo.CodecCapabilities?): Boolean
}
