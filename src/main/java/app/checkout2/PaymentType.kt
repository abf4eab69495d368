package app.checkout2

import com.google.gson.annotations.SerializedName

/**
 * Kind of a checkout payment method. The checkout screen renders each kind in its own branch, in
 * this order (CardTypeMap's switch table keeps ordinals 0-3 in the same order).
 */
enum class PaymentType {
    @SerializedName("budget")
    BUDGET,
    @SerializedName("coins")
    COINS,
    @SerializedName("cashclub")
    CASHCLUB,
    @SerializedName("cards")
    CARDS
}
