package snapshots

/**
 * The ids of the snapshots now open; writes hold lock.
 */
object SnapshotRegistry {
    @JvmField
    val lock = Any()

    @JvmField
    var openIds: Set<Int> = emptySet()

    /** Told of every write to a state object; run under [lock] (DispatchingFunction kind 18). */
    @JvmField
    var writeObservers: List<(Any?) -> Unit> = emptyList()
}
