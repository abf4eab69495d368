package tieroffer

/**
 * The tier offer a subscription tier change shows (the third Koin parameter of
 * ChangeTierViewModel, di.DependencyFactory 9); nothing reads a member of it yet.
 */
class TierOffer
