package cameraimpl

/**
 * A camera value that observers watch; DispatchRunnable 7 and 9 remove an observer from it.
 */
open class ValueObservable {
    private val observers = LinkedHashSet<Any>()

    @Synchronized
    fun addObserver(observer: Any) {
        observers.add(observer)
    }

    @Synchronized
    fun removeObserver(observer: Any) {
        observers.remove(observer)
    }
}
