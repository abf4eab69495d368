package tieroffer

/**
 * The tier offer a subscription tier change shows (the third Koin parameter of
 * ChangeTierViewModel, di.DependencyFactory 9): what runs when the offer to a downgrading user is
 * closed (ShownDialogHost's callback).
 */
class TierOffer(val onClosed: () -> Unit)
