package snapshots

/**
 * The ids of the snapshots now open; writes hold lock.
 */
object SnapshotRegistry {
    @JvmField
    val lock = Any()

    @JvmField
    var openIds: Set<Int> = emptySet()
}
