package app.coroutines

import app.history.TrackScreen

/** A tap on a bills sheet's "contact support" row, tagged with the screen it was made on. */
data class SupportAction(val screen: TrackScreen)
