package app.font

/**
 * Describes the relative weight or thickness of a font as a number.
 *
 * Note that font weight is just a number and it is not an absolute measure of thickness across
 * fonts families or different font weight implementations.
 */
public class FontWeight(public val weight: Int) : Comparable<FontWeight> {
    init {
        // Both ends are allowed; 0 or 1001 throws IllegalArgumentException at construction.
        require(weight in 1..1000) {
            "Font weight can be in range [1, 1000]. Current value: $weight"
        }
    }

    /**
     * Ordering compares only the number, so 400 sorts before 700.
     */
    override fun compareTo(other: FontWeight): Int = weight.compareTo(other.weight)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FontWeight) return false
        return weight == other.weight
    }

    /**
     * The weight is its own hash, which matches equals comparing only the weight.
     */
    override fun hashCode(): Int {
        return weight
    }

    override fun toString(): String {
        return "FontWeight(weight=$weight)"
    }

    public companion object {
        /**
         * Normal weight, 400
         */
        public val Normal: FontWeight

        /**
         * Medium weight, 500
         */
        public val Medium: FontWeight

        /**
         * Semi Bold weight, 600
         */
        public val SemiBold: FontWeight

        /**
         * Bold weight, 700
         */
        public val Bold: FontWeight

        /**
         * Normal, Medium, SemiBold and Bold have no initializers, so they must be assigned in this
         * block. Each goes through the 1..1000 check.
         */
        init {
            val thin = FontWeight(100)
            val extraLight = FontWeight(200)
            val light = FontWeight(300)
            Normal = FontWeight(400)
            Medium = FontWeight(500)
            SemiBold = FontWeight(600)
            Bold = FontWeight(700)
            val extraBold = FontWeight(800)
            val black = FontWeight(900)
            listOf(thin, extraLight, light, Normal, Medium, SemiBold, Bold, extraBold, black)
        }
    }
}
