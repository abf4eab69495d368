package tier

/**
 * The options a subscription tier change is offered with (the second Koin parameter of
 * ChangeTierViewModel, di.DependencyFactory 9): the payload ShownDialogHost builds (downgrading,
 * ending campaign).
 */
typealias TierChangeOptions = app.payload.Payload
