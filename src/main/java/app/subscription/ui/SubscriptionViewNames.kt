package app.subscription.ui

import app.subscription.UserSubscriptionWithPrice
import app.subscription2.ButtonState
import app.subscription2.SubscriptionView
import app.ui.input.ButtonType

/*
 * The names SubscriptionUi reads a plan card's SubscriptionView by.
 */

internal val SubscriptionView.buttonState: ButtonState
    get() = getButtonState()

/** The plan the card is for (the view's state holds its subscription id). */
internal val SubscriptionView.type: Int
    get() = state

/** The user's other (new) subscription the card compares with. */
internal val SubscriptionView.alternate: UserSubscriptionWithPrice?
    get() = newSub

/** The subscription whose price, period and dates the card shows. */
internal fun SubscriptionView.getDisplaySubscription(): UserSubscriptionWithPrice = getShownSubscription()!!

internal fun SubscriptionView.isSamePeriod(): Boolean = samePeriod()

internal val SubscriptionView.dateText: String
    get() = getDateText()

internal val SubscriptionView.buttonStyle: ButtonType
    get() = getButtonStyle()
