package app.freemium

/** What the freemium screens tell the freemium activity's view model (freemium.FreemiumViewModel.onEvent). */
sealed interface FreemiumEvent {
    /** The tier change offered to a downgrading user was closed. */
    object DowngradingToPagoPremiumDialogClosed : FreemiumEvent
}
