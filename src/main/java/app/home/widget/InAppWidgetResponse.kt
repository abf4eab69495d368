/*
 * Wraps in-app widget content, read from the widget_content key of a widget descriptor.
 */
package app.home.widget

import com.google.gson.annotations.SerializedName

class InAppWidgetResponse: WidgetDescriptor() {

    @SerializedName("widget_content")
    var widgetContent: InAppWidgetContent? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only widgetContent affects equality and hashing, so any two responses without content
        // are equal.
        if (other !is InAppWidgetResponse) return false
        if (widgetContent != other.widgetContent) return false
        return true
    }

    override fun hashCode(): Int {
        return widgetContent?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "InAppWidgetResponse(widgetContent=$widgetContent)"
    }

}
