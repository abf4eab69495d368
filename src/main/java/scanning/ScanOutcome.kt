package scanning

import com.google.zxing.Result

/**
 * A decoded barcode ([result]) and the camera frame it was read from.
 */
class ScanOutcome(@JvmField val result: Result, @JvmField val frameData: Frame) {
    /** A camera frame: the raw picture, its rotation in degrees and its image format. */
    class Frame(@JvmField val rawImage: RawImage, @JvmField val rotation: Int, @JvmField val imageFormat: Int)

    /** Raw frame bytes and their size. */
    class RawImage(@JvmField val data: ByteArray, @JvmField val width: Int, @JvmField val height: Int)
}
