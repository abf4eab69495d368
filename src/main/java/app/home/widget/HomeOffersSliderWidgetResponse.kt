/*
 * Wraps the offers slider content from the widget_content key on top of WidgetDescriptor.
 * Comparison and hashing depend only on widgetContent.
 */
package app.home.widget

import com.google.gson.annotations.SerializedName

class HomeOffersSliderWidgetResponse: WidgetDescriptor() {
    @SerializedName("widget_content")
    var widgetContent: HomeOffersSliderWidgetContent? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeOffersSliderWidgetResponse) return false

        return widgetContent == other.widgetContent
    }

    override fun hashCode(): Int {
        return widgetContent?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "HomeOffersSliderWidgetResponse(" +
                "widgetContent=$widgetContent)"
    }
}
