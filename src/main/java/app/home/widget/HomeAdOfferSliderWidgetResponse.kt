/*
 * Wraps the ad offer slider content found under the widget_content key on top of WidgetDescriptor.
 * equals and hashCode look only at widgetContent, so two responses with equal content compare
 * equal whatever the inherited descriptor fields hold.
 */
package app.home.widget

import com.google.gson.annotations.SerializedName

class HomeAdOfferSliderWidgetResponse : WidgetDescriptor() {
    @SerializedName("widget_content")
    var widgetContent: HomeAdOfferSliderWidgetContent? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeAdOfferSliderWidgetResponse) return false

        return widgetContent == other.widgetContent
    }

    override fun hashCode(): Int {
        return widgetContent?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "HomeAdOfferSliderWidgetResponse(" +
                "widgetContent=$widgetContent)"
    }
}
