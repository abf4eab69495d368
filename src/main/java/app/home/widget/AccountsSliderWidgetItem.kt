package app.home.widget

import app.finance.FinancialAccountCardResponse
import com.google.gson.annotations.SerializedName

/**
 * One account of the accounts slider widget: the account with its card, shown as a card item.
 */
class AccountsSliderWidgetItem : WidgetContentItem() {

    @SerializedName("card")
    var card: FinancialAccountCardResponse? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountsSliderWidgetItem) return false
        return super.equals(other) && card == other.card
    }

    override fun hashCode(): Int = 31 * super.hashCode() + (card?.hashCode() ?: 0)

    override fun toString(): String = "AccountsSliderWidgetItem(card=$card)"
}
