package app.subscription

/**
 * How a listed subscription relates to the user's own: the current, next or an old plan, a new
 * one to buy, an upgrade or a downgrade, a trial, or none. The server sends these names as text.
 *
 * SubscriptionView.getButtonState maps ordinals 0-8 to button states (0 hidden, 1-4 button only,
 * 5-6 complete, 7 plan and period label, 8 no period selector), so the order follows what each
 * state shows in SubscriptionUi: no button for NO_SUB; a buy, change or trial button without a
 * date for NEW_SUB, UPGRADE, DOWNGRADE, TRIAL; the renewal or expiry date and a button for
 * CURRENT_SUB and EXPIRATION_ALERT; a button only for the same period for OLD_SUB; NEXT_SUB last.
 * HAD_TRIAL and BUY have no slot there.
 */
enum class SubscriptionChangeType {
    NO_SUB,
    NEW_SUB,
    UPGRADE,
    DOWNGRADE,
    TRIAL,
    CURRENT_SUB,
    EXPIRATION_ALERT,
    OLD_SUB,
    NEXT_SUB,
    HAD_TRIAL,
    BUY
}
