/*
 * Adapts one LifecycleEventObserver to five kinds of target, chosen by the id given at
 * construction. The id fixes both the cast applied to target and the lifecycle events that are
 * acted on. Each onStateChanged call runs only the branch for that id, so a target of the wrong
 * type throws ClassCastException on the first event.
 */
package fragment.lifecycle

import android.util.Log
import androidx.fragment.app.b0_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import compose.ComposeHostView
import dialogs.DialogScreen
import navigation.BackStackEntry
import navigation.BaseNavigator
import navigation.NavigationController
import navigation.fragment.FragmentScreenNavigator
import screens.BaseScreen

class LifecycleEventHandler
    (val target: Any, val id: Int) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (id) {
            0 -> {
                val target = target as StartStopTracker

                // Only ON_START and ON_STOP change started, and every other event leaves it as it
                // is.
                if (event == Lifecycle.Event.ON_START) {
                    target.started = true
                } else if (event == Lifecycle.Event.ON_STOP) {
                    target.started = false
                }

            }
            1-> {
                val target = target as ComposeHostView

                if (event == Lifecycle.Event.ON_DESTROY) {
                    target.disposeComposition()
                }

            }
            2-> {
                // The DialogScreen is used only through its BaseScreen type, and only ON_PAUSE
                // calls handlePause.
                val target: BaseScreen = target as DialogScreen

                if (event == Lifecycle.Event.ON_PAUSE) {
                    target.handlePause()
                }
            }
            3-> {
                val target = target as NavigationController

                // Every event copies its target state into the controller, so ON_PAUSE, for
                // example, gives STARTED.
                target.hostState = event.targetState
                // Entries are refreshed only once a graph is set, and each gets hostState before
                // updateState so that updateState sees the new value.
                if (target.graph != null) {
                    for (entry in target.backStack) {
                        entry.hostState = event.targetState
                        entry.updateState()
                    }
                }
            }
            else -> {
                val target: BaseNavigator = target as FragmentScreenNavigator

                if (event == Lifecycle.Event.ON_DESTROY) {
                    // source must be a b0_2 here, or the cast throws.
                    val fragment = source as b0_2
                    // lastOrNull picks the most recent entry whose id matches the fragment's I0,
                    // and with no match nothing is marked complete.
                    val entrySavedByDestroyedFragment =
                        (target.navigatorState().transitions.flow.value as Iterable<BackStackEntry>)
                            .lastOrNull { it.id == fragment.I0 }
                    if (entrySavedByDestroyedFragment != null) {
                        if (FragmentScreenNavigator.isLoggingEnabled()) {
                            Log.v(
                                "FragmentNavigator",
                                "Marking transition complete for entry $entrySavedByDestroyedFragment due to fragment $source lifecycle reaching DESTROYED"
                            )
                        }
                        target.navigatorState().markTransitionComplete(entrySavedByDestroyedFragment)
                    }
                }
            }
        }
    }
}
