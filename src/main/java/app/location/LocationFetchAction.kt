/*
 * Runs one of two unrelated actions, chosen by `kind`, which each constructor fixes together with
 * the objects that `invoke` later casts back to their real types. For kind 0 it takes a last-known
 * `Location`. A non-null fix completes the presenter with its coordinates, and if the fix is over
 * five hours old a single background update is also requested. A null fix hands the work to
 * `LocationProvider.requestLocation`. For kind 1 it adds pager page actions to a
 * `SemanticsConfiguration`.
 */
package app.location

import aa0.d0_2
import android.location.Location
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import ui.pager2.l_2
import ui.pager2.x_2
import presenter.Presenter
import q3.a_2

class LocationFetchAction : Function1<Any?, Unit> {
    /**
     * Chooses the branch of `invoke` and how `target` and `argument` are cast: 0 for the
     * provider/presenter pair, 1 for the pager pair.
     */
    private val kind: Int
    private val target: Any
    private val argument: Any
    private val flag: Boolean

    constructor(provider: LocationProvider, presenter: Presenter, flag: Boolean) {
        this.kind = 0

        this.target = provider
        this.argument = presenter
        this.flag = flag
    }

    constructor(flag: Boolean, target: x_2, argument: d0_2) {
        this.kind = 1

        this.flag = flag
        this.target = target
        this.argument = argument
    }

    override fun invoke(p1: Any?) {
        val argument = this.argument
        val target = this.target
        val flag = this.flag
        when (this.kind) {
            0 -> {
                val provider = target as LocationProvider
                val presenter = argument as Presenter
                // A null fix goes to the else branch, which returns a cached location or starts a
                // fresh request.
                val location = p1 as Location?
                if (location != null) {
                    // Returns early once the presenter reports completion, so a late call does no
                    // further work.
                    if (presenter.isCompleted()) return
                    val widgetLocation = WidgetLocation(location.latitude, location.longitude)
                    val elapsedMs = java.lang.System.currentTimeMillis() - location.time
                    // `location.time` is the fix's wall-clock time in ms; a fix from 6 h ago gives
                    // 21,600,000 > 18,000,000, so a refresh is requested.
                    if (elapsedMs > 18_000_000) { // 5 hours
                        // A stale fix is still delivered, but a fresh one is requested in the background
                        val updateCallback = LocationUpdateCallback(provider, 0)
                        // A missing location permission throws `SecurityException`, which is
                        // swallowed so the presenter still completes with the old fix.
                        try {
                            val request = LocationProvider.createRequest(flag)
                            provider.client.f(request, updateCallback, Looper.getMainLooper())
                        } catch (_: SecurityException) { }
                    }
                    presenter.complete(widgetLocation)
                } else {
                    provider.requestLocation(presenter, flag)
                }
            }
            else -> {
                val pagerState = target as x_2
                val scope = argument as d0_2
                val configuration = p1 as SemanticsConfiguration
                // When true it adds `PageUp` and `PageDown`, otherwise `PageLeft` and `PageRight`;
                // the integers 0 to 3 given to `l_2` follow those four actions in that order.
                if (flag) { // vertical
                    val pageUpAction = l_2(pagerState, scope, 0)
                    configuration.set(SemanticsActions.PageUp, a_2(null, pageUpAction))
                    val pageDownAction = l_2(pagerState, scope, 1)
                    configuration.set(SemanticsActions.PageDown, a_2(null, pageDownAction))
                }
                else { // horizontal
                    val pageLeftAction = l_2(pagerState, scope, 2)
                    configuration.set(SemanticsActions.PageLeft, a_2(null, pageLeftAction))
                    val pageRightAction = l_2(pagerState, scope, 3)
                    configuration.set(SemanticsActions.PageRight, a_2(null, pageRightAction))
                }
            }
        }
    }
}
