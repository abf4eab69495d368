/*
 * Describes where tapping a widget leads: an in-app url and an external url passed to the
 * constructor, plus an optional title label and a method string. equals, hashCode and toString
 * cover all four values.
 */
package app.home.widget

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class WidgetAction(
    @SerializedName("url")
    val url: String?,

    @SerializedName("external_url")
    val externalUrl: String?
):Serializable {
    /**
     * This is not a constructor parameter, nor is method below, so an object built by calling the
     * constructor keeps null in both.
     */
    @SerializedName("title")
    val title: WidgetLabel? = null

    @SerializedName("method")
    val method: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WidgetAction) return false
        if (title != other.title) return false
        if (url != other.url) return false
        if (externalUrl != other.externalUrl) return false
        if (method != other.method) return false
        return true
    }

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (externalUrl?.hashCode() ?: 0)
        result = 31 * result + (method?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "WidgetAction(title=$title, actionUrl=$url, externalUrl=$externalUrl, method=$method)"
    }
}
