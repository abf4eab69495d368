/*
 * In the registry form, addListener and removeListener change the holder map and the active set
 * only while holding lock, so the two stay in step, and a new holder is updated after the lock is
 * released. In the comparison form, lock holds the notifier, holders the new array and items the
 * old one. The registry methods therefore work only on instances from the first constructor, and
 * their casts throw ClassCastException otherwise.
 */
package listeners

import array.ItemArray
import item.ItemNotifier
import scope.ItemScope
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference

/**
 * Serves two uses that share the same fields: the first constructor builds a
 * listener registry around an [AtomicReference] value, the second one holds two
 * [ItemArray]s whose items are compared by [areItemsSame].
 */
class ListenerRegistryImpl : ListenerRegistry {
    var lock: Any
    var offset: Int

    var paused: Boolean
    var holders: Any
    var items: Any
    val activeListeners: Any

    constructor(state: Any?) {
        lock = Any()
        offset = 0
        paused = false
        holders = HashMap<ChangeListener, ListenerHolder>()
        activeListeners = CopyOnWriteArraySet<ListenerHolder>()
        items = AtomicReference(state)
    }

    constructor(
        scope: ItemScope,
        notifier: ItemNotifier,
        offset: Int,
        oldItems: ItemArray,
        newItems: ItemArray,
        paused: Boolean
    ) {
        this.activeListeners = scope
        this.lock = notifier
        this.offset = offset
        this.items = oldItems
        this.holders = newItems
        this.paused = paused
    }

    @Suppress("UNCHECKED_CAST")
    override fun addListener(executor: Executor?, listener: ChangeListener) {
        val holder = synchronized(lock) {
            // Adding a listener that is already present replaces its holder: the old one is marked
            // inactive and dropped from the active set before the new one goes in, so each
            // listener has at most one holder.
            val oldHolder: ListenerHolder? = (holders as HashMap<ChangeListener, ListenerHolder>).remove(listener)
            if (oldHolder != null) {
                oldHolder.active.set(false)
                (activeListeners as CopyOnWriteArraySet<ListenerHolder>).remove(oldHolder)
            }
            // Each new holder is given the same shared AtomicReference created in the first
            // constructor.
            val newHolder = ListenerHolder(
                items as AtomicReference<Any?>,
                executor,
                listener
            )
            (holders as HashMap<ChangeListener, ListenerHolder>)[listener] = newHolder
            (activeListeners as CopyOnWriteArraySet<ListenerHolder>).add(newHolder)
            newHolder
        }
        // The new listener is notified outside the lock.
        holder.update(0)
    }

    @Suppress("UNCHECKED_CAST")
    override fun removeListener(listener: ChangeListener) {
        synchronized(lock) {
            val holder: ListenerHolder? = (holders as HashMap<ChangeListener, ListenerHolder>).remove(listener)
            if (holder != null) {
                holder.active.set(false)
                (activeListeners as CopyOnWriteArraySet<ListenerHolder>).remove(holder)
            }
        }
    }

    /**
     * Both positions are shifted by offset: with offset 2, oldPosition 0 and newPosition 1 compare
     * old element 2 with new element 3. Items count as the same when they are equal or of the same
     * runtime class; two nulls match, while a null against a non-null never does.
     */
    fun areItemsSame(oldPosition: Int, newPosition: Int): Boolean {
        val oldItem: Any? = (items as ItemArray).elements[oldPosition + offset]
        val newItem: Any? = (holders as ItemArray).elements[offset + newPosition]
        return oldItem == newItem || oldItem?.javaClass == newItem?.javaClass
    }
}
