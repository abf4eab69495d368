package app.font

import androidx.compose.ui.text.font.FontFamily

/**
 * Describes a typeface request by family, weight, style and synthesis flags.
 */
public class TypefaceRequest internal constructor(
    /**
     * The requested font family, if any.
     */
    public val fontFamily: FontFamily?,

    /**
     * The [fontWeight] for the requested [Typeface].
     */
    public val fontWeight: FontWeight,

    /**
     * The requested style: 0 normal, 1 italic.
     */
    public val fontStyle: Int,

    /**
     * Synthesis flags: 0 none, 1 weight, 2 style, 65535 all.
     */
    public val fontSynthesis: Int,

    /**
     * Key object for the resource loader cache.
     */
    public val resourceLoaderCacheKey: Any?
) {
    /**
     * All five fields must match, so two requests that differ only in the cache key are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypefaceRequest) return false

        if (fontFamily != other.fontFamily) return false
        if (fontWeight != other.fontWeight) return false
        if (fontStyle != other.fontStyle) return false
        if (fontSynthesis != other.fontSynthesis) return false
        if (resourceLoaderCacheKey != other.resourceLoaderCacheKey) return false

        return true
    }

    /**
     * Uses the 31-multiplier scheme over the same fields as equals, so equal requests get equal
     * hashes. A null family or cache key adds 0.
     */
    override fun hashCode(): Int {
        var result = fontFamily?.hashCode() ?: 0
        result = 31 * result + fontWeight.hashCode()
        result = 31 * result + fontStyle
        result = 31 * result + fontSynthesis
        result = 31 * result + (resourceLoaderCacheKey?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // This is only used for text, and no value is rejected. A style such as 2 prints
        // "Invalid".
        val fontStyleString = when (fontStyle) {
            0 -> "Normal"
            1 -> "Italic"
            else -> "Invalid"
        }
        // Only 0, 1, 2 and 65535 have names, so any other flag value prints "Invalid".
        val fontSynthesisString = when (fontSynthesis) {
            0 -> "None"
            1 -> "Weight"
            2 -> "Style"
            65535 -> "All"
            else -> "Invalid"
        }
        return "TypefaceRequest(" +
            "fontFamily=$fontFamily, " +
            "fontWeight=$fontWeight, " +
            "fontStyle=$fontStyleString, " +
            "fontSynthesis=$fontSynthesisString, " +
            "resourceLoaderCacheKey=$resourceLoaderCacheKey)"
    }
}
