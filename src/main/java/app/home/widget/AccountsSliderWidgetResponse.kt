/*
 * Holds the accounts slider's details as Gson reads them from widget_content.
 */
package app.home.widget

import com.google.gson.annotations.SerializedName

/**
 * The details of the accounts slider widget (BackendApi.getWidgetDetailsLocal).
 */
class AccountsSliderWidgetResponse : WidgetDescriptor() {

    @SerializedName("widget_content")
    var widgetContent: AccountsSliderWidgetContent? = null

    /**
     * Only widgetContent is compared and super.equals is not called, so whatever WidgetDescriptor
     * holds never makes two responses differ. hashCode follows the same rule.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountsSliderWidgetResponse) return false
        return widgetContent == other.widgetContent
    }

    override fun hashCode(): Int = widgetContent?.hashCode() ?: 0

    override fun toString(): String = "AccountsSliderWidgetResponse(widgetContent=$widgetContent)"
}
