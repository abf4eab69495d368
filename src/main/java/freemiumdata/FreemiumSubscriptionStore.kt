package freemiumdata

/**
 * The freemium module's subscription store (a Koin singleton, di.DependencyFactory 6); nothing
 * reads a member of it yet.
 */
class FreemiumSubscriptionStore
