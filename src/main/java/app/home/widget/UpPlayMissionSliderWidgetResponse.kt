/*
 * Holds the UpPlay mission slider widget's reply: Gson reads its content from "widget_content",
 * and equality and hashing go by that content.
 */
package app.home.widget

import com.google.gson.annotations.SerializedName

class UpPlayMissionSliderWidgetResponse: WidgetDescriptor() {

    @SerializedName("widget_content")
    var widgetContent: HomeUpPlayMissionSliderWidgetContent? = null

    /**
     * Only widgetContent is compared here, not the fields inherited from WidgetDescriptor, and
     * hashCode follows the same rule.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpPlayMissionSliderWidgetResponse) return false
        if (widgetContent != other.widgetContent) return false
        return true
    }

    override fun hashCode(): Int {
        return widgetContent?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "UpPlayMissionSliderWidgetResponse(widgetContent=$widgetContent)"
    }

}
