package app.viewmodel2

import app.listeners3.GaldeNorAccountActivityItem

/**
 * The account activity list's row callback (MultiTypeAdapter's viewType 13): told with the
 * activity item of the row that was tapped (ClickDispatcher case 10).
 */
interface ViewObserver : (GaldeNorAccountActivityItem) -> Unit
