/*
 * Holds an optional banner image link and search query, compared and hashed by those two values.
 */
package app.valnemex

class LabelBenefitListHeader(
    @JvmField val bannerImageUrl: String?,
    @JvmField val searchQuery: String?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LabelBenefitListHeader) return false

        if (bannerImageUrl != other.bannerImageUrl) return false
        if (searchQuery != other.searchQuery) return false

        return true
    }

    override fun hashCode(): Int {
        // With both values null, the hash goes 0, then 31 * 0 + 0 = 0, then 31 * 0 + 1237 for the
        // constant false, giving 1237.
        var result = bannerImageUrl?.hashCode() ?: 0
        result = 31 * result + (searchQuery?.hashCode() ?: 0)
        // the filter is never selected for this header
        result = 31 * result + false.hashCode()
        return result
    }

    override fun toString(): String {
        return "GaldeNorPririnoLabelBenefitListHeader(" +
                "bannerImageUrl=$bannerImageUrl, " +
                "searchQuery=$searchQuery, " +
                "isFilterSelected=false" +
                ")"
    }

}
