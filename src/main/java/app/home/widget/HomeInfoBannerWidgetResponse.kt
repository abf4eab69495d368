/*
 * Wraps the info banner content, read from the widget_content key, under a WidgetDescriptor.
 * equals and hashCode use only widgetContent, so inherited descriptor fields are never compared,
 * and a missing content hashes to 0.
 */
package app.home.widget

import com.google.gson.annotations.SerializedName

class HomeInfoBannerWidgetResponse : WidgetDescriptor() {
    @SerializedName("widget_content")
    var widgetContent: HomeInfoBannerWidgetContent? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeInfoBannerWidgetResponse) return false

        if (widgetContent != other.widgetContent) return false
        return true
    }

    override fun hashCode(): Int {
        return widgetContent.hashCode()
    }

    override fun toString(): String {
        return "HomeInfoBannerWidgetResponse(widgetContent=$widgetContent)"
    }


}
