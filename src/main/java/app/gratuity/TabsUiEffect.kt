package app.gratuity

/** One-off effects of the main screen's tabs; each reaches one collector of GratuityViewModel.navigationFlow. */
sealed interface TabsUiEffect {
    /** Opens the subscriptions with [subscriptionId] preselected. */
    data class OpenSubscriptions(val subscriptionId: Int) : TabsUiEffect
}
