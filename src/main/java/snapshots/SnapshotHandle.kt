package snapshots

/**
 * A snapshot as the registry sees it: its id.
 */
interface SnapshotHandle {
    fun id(): Int
}
