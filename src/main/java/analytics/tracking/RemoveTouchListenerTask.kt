package analytics.tracking

import androidx.recyclerview.widget.RecyclerView

/**
 * Posted from an item touch listener: takes the listener off its list once the touch that
 * triggered it has been dispatched (a listener can't be removed while the list is dispatching).
 */
class RemoveTouchListenerTask(
    private val recyclerView: RecyclerView,
    private val listener: RecyclerView.OnItemTouchListener,
) : Runnable {

    override fun run() {
        recyclerView.removeOnItemTouchListener(listener)
    }
}
