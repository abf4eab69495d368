package com.uxcam.screenshot.occlusion

/**
 * Normalized screen identifier for use as a map key.
 *
 * Normalization lowercases and trims so that `"ProductScreen"`,
 * `"  productscreen  "` and `"PRODUCTSCREEN"` hash to the same key.
 * Keeping the normalization inside the class means every caller of
 * `ScreenId("...")` automatically gets consistent lookups.
 *
 * [raw] preserves the caller's original string for diagnostics; [key]
 * is the canonical form used for equality.
 */
data class ScreenId(val raw: String) {
    val key: String = raw.trim().lowercase()

    /**
     * Equality and hash use only key, so ids differing just in case or surrounding spaces match.
     */
    override fun equals(other: Any?): Boolean =
        this === other || (other is ScreenId && key == other.key)

    override fun hashCode(): Int = key.hashCode()
    /**
     * Prints the normalized key, not raw.
     */
    override fun toString(): String = key
}
