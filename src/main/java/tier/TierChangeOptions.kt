package tier

/**
 * The options a subscription tier change is offered with (the second Koin parameter of
 * ChangeTierViewModel, di.DependencyFactory 9); nothing reads a member of it yet.
 */
class TierChangeOptions
