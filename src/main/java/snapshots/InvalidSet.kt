package snapshots

/**
 * The ids of the snapshots a new snapshot must treat as invalid when it is taken.
 */
class InvalidSet(val ids: Set<Int> = emptySet())
