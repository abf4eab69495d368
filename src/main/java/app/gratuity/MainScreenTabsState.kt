package app.gratuity

import app.pago.bills.domain.models.mainScreen.MainScreenTab

/** What the bills main screen shows: its tabs, and the error to show (null for none). */
data class MainScreenTabsState(
    val tabs: List<MainScreenTab>,
    val error: Any?,
)

/** The main screen's state under the name GratuityViewModel builds it by. */
typealias FinancialsViewModel = MainScreenTabsState

/** Events of the main screen's tabs for the screen to react to (GratuityViewModel.eventFlowReadOnly). */
sealed interface TabsUiEvent
