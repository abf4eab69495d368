package app.selection

/*
 * What the offer details sheet's buttons (ActionClickListener) call on the sheet.
 */

/** The sheet's view model (the offers view model it loads the offer into). */
internal fun OfferDetailsFragment.offerViewModel(): OffersViewModel = viewModel

/** The back button: the sheet closes. */
internal fun OfferDetailsFragment.navigateBack() {
    dismiss()
}

/** The sheet's button listener by the name the sheet builds it with (kinds 0, 2, 3, 4). */
internal typealias ClickAction = ActionClickListener
