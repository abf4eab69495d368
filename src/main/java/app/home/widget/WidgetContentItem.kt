package app.home.widget

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One entry of a home widget: its texts, its image and where tapping it leads. Each widget item
 * type adds its own fields and tracking on top; equals and hashCode cover the fields here, so the
 * subclasses can start from super.
 */
abstract class WidgetContentItem : Serializable {

    @SerializedName("title")
    var title: WidgetLabel? = null

    @SerializedName("subtitle")
    var subtitle: WidgetLabel? = null

    @SerializedName("image")
    var image: String? = null

    @SerializedName("action")
    var action: WidgetAction? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WidgetContentItem) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (image != other.image) return false
        if (action != other.action) return false
        return true
    }

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (action?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "WidgetContentItem(title=$title, subtitle=$subtitle, image=$image, action=$action)"
    }
}
