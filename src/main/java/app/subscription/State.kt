package app.subscription

/** What a subscription payment does to the user's plan (new, upgrade, downgrade, cancelled). */
typealias State = subscription.SubscriptionEventType
