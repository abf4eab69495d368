package app.freemium.state

/** The billing period of a subscription, under the freemium SDK's package name. */
typealias SubscriptionPeriod = com.jalvedex.ro.solde.common.models.SubscriptionPeriod
