package app.util5

import android.view.View
import app.pago.coroutines.BillListUIState

/** Visibility of the bill list's content views (the list, pay button, select-all row). */
object BillVisibility {
    /** Shown while the list has rows and the screen is ready (neither the onboarding nor loading). */
    fun contentVisibility(state: BillListUIState): Int =
        if (state.list.isNotEmpty() && !state.showLoading) View.VISIBLE else View.GONE
}
