package topbar

/**
 * What a payment SDK screen shows in its top bar: a screen hands one to the host's top bar
 * (ComposeScreenLambda); the freemium screens' FreemiumCallback shows none.
 */
interface TopBarModel
