package subscriptiondetails

/** The user's subscription with the prices of its plan (what the next-subscription fetch returns). */
typealias PagoSubscriptionDetails = app.subscription.UserSubscriptionWithPrice
