package app.auth0.reconnect

import app.pago.bills.sdkApi.models.PagoAuth0Account

/* Names the reconnect view model reads under other names. */

/** The name shown for an account: its provider's. */
internal val PagoAuth0Account.serviceTitle: String get() = providerName

/**
 * Drops an earlier sign-in of the provider [uri] before a new one starts: the API has no cancel
 * call and the data source keeps no request of its own, so there is nothing to drop here.
 */
@Suppress("UNUSED_PARAMETER")
internal fun app.auth.flow.NetworkDependencies.cancelLastProvider(uri: String) = Unit

/**
 * The confirmation's page by the names the view model gives: the image (shown from the model's
 * link), the title, the description (the body), the confirm label (the main button) and the
 * "later" label (the second button).
 */
internal fun PagoIntroModel(
    image: String?,
    title: String?,
    subtitle: CharSequence?,
    caption: String?,
    footer: String?,
): model.PagoIntroModel = model.PagoIntroModel(
    title = title,
    message = subtitle,
    link = image,
    actionLabel = footer,
    buttonLabel = caption,
)

/**
 * The reconnect confirmation's sheet by the names Auth0Completion gives: [onPrimaryClick] runs from
 * the page's button that carries the confirm label (the model's buttonLabel: the sheet's second
 * button, which runs the page's secondaryAction), [onSecondaryClick] when the sheet is closed;
 * [dismissOnAction] decides whether finishing dismisses it.
 */
internal fun app.imaging.IntroSheetFactory.newIntroSheet(
    introModels: List<model.PagoIntroModel>,
    onPrimaryClick: () -> Any?,
    onSecondaryClick: () -> Any?,
    dismissOnAction: Boolean,
): app.ui.intro.IntroDialogFragment {
    introModels.forEach { it.secondaryAction = { onPrimaryClick() } }
    return sheets.newIntroSheet(ArrayList(introModels), onDismissCallback = { onSecondaryClick() }, dismissAll = dismissOnAction)
}
