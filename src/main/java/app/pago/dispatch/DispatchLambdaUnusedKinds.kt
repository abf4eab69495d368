package app.pago.dispatch

/*
 * Not built: kind 17 of app.pago.dispatch.DispatchLambda (a dashboard toggle handed to the
 * dashboard's view model), moved here verbatim. No caller constructs DispatchLambda(..., 17), and
 * the branch calls GaldeNorDashboardMainActivity.getDashboardViewModel() and onToggleChanged,
 * which no code declares.
 */

import com.jalvedex.ro.solde.galdenor.ui.main.GaldeNorDashboardMainActivity

private fun unusedKind17(target: Any?, arg1: Any?, arg2: Any?): Any? {
        when (17) {
            17 -> {
                val activity = target as GaldeNorDashboardMainActivity
                val isAway = arg1 as Boolean
                val error = arg2 as String?
                activity.getDashboardViewModel().onToggleChanged(error, isAway)
                return Unit
            }
        }
        return null
}
