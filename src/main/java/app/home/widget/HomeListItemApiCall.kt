/*
 * Holds the path of an API call for a list entry, read from the path key. Equality, the hash and
 * the text form all rest on that one string.
 */
package app.home.widget

import com.google.gson.annotations.SerializedName

class HomeListItemApiCall(
    @SerializedName("path")
    val path: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeListItemApiCall) return false

        if (path != other.path) return false
        return true
    }

    override fun hashCode(): Int {
        return path.hashCode()
    }

    override fun toString(): String {
        return "HomeListItemApiCall(path=$path)"
    }
}
