package subscriptionnav

/**
 * The navigation arguments the subscription screen's view model is resolved with (the second
 * Koin parameter of di.DependencyFactory 8); nothing reads a member of it yet.
 */
class SubscriptionNavArgs
