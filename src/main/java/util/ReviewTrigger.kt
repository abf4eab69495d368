package util

/**
 * What the user just did that may lead to the store review prompt (ReviewPromptHelper): a card
 * balance check, a placed order, or a cashback sent through one of the three payment routes.
 */
sealed class ReviewTrigger {
    object BalanceCheck : ReviewTrigger()
    object OrderPlaced : ReviewTrigger()
    object AfterCashbackSentApple : ReviewTrigger()
    object AfterCashbackSentGoogle : ReviewTrigger()
    object AfterCashbackSentAlternative : ReviewTrigger()
}
