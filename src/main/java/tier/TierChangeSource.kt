package tier

/**
 * Where a subscription tier change was started from (the first Koin parameter of
 * ChangeTierViewModel, di.DependencyFactory 9); nothing reads a member of it yet.
 */
class TierChangeSource
