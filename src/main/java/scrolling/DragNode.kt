package scrolling

import androidx.compose.ui.unit.Velocity
import java.util.Queue

/**
 * A draggable element's drag state: [channel] receives its drag events while a gesture is being
 * handled, and is null otherwise (ActionDispatcher kind 3 reports the drag stop into it).
 */
class DragNode {
    var channel: Queue<Any>? = null
}

/** The drag ended with the release [velocity]. */
class DragStopped(val velocity: Velocity)
