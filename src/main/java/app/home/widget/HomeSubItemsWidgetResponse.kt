/*
 * Wraps the sub items content under widget_content and, like that content, is Serializable. equals
 * and hashCode rely only on widgetContent and leave the WidgetDescriptor fields out of both.
 */
package app.home.widget

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class HomeSubItemsWidgetResponse: WidgetDescriptor(),Serializable {
    @SerializedName("widget_content")
    var widgetContent: HomeSubItemsWidgetContent? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeSubItemsWidgetResponse) return false

        return widgetContent == other.widgetContent
    }

    override fun hashCode(): Int {
        return widgetContent?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "HomeSubItemsWidgetResponse(" +
                "widgetContent=$widgetContent)"
    }
}
