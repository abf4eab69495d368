package usersubscription

/** The user's subscription as the freemium SDK's repository caches it. */
typealias PagoUserSubscriptionData = app.freemium.state.UserSubscription
