package app.valnemex

import java.io.Serializable

/**
 * The search banner row shown above a list with no cover image; it holds the text already typed
 * in the search field.
 */
data class BannerOnlySearchHeader(val searchQuery: String?) : Serializable
