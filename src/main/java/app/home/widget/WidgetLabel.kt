/*
 * Pairs a text with a colour string, both optional and read from the text and color keys; it is
 * Serializable so it can travel inside WidgetAction and WidgetInfo.
 */
package app.home.widget

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class WidgetLabel : Serializable {

    @SerializedName("text")
    var text: String? = null

    @SerializedName("color")
    var color: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WidgetLabel) return false
        if (text != other.text) return false
        if (color != other.color) return false
        return true
    }

    override fun hashCode(): Int {
        // For example, a text hash of t with a null color gives 31 * t.
        var result = text?.hashCode() ?: 0
        result = 31 * result + (color?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "WidgetLabel(text=$text, color=$color)"
    }

}
