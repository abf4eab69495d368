/*
 * Bundles a title label, a tap action and an image url for a widget, each nullable and filled by
 * Gson from the title, action and image keys. It is Serializable, and so are its WidgetLabel and
 * WidgetAction fields.
 */
package app.home.widget

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class WidgetInfo:Serializable {

    @SerializedName("title")
    var title: WidgetLabel? = null

    @SerializedName("action")
    var action: WidgetAction? = null

    @SerializedName("image")
    var imageUrl: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WidgetInfo) return false
        if (title != other.title) return false
        // Actions compare through WidgetAction.equals, which covers the title, both urls and the
        // method.
        if (action != other.action) return false
        if (imageUrl != other.imageUrl) return false
        return true
    }

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (action?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "WidgetInfo(title=$title, action=$action, imageUrl=$imageUrl)"
    }

}
