package app.home.widget

import com.google.gson.annotations.SerializedName

/**
 * The content of the accounts slider widget: the user's accounts, one slide each.
 */
class AccountsSliderWidgetContent : CardContent() {

    @SerializedName("items")
    var items: List<AccountsSliderWidgetItem>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountsSliderWidgetContent) return false
        return items == other.items
    }

    override fun hashCode(): Int = items?.hashCode() ?: 0

    override fun toString(): String = "AccountsSliderWidgetContent(items=$items)"
}
