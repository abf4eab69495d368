package rewards

/** Told the outcome of a redeemed reward: the cart id, the order number and the payment form URL. */
fun interface RewardRedeemable<T> {
    operator fun invoke(cartId: String, orderNumber: T, formUrl: String?)
}
