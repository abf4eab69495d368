package app.subscription2

/**
 * What a plan card shows (SubscriptionView.getButtonState by the plan's change type; SubscriptionUi
 * draws it): nothing, only the button, the title, price, period, date and button, the title with the
 * period only for the same period, or all but the period selector.
 */
enum class ButtonState {
    HIDDEN,
    BUTTON_ONLY,
    COMPLETE,
    SUB_TYPE_AND_PERIOD_LABEL,
    WITHOUT_PERIOD_SELECTOR
}
