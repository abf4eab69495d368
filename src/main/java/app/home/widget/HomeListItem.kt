/*
 * Describes one entry of a home list: an id and a type, plus an optional link, an optional API
 * call and an optional list of required parameter names. equals checks all five constructor
 * values, and hashCode folds them in the same order.
 */
package app.home.widget

import com.google.gson.annotations.SerializedName

class HomeListItem(
    @SerializedName("id")
    val id: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("link")
    val link: String?,
    @SerializedName("api_call")
    val apiCall: HomeListItemApiCall?,
    @SerializedName("required_parameters")
    val requiredParameters: List<String>?,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeListItem) return false

        if (id != other.id) return false
        if (type != other.type) return false
        if (link != other.link) return false
        if (apiCall != other.apiCall) return false
        if (requiredParameters != other.requiredParameters) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + type.hashCode()
        // link, apiCall and requiredParameters may be null, and each adds 0 to the hash when
        // absent.
        result = 31 * result + link.hashCode()
        result = 31 * result + apiCall.hashCode()
        result = 31 * result + requiredParameters.hashCode()
        return result
    }

    override fun toString(): String {
        // The labels widgetTypeApiResponse and apiLink print type and link under other names.
        return "HomeListItem(id=$id, widgetTypeApiResponse=$type, apiLink=$link, apiCall=$apiCall, requiredParameters=$requiredParameters)"
    }
}
