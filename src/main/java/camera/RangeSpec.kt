package camera

/**
 * A dynamic range: an encoding (0 unspecified, 1 SDR, 2 HDR unspecified, 3 HLG, 4 HDR10,
 * 5 HDR10+, 6 Dolby Vision) and a bit depth (0 unspecified, 8 or 10).
 */
data class RangeSpec(val encoding: Int, val bitDepth: Int) {

    /** True when neither the encoding nor the bit depth is left open. */
    fun isFullySpecified(): Boolean = encoding != 0 && encoding != 2 && bitDepth != 0

    override fun toString(): String = "DynamicRange@" + Integer.toHexString(System.identityHashCode(this)) +
        "{encoding=" + encoding + ", bitDepth=" + bitDepth + "}"

    companion object {
        @JvmField
        val SDR = RangeSpec(1, 8)
    }
}
