/*
 * Wraps the chips slider content from the widget_content key on top of WidgetDescriptor. equals
 * and hashCode depend only on widgetContent, so the inherited descriptor fields never affect
 * comparison or hashing.
 */
package app.home.widget

import com.google.gson.annotations.SerializedName

class HomeChipsSliderWidgetResponse : WidgetDescriptor() {
    @SerializedName("widget_content")
    var widgetContent: HomeChipsSliderWidgetContent? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeChipsSliderWidgetResponse) return false

        return widgetContent == other.widgetContent
    }

    override fun hashCode(): Int {
        return widgetContent?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "HomeChipsSliderWidgetResponse(" +
                "widgetContent=$widgetContent)"
    }
}
