package app.checkout2

import com.google.gson.annotations.SerializedName as b

/**
 * Kind of a checkout payment method. The checkout screen renders each kind in its own branch, in
 * this order (CardTypeMap's switch table keeps ordinals 0-3 in the same order).
 */
enum class PaymentType {
    @b("budget")
    BUDGET,
    @b("coins")
    COINS,
    @b("cashclub")
    CASHCLUB,
    @b("cards")
    CARDS
}
