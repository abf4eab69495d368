package account.handlers

import functions.ClickAction

/** The subscription screen's error dialog with a click action (DashboardActionRunner) as its close callback. */
fun BenefitSubscriptionFragment.showError(title: String?, errorMessage: String, callback: ClickAction) {
    showError(title, errorMessage) { callback.invoke() }
}

/** An alert dialog whose button runs a click action (DashboardActionRunner). */
fun AlertDialogFragment(title: String?, message: String?, callback: ClickAction) =
    app.ui2.AlertDialogFragment(title, message) { callback.invoke() }

/** The address the benefit's apply button opens (its product link). */
val galdenor.subscription.GaldeNorPririnoBenefitSubscriptionResponse.applyUrl: String?
    get() = productLink

/** The period picker of the subscription screen's title row (its spinner). */
val app.ui.binding.SpinnerSelectorBinding.contentContainer: androidx.appcompat.widget.AppCompatSpinner
    get() = spinner
