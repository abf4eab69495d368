/*
 * Wraps the custom ad slider content, read from the widget_content key, under a WidgetDescriptor.
 * equals and hashCode look only at widgetContent, so fields inherited from the descriptor play no
 * part, and a null content hashes to 0.
 */
package app.home.widget

import com.google.gson.annotations.SerializedName

class HomeAdCustomSliderWidgetResponse : WidgetDescriptor() {
    @SerializedName("widget_content")
    var widgetContent: HomeAdCustomSliderWidgetContent? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeAdCustomSliderWidgetResponse) return false

        if (widgetContent != other.widgetContent) return false
        return true
    }

    override fun hashCode(): Int {
        return widgetContent.hashCode()
    }

    override fun toString(): String {
        return "HomeAdCustomSliderWidgetResponse(widgetContent=$widgetContent)"
    }

}
